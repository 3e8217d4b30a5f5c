/*
 * One-argument handler that unboxes the Number it receives and passes it to
 * viewModel.applyWidgetStyle; a non-Number argument fails the cast with ClassCastException.
 */
package app.musicwidget.ui2;

import app.viewmodel.MainViewModel;

public final class SelectOptionCallbackAlt extends ma.j_2 implements la.l_2 {
    public final MainViewModel viewModel;

    public SelectOptionCallbackAlt(MainViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object q0(Object index) {
        int intValue = ((Number) index).intValue();
        viewModel.applyWidgetStyle(intValue);
        return ba.m_2.a;
    }
}
