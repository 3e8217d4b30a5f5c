/*
 * Zero-argument callback that, when invoked, passes CUSTOM_WIDGET to the stored navigation
 * function and returns the unit value.
 */
package app.musicwidget.ui2;

import app.widget2.WidgetDefaults;

public final class CustomWidgetSelectActionC extends ma.j_2 implements la.a_2 {

    /**
     * Stored as given and called once on every B() call.
     */
    public final la.l_2<WidgetDefaults.WidgetStyle, ba.m_2> onNavigate;

    public CustomWidgetSelectActionC(la.l_2<? super WidgetDefaults.WidgetStyle, ba.m_2> function1) {
        super(0);
        this.onNavigate = (la.l_2<WidgetDefaults.WidgetStyle, ba.m_2>) function1;
    }

    @Override
    public final Object B() {
        this.onNavigate.q0(WidgetDefaults.WidgetStyle.CUSTOM_WIDGET);
        return ba.m_2.a;
    }
}
