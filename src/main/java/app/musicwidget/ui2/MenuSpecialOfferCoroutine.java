/*
 * Suspend body that sets the view model's album-art colour source to "rounded_material_you_color"
 * and then reports MENU_SPECIAL_OFFER through onResult. j0 creates a copy through a() and runs j()
 * on it directly. Because j() has no suspension point, both steps finish within that one call.
 */
package app.musicwidget.ui2;

import app.navigation.Destinations;
import app.viewmodel.MainViewModel;

@ha.e(c = "com.sampledev.musicwidgetandroid12.ui.screens.MainKt$ContentMain2$1$1$4$27$1", f = "Main.kt", l = {}, m = "invokeSuspend")
public final class MenuSpecialOfferCoroutine extends ha.i_2 implements la.p_2 {
    public final MainViewModel viewModel;
    public final la.l_2<Destinations.Screen, ba.m_2> onResult;

    public MenuSpecialOfferCoroutine(MainViewModel viewModel, la.l_2<? super Destinations.Screen, ba.m_2> onResult, fa.d_2<? super MenuSpecialOfferCoroutine> continuation) {
        super(2, (fa.d_2) continuation);
        this.viewModel = viewModel;
        this.onResult = (la.l_2<Destinations.Screen, ba.m_2>) onResult;
    }

    @Override
    public final fa.d_2<ba.m_2> a(Object value, fa.d_2<?> continuation) {
        // Each copy keeps the same viewModel and onResult; the value argument is ignored.
        return (fa.d_2<ba.m_2>) (fa.d_2) new MenuSpecialOfferCoroutine(viewModel, onResult, (fa.d_2) continuation);
    }

    @Override
    public final Object j(Object result) {
        androidx.compose.material3.i0_2.l0(result);
        // The colour source is set before onResult runs, so anything that onResult triggers
        // already sees the new value.
        viewModel.setAlbumArtColorSource("rounded_material_you_color");
        Destinations.Screen screen = Destinations.Screen.MENU_SPECIAL_OFFER;
        onResult.q0(screen);
        return ba.m_2.a;
    }

    @Override
    public final Object j0(Object scope, Object continuation) {
        return ((MenuSpecialOfferCoroutine) (Object) a((va.a0_2) scope, (fa.d_2) continuation)).j(ba.m_2.a);
    }
}
