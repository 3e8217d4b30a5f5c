package app.onboarding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.widget2.StyleImage;

public final class ItemSelectAction extends Lambda implements Function0 {
    public final Function1<Integer, Unit> onSelect;
    public final StyleImage item;

    public ItemSelectAction(Function1<? super Integer, Unit> $onSelect, StyleImage $item) {
        super(0);
        this.onSelect = (Function1<Integer, Unit>) $onSelect;
        this.item = $item;
    }

    @Override
    public final Object invoke() {
        Integer num = item.styleIndex;
        onSelect.invoke(num);
        return Unit.INSTANCE;
    }
}
