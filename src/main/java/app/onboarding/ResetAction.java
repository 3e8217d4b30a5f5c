package app.onboarding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.viewmodel.MainViewModel;

public final class ResetAction extends Lambda implements Function0 {
    public final MainViewModel viewModel;

    public ResetAction(MainViewModel $receiver) {
        super(0);
        this.viewModel = $receiver;
    }

    @Override
    public final Object invoke() {
        viewModel.openPlayStore();
        return Unit.INSTANCE;
    }
}
