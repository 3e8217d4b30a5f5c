/*
 * A zero-argument callback that passes a new RefreshJob for the held view model to N, then runs
 * the stored onDone callback and returns Unit.
 */
package app.musicwidget.ui2;

import app.viewmodel.MainViewModel;
import viewmodel.RefreshJob;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshWithCallback extends Lambda implements Function0 {
    public final MainViewModel viewModel;
    public final Function0<Unit> onDone;

    public RefreshWithCallback(MainViewModel mainViewModel, Function0<Unit> onUse) {
        // The arity is 0 because invoke takes no arguments.
        super(0);
        viewModel = mainViewModel;
        onDone = onUse;
    }

    @Override
    public final Object invoke() {
        MainViewModel model = this.viewModel;
        // Throws NullPointerException when viewModel is null, before any job is created.
        model.getClass();
        androidx.compose.material3.i0_2.N(i6.a_2.C(model), null, 0, new RefreshJob(model, null), 3);
        // Runs once N has returned.
        this.onDone.invoke();
        return Unit.INSTANCE;
    }
}
