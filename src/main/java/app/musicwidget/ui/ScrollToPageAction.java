/*
 * Zero-argument callback that WelcomeScreenContent gives to f1_2.a. Each time it is invoked, it
 * launches a FinishActivityEffect carrying $onPageChange in the captured scope.
 */
package app.musicwidget.ui;

import androidx.compose.material3.i0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

public final class ScrollToPageAction extends Lambda implements Function0 {
    public final CoroutineScope $scope;
    public final Function1<Integer, Unit> $onPageChange;

    public ScrollToPageAction(CoroutineScope coroutineScope, Function1<? super Integer, Unit> function1) {
        super(0);
        this.$scope = coroutineScope;
        // Narrowing the wildcard type to Function1<Integer, Unit> works for calls with Integer
        // arguments, because a function over a supertype of Integer accepts them.
        this.$onPageChange = (Function1<Integer, Unit>) function1;
    }

    @Override
    public final Object invoke() {
        // Starts the coroutine in the given scope
        i0_2.N(this.$scope, null, 0, new FinishActivityEffect(this.$onPageChange, null), 3);
        return Unit.INSTANCE;
    }
}
