/*
 * Coroutine body that sets the shared openBottomSheet state to false and returns. ShowSheetAction
 * hands a fresh instance to i0_2.N. Each create call copies the state reference into a new
 * instance bound to the given continuation, and invoke runs that instance's invokeSuspend
 * directly.
 */
package app.onboarding;

import androidx.compose.material3.i0_2;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.example.musicwidgetandroid12.ui.components.BottomSheetLayoutKt$BottomSheetLayout$1$1", f = "BottomSheetLayout.kt", l = {}, m = "invokeSuspend")
public final class HideSheetCoroutine extends SuspendLambda implements Function2 {
    public final MutableState<Boolean> $openBottomSheet;

    public HideSheetCoroutine(MutableState<Boolean> MutableState, Continuation<? super HideSheetCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$openBottomSheet = MutableState;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new HideSheetCoroutine(this.$openBottomSheet, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HideSheetCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // There is no suspension point here: the incoming result goes to i0_2.l0 before the write,
        // and the method always finishes with Unit.
        i0_2.l0(obj);
        this.$openBottomSheet.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
