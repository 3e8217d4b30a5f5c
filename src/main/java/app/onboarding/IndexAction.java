/*
 * Zero-argument callback that passes the captured StyleImage's styleIndex to onPageSelected; the
 * index is read on each call, not when the object is built.
 */
package app.onboarding;

import app.widget2.StyleImage;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IndexAction extends Lambda implements Function0 {
    public final Function1<Integer, Unit> $onPageSelected;
    public final StyleImage $state;

    public IndexAction(Function1<? super Integer, Unit> function1, StyleImage StyleImage) {
        super(0);
        this.$onPageSelected = (Function1<Integer, Unit>) function1;
        this.$state = StyleImage;
    }

    @Override
    public final Object invoke() {
        this.$onPageSelected.invoke(this.$state.styleIndex);
        return Unit.INSTANCE;
    }
}
