/*
 * Renders one entry of an indexed list of StyleImage values. It looks the item up by position and
 * marks it selected when its styleIndex equals selectedIndex. It then passes it to
 * CompactPremiumRow with a select action kept in the composer until the callback or the item
 * changes.
 */
package app.onboarding;

import app.widget2.StyleImage;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class SheetItemsContent
  extends Lambda
  implements Function4
{
  public final boolean expanded;
  public final int changedFlags;
  public final Function1 onSelect;
  public final Function0 onClick;
  public final int selectedIndex;
  public final List sheetItems;
  
  public SheetItemsContent(List paramList, int paramInt, boolean paramBoolean, Function0 paramFunction0, Function1 paramFunction1, int paramInt2)
  {
    super(4);
    sheetItems = paramList;
    selectedIndex = paramInt;
    expanded = paramBoolean;
    onClick = paramFunction0;
    onSelect = paramFunction1;
    changedFlags = paramInt2;
  }
  
  @Override
  public final Object invoke(Object paramObject1, Object paramObject2, Object paramObject3, Object paramObject4)
  {
    u.c_2 scope = (u.c_2)paramObject1;
    int index = ((Number)paramObject2).intValue();
    i0.j_2 composer = (i0.j_2)paramObject3;
    int changed = ((Number)paramObject4).intValue();
    ma.i_2.g(scope, "$this$items");
    int i;
    // Example: with changed 128, composer.H(scope) false and composer.j(index) false, i becomes
    // 128|2|16 = 146, which passes the check below.
    if ((changed & 0xE) == 0)
    {
      i = (composer.H(scope) ? 4 : 2) | changed;
    }
    else
    {
      i = changed;
    }
    if ((changed & 0x70) == 0)
    {
      i |= composer.j(index) ? 32 : 16;
    }
    if (((i & 0x2DB) == 146) && (composer.z()))
    {
      composer.e();
      return Unit.INSTANCE;
    }
    StyleImage item = (StyleImage)sheetItems.get(index);
    int resourceId = item.resourceId;
    // Selection compares styleIndex, not list position: an item at position 0 with styleIndex 3 is
    // selected when selectedIndex is 3.
    boolean selected = selectedIndex == item.styleIndex;
    boolean expanded = this.expanded;
    Function0 onClick = this.onClick;
    composer.f(511388516);
    Function1 onSelect = this.onSelect;
    // The non-short-circuit | means both composer.H calls always run.
    boolean inputsChanged = composer.H(onSelect) | composer.H(item);
    Object selectAction = composer.h();
    if ((inputsChanged) || (selectAction == i0.j_2.a_2.a))
    {
      selectAction = new SheetItemSelectAction(onSelect, item);
      composer.x(selectAction);
    }
    composer.D();
    int flags = changedFlags;
    // Bits 13 to 15 of changedFlags move to bits 7 to 9, and bits 19 to 21 move to bits 10 to 12,
    // so 0x380000 becomes 0x1C00; all other bits are dropped.
    PremiumRowKt.CompactPremiumRow(resourceId, selected, expanded, onClick, (Function0)selectAction, composer, flags >> 6 & 0x380 | flags >> 9 & 0x1C00);
    return Unit.INSTANCE;
  }
}
