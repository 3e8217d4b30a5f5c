/*
 * Forwards the index it receives to the view model's applyWidgetStyle without any permission
 * check. A non-Number argument throws ClassCastException, and the view model is fixed at
 * construction.
 */
package app.musicwidget.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.viewmodel.MainViewModel;

public final class ViewModelIndexAction extends Lambda implements Function1 {
    public final MainViewModel viewModel;

    public ViewModelIndexAction(MainViewModel mainViewModel) {
        super(1);
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        this.viewModel.applyWidgetStyle(intValue);
        return Unit.INSTANCE;
    }
}
