/*
 * Click action that starts AlbumArtColorsV2Effect in the captured scope through i0_2.N and returns
 * without waiting for it. Each call builds a fresh effect with a null continuation, so repeated
 * clicks start separate runs.
 */
package app.musicwidget.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
import app.viewmodel.MainViewModel;
import app.widget2.WidgetDefaults;

public final class LaunchAlbumArtColorsV2 extends Lambda implements Function0 {
    public final CoroutineScope scope;
    public final MainViewModel viewModel;
    public final Function1<? super WidgetDefaults.WidgetStyle, Unit> onMenuSelect;

    public LaunchAlbumArtColorsV2(CoroutineScope coroutineScope, MainViewModel mainViewModel, Function1<? super WidgetDefaults.WidgetStyle, Unit> onMenuSelect) {
        super(0);
        this.scope = coroutineScope;
        this.viewModel = mainViewModel;
        this.onMenuSelect = onMenuSelect;
    }

    @Override
    public final Object invoke() {
        androidx.compose.material3.i0_2.N(this.scope, null, 0, new AlbumArtColorsV2Effect(this.viewModel, this.onMenuSelect, null), 3);
        return Unit.INSTANCE;
    }
}
