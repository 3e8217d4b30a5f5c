/*
 * Click action that starts MaterialYouColorsLegacyEffect on the captured scope through i0_2.N. It
 * passes along the captured view model and onItemClick, so the work runs outside the click call.
 */
package app.musicwidget.ui2;

import app.viewmodel.MainViewModel;
import app.widget2.WidgetDefaults;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

public final class ScopedMenuClickAction extends Lambda implements Function0 {
    public final CoroutineScope scope;
    public final MainViewModel viewModel;
    public final Function1<WidgetDefaults.WidgetStyle, Unit> onItemClick;

    public ScopedMenuClickAction(CoroutineScope scope, MainViewModel viewModel, Function1<? super WidgetDefaults.WidgetStyle, Unit> function1) {
        super(0);
        this.scope = scope;
        this.viewModel = viewModel;
        this.onItemClick = (Function1<WidgetDefaults.WidgetStyle, Unit>) function1;
    }

    /**
     * Each click builds a new effect with a null continuation, so no coroutine object is shared
     * between clicks.
     */
    @Override
    public final Object invoke() {
        // Runs the selection in a coroutine on the given scope
        androidx.compose.material3.i0_2.N(this.scope, null, 0, new MaterialYouColorsLegacyEffect(this.viewModel, this.onItemClick, null), 3);
        return Unit.INSTANCE;
    }
}
