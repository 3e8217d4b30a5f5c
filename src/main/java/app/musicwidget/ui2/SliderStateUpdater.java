/*
 * Turns a one-argument Float callback into a write of each new value into the captured
 * MutableState. No rounding or saving happens here, and the value, even null, is stored as passed.
 */
package app.musicwidget.ui2;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SliderStateUpdater extends Lambda implements Function1<Float, Unit> {
    public final /* synthetic */ MutableState<Float> $sliderPosition;

    public SliderStateUpdater(MutableState<Float> mutableState) {
        super(1);
        this.$sliderPosition = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Float f) {
        this.$sliderPosition.setValue(f);
        return Unit.INSTANCE;
    }
}
