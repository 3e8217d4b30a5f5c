/*
 * Coroutine that ScreenActionHandler launches for action code 0. It sets visibleState to false and
 * then passes "purchases_screen" with the nav controller to h_2.m. It has no suspension points, so
 * it finishes on its first call to invokeSuspend.
 */
package app.musicwidget.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import u3.h_2;
import u3.i0_2;

@DebugMetadata(
        c = "com.drameno.musicwidgetandroid12.ui.MusicWidgetAppKt"
                + "$MusicWidgetApp$1$3$3$1",
        f = "MusicWidgetApp.kt",
        l = {},
        m = "invokeSuspend"
)
public final class PurchasesNavigationCoroutine extends SuspendLambda implements Function2 {
    public final MutableState<Boolean> $visibleState;
    public final i0_2 $navController;

    public PurchasesNavigationCoroutine(MutableState<Boolean> visibleState, i0_2 navController, Continuation continuation) {
        super(2, continuation);
        this.$visibleState = visibleState;
        this.$navController = navController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh instance carrying the same captured state for each run, bound to the
        // given continuation.
        return new PurchasesNavigationCoroutine(this.$visibleState, this.$navController, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation goes through create and then runs the new instance with Unit as the
        // result argument.
        return ((PurchasesNavigationCoroutine) create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        androidx.compose.material3.i0_2.l0(obj);
        // visibleState is cleared before navigating, so the flag is already false when h_2.m runs.
        this.$visibleState.setValue(Boolean.FALSE);
        h_2.m(this.$navController, "purchases_screen");
        return Unit.INSTANCE;
    }
}
