/*
 * Click handler that takes a number and passes its int value to the view model's applyWidgetStyle.
 */
package app.musicwidget.ui2;

import app.viewmodel.MainViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StorageClickHandler extends Lambda implements Function1 {
    public final MainViewModel viewModel;

    public StorageClickHandler(MainViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        this.viewModel.applyWidgetStyle(((Number) obj).intValue());
        return Unit.INSTANCE;
    }
}
