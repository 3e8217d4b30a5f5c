package app.musicwidget.ui2;

import java.util.List;

public final class ListIndexLookup extends ma.j_2 implements la.l_2 {
    public final List items;

    public ListIndexLookup(List items) {
        super(1);
        this.items = items;
    }

    // Reads the element at the index; this lookup yields no value.
    @Override
    public final Object q0(Object indexArg) {
        int index = ((Number) indexArg).intValue();
        this.items.get(index);
        return null;
    }
}
