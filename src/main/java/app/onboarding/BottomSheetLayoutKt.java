/*
 * Shows a sheet only while the openBottomSheet state holds true, picking its insets, color and
 * body from the arguments and passing them to w1.a. ShowSheetAction goes to w1.a as its first
 * callback and starts HideSheetCoroutine, which writes false into that same state, so the next
 * recomposition emits nothing. SheetContentBuilder is the sheet body and picks one of three
 * StyleScreen lists by the style ordinal. RecomposeUpdater lets the runtime re-run
 * BottomSheetLayout with the captured arguments.
 */
package app.onboarding;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.BottomSheetDefaults;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.i0_2;
import androidx.compose.material3.n0_2;
import androidx.compose.material3.o0_2;
import androidx.compose.material3.p1_2;
import androidx.compose.material3.w1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import app.viewmodel.MainViewModel;
import app.widget2.WidgetDefaults;
import i0.f0_2;
import i0.u1_2;
import i6.a_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
import p0.b_2;
import t.b1_2;
import t.c_2;
import t.w_2;

public final class BottomSheetLayoutKt {
    /**
     * The changed flags in i are only forwarded: shifted slices go to w1.a and to the StyleScreen
     * lists, and the whole value goes to RecomposeUpdater.
     */
    public static final void BottomSheetLayout(MainViewModel mainViewModel, MutableState<Boolean> mutableState, WidgetDefaults.WidgetStyle StyleSheet, CoroutineScope coroutineScope, boolean z, SheetState SheetState, Function1<? super Integer, Unit> function1, Composer composer, int i) {
        Function1<? super Integer, Unit> function12;
        MainViewModel mainViewModel2;
        Intrinsics.checkNotNullParameter(mainViewModel, "mainViewModel");
        Intrinsics.checkNotNullParameter(mutableState, "openBottomSheet");
        Intrinsics.checkNotNullParameter(StyleSheet, "sheetContent");
        Intrinsics.checkNotNullParameter(coroutineScope, "scope");
        Intrinsics.checkNotNullParameter(SheetState, "bottomSheetState");
        Intrinsics.checkNotNullParameter(function1, "function");
        Composer startRestartGroup = composer.startRestartGroup(1969033900);
        // Reading the state inside the restart group makes a later change to it recompose this
        // function; while it is false no sheet is emitted at all.
        if (mutableState.getValue().booleanValue()) {
            startRestartGroup.startReplaceableGroup(-1656930115);
            WindowInsets insets;
            // When z is true the insets are zero on all four sides; otherwise a nested replaceable
            // group builds them from a1.k_2.l, wrapped in b1_2 together with p1_2.C.
            if (z) {
                insets = new w_2(0, 0, 0, 0);
            } else {
                BottomSheetDefaults bottomSheetDefaults = BottomSheetDefaults.INSTANCE;
                startRestartGroup.startReplaceableGroup(-511309409);
                c_2 systemInsets = a1.k_2.l(startRestartGroup);
                Intrinsics.checkNotNullParameter(systemInsets, "$this$only");
                insets = new b1_2(systemInsets, p1_2.C);
                startRestartGroup.endReplaceableGroup();
            }
            startRestartGroup.endReplaceableGroup();
            // The container color is read from the composition local o0_2.a_5 at this point, so it
            // follows whatever value that local provides here.
            long containerColor = ((n0_2) startRestartGroup.consume(o0_2.a_5)).a();
            final Function1<? super Integer, Unit> function13 = function1;
            final int i2 = i;
            final MutableState<Boolean> mutableState2 = mutableState;
            final CoroutineScope coroutineScope2 = coroutineScope;
            final WidgetDefaults.WidgetStyle StyleSheet2 = StyleSheet;
            mainViewModel2 = mainViewModel;
            // (i >> 9) & 896 moves bits 16 to 18 of i to bits 7 to 9; for example i = 65536 gives
            // 128. The body is wrapped by b_2.b with this composer and a fixed key.
            w1.a(new ShowSheetAction(mutableState2, coroutineScope2), null, SheetState, null, containerColor, 0L, 0.0f, 0L, null, insets, b_2.b(startRestartGroup, -1001842014, new SheetContentBuilder(mainViewModel2, function13, i2, StyleSheet2, coroutineScope2)), startRestartGroup, (i >> 9) & 896, 6, 490);
            function12 = function1;
        } else {
            mainViewModel2 = mainViewModel;
            function12 = function1;
        }
        // The updater is registered only when the composer returns a scope, which happens on both
        // branches because the state was read.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RecomposeUpdater(mainViewModel2, mutableState, StyleSheet, coroutineScope, z, SheetState, function12, i));
        }
    }


    /**
     * Sheet body of arity three, taking the column scope, a composer and its own changed flags;
     * the outer call's arguments are held in fields.
     */
    private static final class SheetContentBuilder extends Lambda implements Function3 {
        final CoroutineScope $scope;
        final WidgetDefaults.WidgetStyle $Style;
        final MainViewModel $mainViewModel;
        final Function1<? super Integer, Unit> $function;
        /**
         * Holds the outer BottomSheetLayout flags, not the body's own, and is used only to derive
         * the flags passed to PackList and StyleList.
         */
        final int $i;

        SheetContentBuilder(MainViewModel mainViewModel, Function1<? super Integer, Unit> function1, int i, WidgetDefaults.WidgetStyle StyleSheet, CoroutineScope coroutineScope) {
            super(3);

            this.$mainViewModel = mainViewModel;
            this.$function = function1;
            this.$i = i;
            this.$Style = StyleSheet;
            this.$scope = coroutineScope;
        }

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {

            // Bridge that unboxes the generic arguments and always returns Unit.
            invoke((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(ColumnScope ModalSheetScope, Composer composer, int i) {

            Intrinsics.checkNotNullParameter(ModalSheetScope, "$this$ModalBottomSheet");
            // Skipped when nothing changed and the composer allows skipping
            if ((i & 81) != 16 || !composer.getSkipping()) {

                u1_2 current = f0_2.a;
                // Ordinal 1 selects StyleList and ordinal 2 selects PurchaseList; any other
                // ordinal, for example 0, falls through to PackList.
                int ordinal = this.$Style.ordinal();
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        composer.startReplaceableGroup(-1223037460);
                        // Flags are bits 19 to 21 of $i moved to bits 4 to 6 with bit 3 always
                        // set; for $i = 524288 this gives 16 | 8 = 24.
                        StyleScreen.PackList(this.$mainViewModel, this.$function, composer, ((this.$i >> 15) & 112) | 8);
                    } else {
                        composer.startReplaceableGroup(-1223037850);
                        // PurchaseList gets a LaunchPurchaseAction bound to the sheet's scope and
                        // fixed flags of 8 rather than flags derived from $i.
                        StyleScreen.PurchaseList(this.$mainViewModel, new LaunchPurchaseAction(this.$scope), composer, 8);
                    }
                } else {
                    composer.startReplaceableGroup(-1223037568);
                    StyleScreen.StyleList(this.$mainViewModel, this.$function, composer, ((this.$i >> 15) & 112) | 8);
                }
                // One endReplaceableGroup closes whichever of the three groups was opened, so each
                // branch must open exactly one group.
                composer.endReplaceableGroup();
            } else {
                composer.skipToGroupEnd();
            }
        }
    }
    /**
     * Zero-argument callback passed to w1.a; it keeps the state and scope so the write can run
     * inside that scope.
     */
    private static final class ShowSheetAction extends Lambda implements Function0 {
        final CoroutineScope $scope;
        final MutableState<Boolean> $openBottomSheet;

        ShowSheetAction(MutableState<Boolean> MutableState, CoroutineScope coroutineScope){
            super(0);

            this.$openBottomSheet = MutableState;
            this.$scope = coroutineScope;
        }

        // Dismissing the sheet clears openBottomSheet from a coroutine
        @Override
        public final Object invoke() {
            // A new HideSheetCoroutine with a null continuation is built on each call, so repeated
            // calls each write false once.
            i0_2.N(this.$scope, null, 0, new HideSheetCoroutine(this.$openBottomSheet, null), 3);
            return Unit.INSTANCE;
        }
    }
    /**
     * Restart lambda that re-runs BottomSheetLayout with exactly the arguments it captured on the
     * last composition.
     */
    private static final class RecomposeUpdater extends Lambda implements Function2 {
        final MainViewModel $mainViewModel;
        final CoroutineScope $scope;
        final WidgetDefaults.WidgetStyle Style;
        final int $$changed;
        final SheetState $bottomSheetState;
        final Function1<? super Integer, Unit> $function;
        /**
         * Holds the boolean z that chooses zero insets, despite its name.
         */
        final boolean $i;
        final MutableState<Boolean> $openBottomSheet;

        RecomposeUpdater(MainViewModel mainViewModel, MutableState<Boolean> mutableState, WidgetDefaults.WidgetStyle StyleSheet, CoroutineScope coroutineScope, boolean z, SheetState SheetState, Function1<? super Integer, Unit> function1, int i) {
            super(2);
            this.$mainViewModel = mainViewModel;
            this.$openBottomSheet = mutableState;
            this.Style = StyleSheet;
            this.$scope = coroutineScope;
            this.$i = z;
            this.$bottomSheetState = SheetState;
            this.$function = function1;
            this.$$changed = i;
        }

        @Override
        public Object invoke(Object obj, Object obj2) {

            invoke((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int i) {
            // The saved flags are passed through a_2.V with bit 0 set; all the other arguments are
            // the same as before.
            BottomSheetLayout(this.$mainViewModel, this.$openBottomSheet, this.Style, this.$scope, this.$i, this.$bottomSheetState, this.$function, composer, a_2.V(this.$$changed | 1));
        }
    }
}
