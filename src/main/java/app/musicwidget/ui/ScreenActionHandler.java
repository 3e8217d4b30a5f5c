/*
 * Callback passed to BottomSheetLayout that maps an integer action code to a coroutine and
 * launches it in the captured scope through i0_2.N. Codes 0, 1, 3, 4 and 5 each build a fresh
 * coroutine object, and every other code, such as 2, does nothing. All of these coroutines share
 * this handler's visibleState and navController, and all but code 0 also get the sheet state.
 */
package app.musicwidget.ui;

import androidx.compose.material3.n3_2;
import androidx.compose.runtime.MutableState;

import u3.i0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

public final class ScreenActionHandler extends Lambda implements Function1 {
    public final MutableState<Boolean> $visibleState;
    public final CoroutineScope $scope;
    /**
     * Holds the sheet state built in MainScreenContent; it arrives through the parameter named
     * modalBottomSheet.
     */
    public final n3_2 $drawerState;
    public final i0_2 $navController;

    public ScreenActionHandler(CoroutineScope scope, MutableState<Boolean> visibleState, i0_2 navController, n3_2 modalBottomSheet) {
        super(1);
        this.$scope = scope;
        this.$visibleState = visibleState;
        this.$navController = navController;
        this.$drawerState = modalBottomSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        CoroutineScope coroutineScope;
        // Stays null when no case matches, and nothing is launched in that case.
        Function2 function2 = null;
        // The argument must be a Number, and its int value picks the case, so 1L and 1 both select
        // DrawerCoroutine.
        switch(((Number)obj).intValue()) {
            case 0:
                coroutineScope = this.$scope;
                // Code 0 gets no sheet state, unlike every other case.
                function2 = new PurchasesNavigationCoroutine(this.$visibleState, this.$navController, null);
                androidx.compose.material3.i0_2.N(coroutineScope, null, 0, function2, 3);
                break;
            case 1:
                coroutineScope = this.$scope;
                function2 = new DrawerCoroutine(this.$drawerState, this.$navController, this.$visibleState, null);
                androidx.compose.material3.i0_2.N(coroutineScope, null, 0, function2, 3);
                break;
            case 4:
                coroutineScope = this.$scope;
                function2 = new ScreenCoroutine(this.$drawerState, this.$navController, this.$visibleState, null);
                androidx.compose.material3.i0_2.N(coroutineScope, null, 0, function2, 3);
                break;
            case 3:
                coroutineScope = this.$scope;
                function2 = new NavigationCoroutine(this.$drawerState, this.$navController, this.$visibleState, null);
                androidx.compose.material3.i0_2.N(coroutineScope, null, 0, function2, 3);
                break;
            case 5:
                coroutineScope = this.$scope;
                function2 = new ActionCoroutine(this.$drawerState, this.$navController, this.$visibleState, null);
                androidx.compose.material3.i0_2.N(coroutineScope, null, 0, function2, 3);
                break;
        }
        return Unit.INSTANCE;
    }
}
