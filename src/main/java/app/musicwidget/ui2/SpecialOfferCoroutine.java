/*
 * Coroutine body that switches the view model's style to "nothing_style" and then opens the menu
 * for WidgetStyle.MENU_SPECIAL_OFFER. invoke builds a fresh instance through create, carrying the
 * same view model and menu callback with the new continuation, and runs invokeSuspend on it at
 * once with Unit.
 */
package app.musicwidget.ui2;

import app.viewmodel.MainViewModel;
import app.widget2.WidgetDefaults.WidgetStyle;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

    @DebugMetadata(c = "com.drameno.musicwidgetandroid12.ui.screens.MainKt$ContentMain2$1$1$4$39$1", f = "Main.kt", l = {}, m = "invokeSuspend")
    public final class SpecialOfferCoroutine extends SuspendLambda implements Function2 {
        public final MainViewModel viewModel;
        public final Function1<WidgetStyle, Unit> openMenu;

        public SpecialOfferCoroutine(MainViewModel mainViewModel, Function1<? super WidgetStyle, Unit> openMenu, Continuation<? super SpecialOfferCoroutine> completion) {
            super(2, (Continuation) completion);
            this.viewModel = mainViewModel;
            this.openMenu = (Function1<WidgetStyle, Unit>) openMenu;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new SpecialOfferCoroutine(this.viewModel, this.openMenu, (Continuation) completion);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            // The resume value is passed to androidx.compose.material3.i0_2.l0 before any other
            // step runs.
            androidx.compose.material3.i0_2.l0(result);
            // The style is selected before the menu opens, so the handler runs after the view
            // model already holds "nothing_style"; with no suspending call in between, the body
            // finishes in one pass and returns Unit.
            this.viewModel.selectStyle("nothing_style");
            WidgetStyle widgetStyle = WidgetStyle.MENU_SPECIAL_OFFER;
            this.openMenu.invoke(widgetStyle);
            return Unit.INSTANCE;
        }

        @Override
        public final Object invoke(Object scope, Object completion) {
            return ((SpecialOfferCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }
