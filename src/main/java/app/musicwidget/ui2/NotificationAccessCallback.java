/*
 * Index-based click handler: index 3 sends "notification_access" to onNavigate, while any other
 * index, for example 0 or 2, passes the view model's snackbar state to i0_2.U instead.
 */
package app.musicwidget.ui2;

import app.viewmodel.MainViewModel;

public final class NotificationAccessCallback extends ma.j_2 implements la.l_2 {
    public final la.l_2<String, ba.m_2> onNavigate;
    public final MainViewModel viewModel;

    /**
     * onNavigate arrives as a raw la.l_2, so its String argument type is not checked here.
     */
    public NotificationAccessCallback(MainViewModel viewModel, la.l_2 onNavigate) {
        super(1);
        this.onNavigate = onNavigate;
        this.viewModel = viewModel;
    }

    @Override
    public final Object q0(Object index) {
        if (((Number) index).intValue() == 3) {
            onNavigate.q0("notification_access");
        } else {
            androidx.compose.material3.i0_2.U(viewModel.getSnackbarState());
        }
        return ba.m_2.a;
    }
}
