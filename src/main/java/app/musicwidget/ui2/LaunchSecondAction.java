/*
 * Keeps a scope, the main view model and a result callback; each B() call builds a new
 * AlbumArtColorsEffect from the view model and callback and hands it, with the scope, to i0_2.N.
 */
package app.musicwidget.ui2;

import app.viewmodel.MainViewModel;

public final class LaunchSecondAction extends ma.j_2 implements la.a_2 {
    public final va.a0_2 scope;
    public final MainViewModel viewModel;
    public final la.l_2 onResult;

    public LaunchSecondAction(va.a0_2 coroutineScope, MainViewModel mainViewModel, la.l_2 function1) {
        super(0);
        this.scope = coroutineScope;
        this.viewModel = mainViewModel;
        this.onResult = function1;
    }

    @Override
    public final Object B() {
        // The third constructor argument is always null here, and a new instance is made on every
        // call.
        AlbumArtColorsEffect albumArtAction = new AlbumArtColorsEffect(viewModel, onResult, null);
        androidx.compose.material3.i0_2.N(scope, null, 0, albumArtAction, 3);
        return ba.m_2.a;
    }
}
