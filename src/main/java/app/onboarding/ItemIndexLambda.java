/*
 * Takes a numeric index, reads that element of the captured list, discards it and returns null.
 */
package app.onboarding;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemIndexLambda
  extends Lambda
  implements Function1
{
  public final List items;
  
  public ItemIndexLambda(List paramList)
  {
    super(1);
    items = paramList;
  }
  
  @Override
  public final Object invoke(Object paramObject)
  {
    int index = ((Number)paramObject).intValue();
    // An index outside 0..size-1 makes get throw.
    items.get(index);
    return null;
  }
}
