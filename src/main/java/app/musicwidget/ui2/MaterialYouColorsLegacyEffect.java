/*
 * Suspend lambda of two arguments that, when run, selects the material_you_colors product on the
 * view model and then sends MENU_SPECIAL_OFFER to the navigation function. j0 builds a fresh copy
 * through a() and runs that copy's j() body with the unit value. Each invocation therefore works
 * on its own instance, holding the same view model and callback.
 */
package app.musicwidget.ui2;

import app.viewmodel.MainViewModel;

import app.widget2.WidgetDefaults;

@ha.e(c = "com.drameno.musicwidgetandroid12.ui.screens.MainKt$ContentMain2$1$1$4$6$1", f = "Main.kt", l = {}, m = "invokeSuspend")
public final class MaterialYouColorsLegacyEffect extends ha.i_2 implements la.p_2 {

    public final MainViewModel viewModel;
    public final la.l_2<WidgetDefaults.WidgetStyle, ba.m_2> onNavigate;

    public MaterialYouColorsLegacyEffect(MainViewModel mainViewModel, la.l_2<? super WidgetDefaults.WidgetStyle, ba.m_2> function1, fa.d_2<? super MaterialYouColorsLegacyEffect> continuation) {
        super(2, (fa.d_2) continuation);
        this.viewModel = mainViewModel;
        this.onNavigate = (la.l_2<WidgetDefaults.WidgetStyle, ba.m_2>) function1;
    }

    @Override
    public final fa.d_2<ba.m_2> a(Object value, fa.d_2<?> continuation) {
        // The incoming value is ignored; only the stored view model and callback are carried into
        // the new instance.
        return (fa.d_2<ba.m_2>) (fa.d_2) new MaterialYouColorsLegacyEffect(this.viewModel, this.onNavigate, (fa.d_2) continuation);
    }

    @Override
    public final Object j(Object result) {
        // The result is passed to i0_2.l0 before any work, and the body then calls no suspending
        // function, so it runs straight through.
        androidx.compose.material3.i0_2.l0(result);
        // The product is selected before navigating, so the offer screen is reached only after the
        // selection call returns.
        this.viewModel.selectProduct("material_you_colors");
        this.onNavigate.q0(WidgetDefaults.WidgetStyle.MENU_SPECIAL_OFFER);
        return ba.m_2.a;
    }

    @Override
    public final Object j0(Object scope, Object continuation) {
        return ((MaterialYouColorsLegacyEffect) (Object) a((va.a0_2) scope, (fa.d_2) continuation)).j(ba.m_2.a);
    }
}
