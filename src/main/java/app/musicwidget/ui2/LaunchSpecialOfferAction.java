/*
 * When invoked, wraps the view model and the menu-selection callback in a new
 * SpecialOfferCoroutine and passes it, with the stored scope, to i0_2.N, then returns the unit
 * value.
 */
package app.musicwidget.ui2;

public final class LaunchSpecialOfferAction extends ma.j_2 implements la.a_2 {
    public final va.a0_2 scope;
    public final app.viewmodel.MainViewModel viewModel;
    public final la.l_2<app.widget2.MainMenu.WidgetStyle, ba.m_2> onMenuSelected;

    public LaunchSpecialOfferAction(va.a0_2 scope, app.viewmodel.MainViewModel viewModel, la.l_2<? super app.widget2.MainMenu.WidgetStyle, ba.m_2> onMenuSelected) {
        super(0);
        this.scope = scope;
        this.viewModel = viewModel;
        this.onMenuSelected = (la.l_2<app.widget2.MainMenu.WidgetStyle, ba.m_2>) onMenuSelected;
    }

    @Override
    public final Object B() {
        // A null continuation is passed because B is an ordinary call with none to hand on.
        SpecialOfferCoroutine coroutine = new SpecialOfferCoroutine(this.viewModel, this.onMenuSelected, null);
        androidx.compose.material3.i0_2.N(this.scope, null, 0, coroutine, 3);
        return ba.m_2.a;
    }
}
