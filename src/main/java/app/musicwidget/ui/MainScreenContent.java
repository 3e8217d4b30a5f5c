/*
 * Lays out the main screen inside the given padding: the widget screen, a bottom sheet layout, an
 * optional billing status card and an optional package message row. The shared visibleState,
 * statusState, scope and navController are wired into callback objects, so those callbacks change
 * the same state this lambda reads. Two booleans are kept across recompositions in the composer's
 * remembered slots. The body is skipped when the padding is unchanged and the composer allows
 * skipping.
 */
package app.musicwidget.ui;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.d_2;
import androidx.compose.material3.n3_2;
import androidx.compose.material3.w1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import app.billing.Billing.BillingState;
import app.billing.Billing.BillingState.Idle;
import app.onboarding.BottomSheetLayoutKt;
import app.onboarding.SupportComposables;
import app.viewmodel.MainViewModel;
import app.widget.WidgetScreenKt;
import app.widget2.WidgetDefaults.WidgetStyle;

import i0.h3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import u3.i0_2;
import y7.a_2;

public final class MainScreenContent extends Lambda implements Function3 {
    public final MutableState<Boolean> $visibleState;
    public final CoroutineScope $scope;
    public final MutableState<WidgetStyle> $statusState;
    public final MainViewModel $viewModel;
    public final i0_2 $navController;

    public MainScreenContent(i0_2 navController, MainViewModel viewModel, MutableState<Boolean> visibleState, CoroutineScope scope, MutableState<WidgetStyle> statusState) {
        super(3);
        this.$navController = navController;
        this.$viewModel = viewModel;
        this.$visibleState = visibleState;
        this.$scope = scope;
        this.$statusState = statusState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues paddingValues = (PaddingValues)obj;
        Composer composer = (Composer)obj2;
        int i = ((Number)obj3).intValue();
        Intrinsics.checkNotNullParameter(paddingValues, "it");
        // Bits 1 to 3 of i being 0 means the padding's change state is unknown, so the composer is
        // asked and ORs 4 (changed) or 2 (unchanged) into i; otherwise i is used as given.
        int flag = (i & 14) == 0 ? (composer.changed(paddingValues) ? 4 : 2) | i : i;
        // The body is skipped only when the masked bits equal 18. With i = 16 and unchanged
        // padding, flag = 18, 91 & 18 = 18 and 18 ^ 18 = 0, so a skipping composer jumps to the
        // group end. With i = 0, flag = 2 and the body runs.
        if (((((91 & flag) ^ 18) == 0) && composer.isSkipping())) {
            composer.skipToGroupEnd();
        } else {
            Modifier nullable = Modifier.Companion;
            i0_2 navController = this.$navController;
            Modifier modifier = d_2.c(nullable, paddingValues);
            MainViewModel viewModel = this.$viewModel;
            CoroutineScope scope = this.$scope;
            MutableState<Boolean> visibleState = this.$visibleState;
            MutableState<WidgetStyle> statusState = this.$statusState;
            // WidgetScreen gets a RouteNavigator over the same navController and a
            // StatusChangeHandler that writes statusState and visibleState from a coroutine in
            // scope.
            WidgetScreenKt.WidgetScreen(modifier, navController, viewModel, new RouteNavigator(navController), new StatusChangeHandler(scope, visibleState, statusState), composer, 576);
            // On first composition the slot holds the empty sentinel, so a value from
            // a_2.J(Boolean.FALSE) is created and stored; later recompositions get the same object
            // back.
            composer.startReplaceableGroup(-492369756);
            Object empty = composer.rememberedValue();
            if (empty == Composer.Companion.getEmpty()) {
                empty = a_2.J(Boolean.FALSE);
                composer.updateRememberedValue(empty);
            }
            composer.endReplaceableGroup();
            State<Boolean> expandedState = (MutableState<Boolean>)empty;
            // A second, separate slot read the same way, so updateVisibleState is a distinct
            // object from expandedState.
            composer.startReplaceableGroup(-492369756);
            Object empty2 = composer.rememberedValue();
            if (empty2 == Composer.Companion.getEmpty()) {
                empty2 = a_2.J(Boolean.FALSE);
                composer.updateRememberedValue(empty2);
            }
            composer.endReplaceableGroup();
            State<Boolean> updateVisibleState = (MutableState<Boolean>)empty2;
            // The same sheet state object goes to both BottomSheetLayout and ScreenActionHandler,
            // so the handler's coroutines work on the object the layout uses.
            n3_2 modalBottomSheetState = w1.d((Boolean)expandedState.getValue(), composer, 2);
            CoroutineScope scope2 = this.$scope;
            BottomSheetLayoutKt.BottomSheetLayout(
                    this.$viewModel,
                    this.$visibleState,
                    this.$statusState.getValue(),
                    scope2,
                    (Boolean)updateVisibleState.getValue(),
                    modalBottomSheetState,
                    new ScreenActionHandler(
                            scope,
                            visibleState,
                            navController,
                            modalBottomSheetState
                    ),
                    composer,
                    4152
            );
            MainViewModel viewModel2 = this.$viewModel;
            h3_2 billingState = viewModel2._billingState;
            // The conditional card sits in its own replaceable group, so later slots keep their
            // positions whether or not the card is emitted.
            composer.startReplaceableGroup(-472771155);
            // Any billing state other than Idle shows the card; ResetStatusAction sets the state
            // back to Idle, which hides it.
            if (!(billingState.getValue() instanceof Idle)) {
                SupportComposables.BillingStatusCard(
                        (BillingState) billingState.getValue(),
                        new ResetStatusAction(
                                this.$viewModel
                        ),
                        composer,
                        0
                );
            }
            composer.endReplaceableGroup();
            MainViewModel viewModel3 = this.$viewModel;
            h3_2 packageSelectedState = viewModel3.selectedPackage;
            String selectedPackageMessage = (String) packageSelectedState.getValue();
            // A null or blank value hides the row, and a message made only of spaces counts as
            // blank.
            boolean showMessage = selectedPackageMessage != null && !StringsKt.isBlank(selectedPackageMessage);
            if (showMessage) {
                String message = String.valueOf(packageSelectedState.getValue());
                SupportComposables.SettingsRow(message, new ClearMessageAction(this.$viewModel), composer, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
