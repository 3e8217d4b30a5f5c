package app.onboarding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.viewmodel.MainViewModel;

public final class ContactSupportAction extends Lambda implements Function0 {
    public final MainViewModel viewModel;

    public ContactSupportAction(MainViewModel $receiver) {
        super(0);
        this.viewModel = $receiver;
    }

    @Override
    public final Object invoke() {
        viewModel.sendSupportEmail("Support Music Widget");
        return Unit.INSTANCE;
    }
}
