/*
 * A no-argument action that first reports the "select_other_package" event through the callback.
 * It then passes a new SelectPackageCoroutine for the view model, together with that view model's
 * scope, to i0_2.N.
 */
package app.musicwidget.ui2;

import androidx.compose.material3.i0_2;
import app.viewmodel.MainViewModel;
import app.viewmodel.SelectPackageCoroutine;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import util.CommonExtensions;

public final class SelectOtherPackageAction extends Lambda implements Function0<Unit> {
    public final /* synthetic */ Function1<String, Unit> $onEvent;
    public final /* synthetic */ MainViewModel $viewModel;

    /**
     * The raw Function1 parameter is stored in a field typed for String arguments, so it must
     * accept a String.
     */
    public SelectOtherPackageAction(MainViewModel mainViewModel, Function1 function1) {
        super(0);
        this.$onEvent = function1;
        this.$viewModel = mainViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // The event is reported before the coroutine object is built, so the callback sees it even
        // if a later step throws.
        this.$onEvent.invoke("select_other_package");
        MainViewModel mainViewModel = this.$viewModel;
        i0_2.N(CommonExtensions.viewModelScope(mainViewModel), va.j0_2.b, 0, new SelectPackageCoroutine(mainViewModel, null), 2);
        return Unit.INSTANCE;
    }
}
