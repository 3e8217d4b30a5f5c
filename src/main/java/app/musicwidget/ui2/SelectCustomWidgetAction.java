/*
 * Zero-argument callback whose B() reports WidgetStyle.CUSTOM_WIDGET to the onSelect function
 * given at construction and returns ba.m_2.a; StyleOptionsList uses it as the select callback of
 * card 0.
 */
package app.musicwidget.ui2;

import app.widget2.WidgetDefaults;

public final class SelectCustomWidgetAction extends ma.j_2 implements la.a_2 {
    public final la.l_2<WidgetDefaults.WidgetStyle, ba.m_2> onSelect;

    public SelectCustomWidgetAction(la.l_2<? super WidgetDefaults.WidgetStyle, ba.m_2> onSelect) {
        super(0);
        this.onSelect = (la.l_2<WidgetDefaults.WidgetStyle, ba.m_2>) onSelect;
    }

    @Override
    public final Object B() {
        this.onSelect.q0(WidgetDefaults.WidgetStyle.CUSTOM_WIDGET);
        return ba.m_2.a;
    }
}
