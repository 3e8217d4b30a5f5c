/*
 * Flips a shared boolean state each time it is invoked; for example, false becomes true. It reads
 * the state on every call, and a null value would throw on unboxing.
 */
package app.musicwidget.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import runtime.MutableState;

public final class ToggleState extends Lambda implements Function0 {
    public final MutableState<Boolean> state;

    public ToggleState(MutableState<Boolean> mutableState) {
        super(0);
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        MutableState<Boolean> mutableState = this.state;
        Boolean value = mutableState.getValue();
        mutableState.setValue(Boolean.valueOf(!value.booleanValue()));
        return Unit.INSTANCE;
    }
}
