/*
 * A coroutine body that sets the view model's album-art color source to a fixed key and then
 * passes the MENU_SPECIAL_OFFER style to the navigation callback. It has no suspension points, so
 * a single invokeSuspend call runs it to completion.
 */
package app.musicwidget.ui2;

import androidx.compose.material3.i0_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.viewmodel.MainViewModel;
import app.widget2.WidgetDefaults;

@DebugMetadata(c = "com.drameno.musicwidgetandroid12.ui.screens.MainKt$ContentMain2$1$1$4$42$1", f = "Main.kt", l = {}, m = "invokeSuspend")
public final class NothingStyleEffect extends SuspendLambda implements Function2 {
    public final MainViewModel viewModel;
    public final Function1<WidgetDefaults.WidgetStyle, Unit> onNavigate;

    public NothingStyleEffect(MainViewModel mainViewModel, Function1<? super WidgetDefaults.WidgetStyle, Unit> function1, Continuation<? super NothingStyleEffect> continuation) {
        super(2, (Continuation) continuation);
        viewModel = mainViewModel;
        onNavigate = (Function1<WidgetDefaults.WidgetStyle, Unit>) function1;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each create builds a fresh instance with the same view model and callback, so repeated
        // launches share no coroutine state.
        return (Continuation<Unit>) (Continuation) new NothingStyleEffect(viewModel, onNavigate, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value is passed to i0_2.l0 before any other work, ahead of the view model
        // update.
        i0_2.l0(obj);
        // The color source is set before the callback runs, so the update is already made when
        // navigation starts.
        viewModel.setAlbumArtColorSource("nothing_style_colored");
        WidgetDefaults.WidgetStyle widgetStyle = WidgetDefaults.WidgetStyle.MENU_SPECIAL_OFFER;
        onNavigate.invoke(widgetStyle);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke always starts from a new instance and runs it with Unit; a first argument that is
        // not a CoroutineScope fails the cast.
        return ((NothingStyleEffect) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
