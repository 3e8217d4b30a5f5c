/*
 * Zero-argument callback that sends a fixed feedback subject about requesting a compatible app
 * through the view model, then returns the unit value.
 */
package app.musicwidget.ui2;

import app.viewmodel.MainViewModel;

public final class RequestCompatibleAppAction extends ma.j_2 implements la.a_2 {

    public final MainViewModel viewModel;

    public RequestCompatibleAppAction(MainViewModel mainViewModel) {
        super(0);
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object B() {
        this.viewModel.sendFeedback("Request compatible application (Music Widget)");
        return ba.m_2.a;
    }
}
