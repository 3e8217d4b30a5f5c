/*
 * Callback that MainScreenContent gives to SettingsRow. It sets selectedPackage to null, which
 * fails that screen's non-null check, so the message row is left out on the next pass.
 */
package app.musicwidget.ui;

import app.viewmodel.MainViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearMessageAction extends Lambda implements Function0 {
    public final MainViewModel $viewModel;

    public ClearMessageAction(MainViewModel viewModel) {
        super(0);
        this.$viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        this.$viewModel.selectedPackage.setValue(null);
        return Unit.INSTANCE;
    }
}
