/*
 * Zero-argument action that reports Destinations.Screen.CUSTOM_WIDGET to the captured onResult
 * callback each time it runs; it keeps no other state and ignores what onResult returns.
 */
package app.musicwidget.ui2;

import app.navigation.Destinations;

public final class SelectCustomWidgetAction2 extends ma.j_2 implements la.a_2 {
    public final la.l_2<Destinations.Screen, ba.m_2> onResult;

    public SelectCustomWidgetAction2(la.l_2<? super Destinations.Screen, ba.m_2> onResult) {
        super(0);
        this.onResult = (la.l_2<Destinations.Screen, ba.m_2>) onResult;
    }

    @Override
    public final Object B() {
        Destinations.Screen screen = Destinations.Screen.CUSTOM_WIDGET;
        onResult.q0(screen);
        return ba.m_2.a;
    }
}
