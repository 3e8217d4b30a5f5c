package app.onboarding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SelectFiveAction extends Lambda implements Function0 {
    public final Function1<Integer, Unit> onSelect;

    public SelectFiveAction(Function1<? super Integer, Unit> $onSelect) {
        super(0);
        this.onSelect = (Function1<Integer, Unit>) $onSelect;
    }

    @Override
    public final Object invoke() {
        Integer num = 5;
        onSelect.invoke(num);
        return Unit.INSTANCE;
    }
}
