/*
 * Coroutine launched by StatusChangeHandler that stores the new widget style in statusState and
 * then sets visibleState to true. It has no suspension points, so the whole update runs in one
 * call to invokeSuspend, and create copies the three captured values into a new instance for each
 * run.
 */
package app.musicwidget.ui;

import androidx.compose.material3.i0_2;
import androidx.compose.runtime.MutableState;

import app.widget2.WidgetDefaults.WidgetStyle;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
        c = "com.drameno.musicwidgetandroid12.ui.MusicWidgetAppKt"
                + "$MusicWidgetApp$1$3$2$1",
        f = "MusicWidgetApp.kt",
        l = {},
        m = "invokeSuspend"
)
public final class SetStatusAndVisibleCoroutine extends SuspendLambda implements Function2 {
    public final WidgetStyle $status;
    public final MutableState<Boolean> $visibleState;
    public final MutableState<WidgetStyle> $statusState;

    public SetStatusAndVisibleCoroutine(WidgetStyle status, MutableState<Boolean> visibleState, MutableState<WidgetStyle> statusStateParam, Continuation continuation) {
        super(2, continuation);
        this.$status = status;
        this.$visibleState = visibleState;
        this.$statusState = statusStateParam;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetStatusAndVisibleCoroutine(this.$status, this.$visibleState, this.$statusState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation builds a new instance through create and runs it with Unit as the result
        // argument.
        return ((SetStatusAndVisibleCoroutine) create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        i0_2.l0(obj);
        // The style is written first, so by the time visibleState becomes true, statusState
        // already holds the new value.
        this.$statusState.setValue(this.$status);
        this.$visibleState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
