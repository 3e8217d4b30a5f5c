/*
 * Forwards a numeric index to MainViewModel.onIndexSelected and returns Unit.
 */
package app.musicwidget.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.viewmodel.MainViewModel;

public final class SelectIndexFunction extends Lambda implements Function1 {
    public final MainViewModel viewModel;

    public SelectIndexFunction(MainViewModel mainViewModel) {
        super(1);
        this.viewModel = mainViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be a Number; any other type throws ClassCastException and the view
        // model is not called.
        int index = ((Number) obj).intValue();
        this.viewModel.onIndexSelected(index);
        return Unit.INSTANCE;
    }
}
