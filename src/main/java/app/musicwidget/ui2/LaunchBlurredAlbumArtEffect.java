/*
 * Zero-argument callback that hands a new BlurredAlbumArtEffect, carrying the view model and
 * navigation function, to i0_2.N together with the stored scope, then returns the unit value.
 */
package app.musicwidget.ui2;

import app.viewmodel.MainViewModel;

import app.widget2.WidgetDefaults;

public final class LaunchBlurredAlbumArtEffect extends ma.j_2 implements la.a_2 {

    public final va.a0_2 scope;
    public final MainViewModel viewModel;
    public final la.l_2<WidgetDefaults.WidgetStyle, ba.m_2> onNavigate;

    public LaunchBlurredAlbumArtEffect(va.a0_2 coroutineScope, MainViewModel mainViewModel, la.l_2<? super WidgetDefaults.WidgetStyle, ba.m_2> function1) {
        super(0);
        this.scope = coroutineScope;
        this.viewModel = mainViewModel;
        this.onNavigate = (la.l_2<WidgetDefaults.WidgetStyle, ba.m_2>) function1;
    }

    @Override
    public final Object B() {
        // Each call builds a fresh effect instance with a null continuation, so repeated calls
        // never share one effect object.
        androidx.compose.material3.i0_2.N(this.scope, null, 0, new BlurredAlbumArtEffect(this.viewModel, this.onNavigate, null), 3);
        return ba.m_2.a;
    }
}
