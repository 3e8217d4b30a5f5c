/*
 * Click action that starts CircularProgressStyleEffect in the captured scope through i0_2.N and
 * returns at once. A new effect object is built on every call, with a null continuation, and is
 * given the captured view model and onSelect.
 */
package app.musicwidget.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
import app.viewmodel.MainViewModel;
import app.widget2.WidgetDefaults;

public final class LaunchCircularProgressStyle extends Lambda implements Function0 {
    public final CoroutineScope scope;
    public final MainViewModel viewModel;
    public final Function1<? super WidgetDefaults.WidgetStyle, Unit> onSelect;

    public LaunchCircularProgressStyle(CoroutineScope coroutineScope, MainViewModel mainViewModel, Function1<? super WidgetDefaults.WidgetStyle, Unit> onSelect) {
        super(0);
        this.scope = coroutineScope;
        this.viewModel = mainViewModel;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke() {
        androidx.compose.material3.i0_2.N(this.scope, null, 0, new CircularProgressStyleEffect(this.viewModel, this.onSelect, null), 3);
        return Unit.INSTANCE;
    }
}
