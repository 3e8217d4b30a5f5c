/*
 * Zero-argument action that, on each call, builds a fresh FirstTaskCoroutine from the view model
 * and onResult and passes it with the captured scope to i0_2.N. This class never calls onResult
 * itself; it only hands it to the coroutine.
 */
package app.musicwidget.ui2;

import app.navigation.Destinations;
import app.viewmodel.MainViewModel;

public final class LaunchFirstTaskAction extends ma.j_2 implements la.a_2 {
    public final va.a0_2 scope;
    public final MainViewModel viewModel;
    public final la.l_2<Destinations.Screen, ba.m_2> onResult;

    public LaunchFirstTaskAction(va.a0_2 scope, MainViewModel viewModel, la.l_2<? super Destinations.Screen, ba.m_2> onResult) {
        super(0);
        this.scope = scope;
        this.viewModel = viewModel;
        this.onResult = (la.l_2<Destinations.Screen, ba.m_2>) onResult;
    }

    @Override
    public final Object B() {
        FirstTaskCoroutine coroutine = new FirstTaskCoroutine(viewModel, onResult, null);
        androidx.compose.material3.i0_2.N(scope, null, 0, coroutine, 3);
        return ba.m_2.a;
    }
}
