/*
 * Callback that MainScreenContent gives to WidgetScreen. For each WidgetStyle it receives, it
 * launches a SetStatusAndVisibleCoroutine in the captured scope, so the state update runs in a
 * coroutine rather than inside the call.
 */
package app.musicwidget.ui;

import androidx.compose.material3.i0_2;
import androidx.compose.runtime.MutableState;

import app.widget2.WidgetDefaults.WidgetStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

public final class StatusChangeHandler extends Lambda implements Function1 {
    public final CoroutineScope $scope;
    public final MutableState<Boolean> $visibleState;
    public final MutableState<WidgetStyle> $statusState;

    public StatusChangeHandler(CoroutineScope scope, MutableState<Boolean> visibleState, MutableState<WidgetStyle> statusState) {
        super(1);
        this.$scope = scope;
        this.$visibleState = visibleState;
        this.$statusState = statusState;
    }

    @Override
    public final Object invoke(Object obj) {
        WidgetStyle status = (WidgetStyle) obj;
        // A null style fails here, so no coroutine is launched for it.
        Intrinsics.checkNotNullParameter(status, "it");
        // A new coroutine object is built for each call, each carrying the style it was given.
        i0_2.N(this.$scope, null, 0, new SetStatusAndVisibleCoroutine(status, this.$visibleState, this.$statusState, null), 3);
        return Unit.INSTANCE;
    }
}
