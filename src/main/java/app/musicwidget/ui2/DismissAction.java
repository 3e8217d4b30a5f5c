/*
 * Zero-argument action that calls d() on the l5.e controller it was built with and returns
 * ba.m_2.a.
 */
package app.musicwidget.ui2;

public final class DismissAction extends ma.j_2 implements la.a_2 {
    public final l5.e controller;

    public DismissAction(l5.e controller) {
        super(0);
        this.controller = controller;
    }

    @Override
    public final Object B() {
        controller.d();
        return ba.m_2.a;
    }
}
