/*
 * A two-argument suspend block that selects the blur_and_material_you_color feature and then
 * reports MENU_SPECIAL_OFFER to the menu callback. j0 builds a fresh copy through a(), bound to
 * the given continuation, and runs its body once with the unit value.
 */
package app.musicwidget.ui2;

@ha.e(c = "com.drameno.musicwidgetandroid12.ui.screens.MainKt$ContentMain2$1$1$4$21$1", f = "Main.kt", l = {}, m = "invokeSuspend")
public final class SpecialOfferMenuAction extends ha.i_2 implements la.p_2 {
    public final app.viewmodel.MainViewModel viewModel;
    public final la.l_2<app.widget2.MainMenu.WidgetStyle, ba.m_2> onMenuSelected;

    public SpecialOfferMenuAction(app.viewmodel.MainViewModel viewModel, la.l_2<? super app.widget2.MainMenu.WidgetStyle, ba.m_2> onMenuSelected, fa.d_2<? super SpecialOfferMenuAction> continuation) {
        super(2, (fa.d_2) continuation);
        this.viewModel = viewModel;
        this.onMenuSelected = (la.l_2<app.widget2.MainMenu.WidgetStyle, ba.m_2>) onMenuSelected;
    }

    @Override
    public final fa.d_2<ba.m_2> a(Object value, fa.d_2<?> continuation) {
        // Each call makes a new instance that carries the same view model and callback.
        return (fa.d_2<ba.m_2>) (fa.d_2) new SpecialOfferMenuAction(this.viewModel, this.onMenuSelected, (fa.d_2) continuation);
    }

    @Override
    public final Object j(Object result) {
        // The incoming result goes to i0_2.l0 before any work, and the feature is selected before
        // the callback fires.
        androidx.compose.material3.i0_2.l0(result);
        this.viewModel.selectFeature("blur_and_material_you_color");
        app.widget2.MainMenu.WidgetStyle style = app.widget2.MainMenu.WidgetStyle.MENU_SPECIAL_OFFER;
        this.onMenuSelected.q0(style);
        return ba.m_2.a;
    }

    @Override
    public final Object j0(Object scope, Object continuation) {
        return ((SpecialOfferMenuAction) (Object) a((va.a0_2) scope, (fa.d_2) continuation)).j(ba.m_2.a);
    }
}
