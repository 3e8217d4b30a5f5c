/*
 * Composable body that acts only while the captured screen's route is "welcome_screen". It then
 * calls f1_2.a with a ScrollToPageAction as its first argument and a ButtonBarContent wrapped by
 * b_2.b as its content. The icon handed to ButtonBarContent depends on the view model's
 * permissionState. On any other route nothing is emitted, and the whole group can be skipped when
 * the composer allows it.
 */
package app.musicwidget.ui;

import androidx.compose.material3.f1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

import app.viewmodel.MainViewModel;
import app.widget.WidgetScreen;

import d0.c_2;
import d0.d_2;
import p0.b_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

public final class WelcomeScreenContent extends Lambda implements Function2 {
    public final CoroutineScope $scope;
    public final Function1<Integer, Unit> $onPageChange;
    public final MainViewModel $viewModel;
    public final WidgetScreen $navigationState;

    public WelcomeScreenContent(WidgetScreen navigationScreen, MainViewModel viewModel, CoroutineScope scope, Function1<? super Integer, Unit> onPageChange) {
        super(2);
        this.$navigationState = navigationScreen;
        this.$viewModel = viewModel;
        this.$scope = scope;
        this.$onPageChange = (Function1<Integer, Unit>) onPageChange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The body runs unless the masked change bits equal 2 and the composer is skipping.
        if (((((Number) obj2).intValue() & 11) ^ 2) != 0 || !composer.isSkipping()) {
            // Intrinsics.areEqual accepts a null route and returns false, so a null route draws
            // nothing.
            if (Intrinsics.areEqual(this.$navigationState.route, "welcome_screen")) {
                // A positive permissionState picks c_2.a() and zero or negative picks d_2.a(); for
                // example, 1 gives c_2.a() and 0 gives d_2.a().
                ImageVector buttonIcon = ((Number) this.$viewModel.permissionState.getValue()).intValue() > 0 ? c_2.a() : d_2.a();
                f1_2.a(
                    new ScrollToPageAction(
                        this.$scope, this.$onPageChange),
                    null,
                    null,
                    0L,
                    0L,
                    null,
                    null,
                        b_2.b(
                                composer,
                                1522469125,
                                new ButtonBarContent(buttonIcon)
                        ),
                    composer,
                    12582912,
                    126
                );
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
