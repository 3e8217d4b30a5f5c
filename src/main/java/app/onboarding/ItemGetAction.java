package app.onboarding;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemGetAction extends Lambda implements Function1 {
    public final List items;

    public ItemGetAction(List $items) {
        super(1);
        this.items = $items;
    }

    @Override
    public final Object invoke(Object i) {
        int intValue = ((Number) i).intValue();
        items.get(intValue);
        return null;
    }
}
