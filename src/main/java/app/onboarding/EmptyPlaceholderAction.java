package app.onboarding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyPlaceholderAction extends Lambda implements Function0 {
    public static final EmptyPlaceholderAction s = new EmptyPlaceholderAction();

    public EmptyPlaceholderAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
