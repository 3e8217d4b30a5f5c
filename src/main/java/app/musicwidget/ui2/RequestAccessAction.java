/*
 * When invoked, passes the view model's application to i0_2.U; NotificationAccessSection attaches
 * this action to the button it shows while access is not TRUE.
 */
package app.musicwidget.ui2;

public final class RequestAccessAction extends ma.j_2 implements la.a_2 {
    public final app.viewmodel.MainViewModel mainViewModel;

    public RequestAccessAction(app.viewmodel.MainViewModel mainViewModel) {
        super(0);
        this.mainViewModel = mainViewModel;
    }

    @Override
    public final Object B() {
        androidx.compose.material3.i0_2.U(this.mainViewModel.getApplication());
        return ba.m_2.a;
    }
}
