/*
 * Reads the list element at the given index and returns null, so its only visible effect is an
 * IndexOutOfBoundsException for an index outside the list.
 */
package app.musicwidget.ui2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ListItemGetter extends Lambda implements Function1 {
    public final List list;

    public ListItemGetter(List list) {
        super(1);
        this.list = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        this.list.get(intValue);
        return null;
    }
}
