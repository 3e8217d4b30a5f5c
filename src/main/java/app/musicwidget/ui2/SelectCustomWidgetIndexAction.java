/*
 * One-argument callback for an index: q0 casts the argument to Number, so any other type throws
 * ClassCastException, discards its intValue, and reports WidgetStyle.CUSTOM_WIDGET to onSelect
 * whatever the index, returning ba.m_2.a.
 */
package app.musicwidget.ui2;

import app.widget2.WidgetDefaults;

public final class SelectCustomWidgetIndexAction extends ma.j_2 implements la.l_2 {
    public final la.l_2<WidgetDefaults.WidgetStyle, ba.m_2> onSelect;

    public SelectCustomWidgetIndexAction(la.l_2<? super WidgetDefaults.WidgetStyle, ba.m_2> onSelect) {
        super(1);
        this.onSelect = (la.l_2<WidgetDefaults.WidgetStyle, ba.m_2>) onSelect;
    }

    @Override
    public final Object q0(Object obj) {
        ((Number) obj).intValue();
        this.onSelect.q0(WidgetDefaults.WidgetStyle.CUSTOM_WIDGET);
        return ba.m_2.a;
    }
}
