/*
 * Coroutine body that sets the view model's album-art color source to "album_art_colors" and then
 * passes MENU_SPECIAL_OFFER to onMenuSelect, in that order. create builds a fresh instance bound
 * to the given continuation and carries over only the two captured references. invoke runs create
 * and then invokeSuspend at once with Unit. The body has no suspension point, so one call finishes
 * it.
 */
package app.musicwidget.ui2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.viewmodel.MainViewModel;
import app.widget2.WidgetDefaults;

@DebugMetadata(c = "com.drameno.musicwidgetandroid12.ui.screens.MainKt$ContentMain2$1$1$4$3$1", f = "Main.kt", l = {}, m = "invokeSuspend")
public final class AlbumArtColorsEffect extends SuspendLambda implements Function2 {
    public final MainViewModel viewModel;
    public final Function1<? super WidgetDefaults.WidgetStyle, Unit> onMenuSelect;

    public AlbumArtColorsEffect(MainViewModel mainViewModel, Function1<? super WidgetDefaults.WidgetStyle, Unit> onMenuSelect, Continuation<? super AlbumArtColorsEffect> continuation) {
        super(2, continuation);
        this.viewModel = mainViewModel;
        this.onMenuSelect = onMenuSelect;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The incoming value is ignored. Only viewModel and onMenuSelect carry over to the new
        // instance.
        return (Continuation<Unit>) (Continuation) new AlbumArtColorsEffect(this.viewModel, this.onMenuSelect, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        androidx.compose.material3.i0_2.l0(result);
        this.viewModel.setAlbumArtColorSource("album_art_colors");
        WidgetDefaults.WidgetStyle style = WidgetDefaults.WidgetStyle.MENU_SPECIAL_OFFER;
        this.onMenuSelect.invoke(style);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // scope is cast to CoroutineScope first, so a non-null argument of another type fails with
        // ClassCastException before any state is set.
        return ((AlbumArtColorsEffect) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
