/*
 * Coroutine body that calls the captured finishActivity callback with the value 1 each time it
 * runs; invoke makes a fresh copy through create and runs it at once with Unit. invokeSuspend has
 * no suspension point, so a run finishes in one step.
 */
package app.musicwidget.ui;

import androidx.compose.material3.i0_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.example.musicwidgetandroid12.ui.MusicWidgetAppKt$MusicWidgetApp$1$2$1$1", f = "MusicWidgetApp.kt", l = {}, m = "invokeSuspend")
public final class FinishActivityEffect extends SuspendLambda implements Function2 {
	public final Function1<Integer, Unit> finishActivity;

	public FinishActivityEffect(final Function1<? super Integer, Unit> $finishActivity, final Continuation<? super FinishActivityEffect> $completion) {
		super(2, (Continuation) $completion);
		finishActivity = (Function1<Integer, Unit>) $finishActivity;
	}

	@Override
	public final Continuation<Unit> create(final Object value, final Continuation<?> $completion) {
		return (Continuation<Unit>) (Continuation) new FinishActivityEffect(finishActivity, (Continuation) $completion);
	}

	@Override
	public final Object invokeSuspend(final Object result) {
		i0_2.l0(result);
		// The callback always receives the boxed Integer 1; no other value is sent from here.
		final Integer value = 1;
		finishActivity.invoke(value);
		return Unit.INSTANCE;
	}

	@Override
	public final Object invoke(final Object p1, final Object p2) {
		return ((FinishActivityEffect) (Object) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
	}
}
