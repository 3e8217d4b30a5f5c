/*
 * Coroutine body that stores "blurred_album_art" as the album art color source on the view model
 * and then passes MENU_SPECIAL_OFFER to onSelect. The coroutine runtime calls create to get a
 * fresh instance carrying the same view model and callback. invokeSuspend then does both steps in
 * one pass with no suspension point and returns Unit.
 */
package app.musicwidget.ui2;

import app.viewmodel.MainViewModel;
import app.widget2.WidgetDefaults;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.drameno.musicwidgetandroid12.ui.screens.MainKt$ContentMain2$1$1$4$9$1", f = "Main.kt", l = {}, m = "invokeSuspend")
public final class BlurredArtPrefsSaver extends SuspendLambda implements Function2 {
    public final MainViewModel viewModel;
    public final Function1<WidgetDefaults.WidgetStyle, Unit> onSelect;

    public BlurredArtPrefsSaver(MainViewModel mainViewModel, Function1<? super WidgetDefaults.WidgetStyle, Unit> function1, Continuation<? super BlurredArtPrefsSaver> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = mainViewModel;
        this.onSelect = (Function1<WidgetDefaults.WidgetStyle, Unit>) function1;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new BlurredArtPrefsSaver(this.viewModel, this.onSelect, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        androidx.compose.material3.i0_2.l0(obj);
        // The color source is set before the callback runs, so code reacting to MENU_SPECIAL_OFFER
        // already sees the blurred art choice on the view model.
        this.viewModel.setAlbumArtColorSource("blurred_album_art");
        this.onSelect.invoke(WidgetDefaults.WidgetStyle.MENU_SPECIAL_OFFER);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create builds a new instance, so each invoke runs on a copy rather than on this object;
        // Unit is handed to invokeSuspend as the incoming result.
        return ((BlurredArtPrefsSaver) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
