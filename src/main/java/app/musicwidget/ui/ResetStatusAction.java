/*
 * Callback that MainScreenContent gives to BillingStatusCard. It puts the view model's
 * _billingState back to Idle, after which the card's non-Idle check fails and the card is left
 * out.
 */
package app.musicwidget.ui;

import app.billing.Billing.BillingState.Idle;
import app.viewmodel.MainViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResetStatusAction extends Lambda implements Function0 {
    public final MainViewModel $viewModel;

    public ResetStatusAction(MainViewModel viewModel) {
        super(0);
        this.$viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        Idle state = Idle.INSTANCE;
        MainViewModel viewModel = this.$viewModel;
        // getClass() throws NullPointerException when $viewModel is null, before the state is
        // written.
        viewModel.getClass();
        Intrinsics.checkNotNullParameter(state, "status");
        viewModel._billingState.setValue(state);
        return Unit.INSTANCE;
    }
}
