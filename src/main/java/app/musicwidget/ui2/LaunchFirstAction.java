/*
 * Keeps a scope, the main view model and a result callback; each B() call builds a new
 * SpecialOfferMenuAction from the view model and callback and hands it, with the scope, to i0_2.N.
 */
package app.musicwidget.ui2;

import app.viewmodel.MainViewModel;

public final class LaunchFirstAction extends ma.j_2 implements la.a_2 {
    public final va.a0_2 scope;
    public final MainViewModel viewModel;
    public final la.l_2 onResult;

    public LaunchFirstAction(va.a0_2 scope, MainViewModel viewModel, la.l_2 function1) {
        super(0);
        this.scope = scope;
        this.viewModel = viewModel;
        this.onResult = function1;
    }

    @Override
    public final Object B() {
        // The third constructor argument is always null here, and a new instance is made on every
        // call.
        SpecialOfferMenuAction specialOfferAction = new SpecialOfferMenuAction(viewModel, onResult, null);
        androidx.compose.material3.i0_2.N(scope, null, 0, specialOfferAction, 3);
        return ba.m_2.a;
    }
}
