/*
 * Runs nothing at construction. Each invocation builds a fresh BlurredArtPrefsSaver from the
 * captured view model and result callback, and passes it with the captured coroutine scope to
 * i0_2.N. Invoking twice therefore passes two independent BlurredArtPrefsSaver instances.
 */
package app.musicwidget.ui2;

import androidx.compose.material3.i0_2;
import app.viewmodel.MainViewModel;
import app.widget2.WidgetDefaults;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchInScopeTertiaryAction extends Lambda implements Function0<Unit> {
    public final /* synthetic */ Function1<WidgetDefaults.WidgetStyle, Unit> $onResult;
    public final /* synthetic */ CoroutineScope $scope;
    public final /* synthetic */ MainViewModel $viewModel;

    public LaunchInScopeTertiaryAction(CoroutineScope coroutineScope, MainViewModel mainViewModel, Function1<? super WidgetDefaults.WidgetStyle, Unit> function1) {
        super(0);
        this.$scope = coroutineScope;
        this.$viewModel = mainViewModel;
        // The wildcard lets callers supply a function over any supertype of WidgetStyle; the
        // unchecked cast narrows it to the stored field type.
        this.$onResult = (Function1<WidgetDefaults.WidgetStyle, Unit>) function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        CoroutineScope coroutineScope = this.$scope;
        MainViewModel mainViewModel = this.$viewModel;
        Function1<WidgetDefaults.WidgetStyle, Unit> function1 = this.$onResult;
        i0_2.N(coroutineScope, null, 0, new BlurredArtPrefsSaver(mainViewModel, function1, null), 3);
        return Unit.INSTANCE;
    }
}
