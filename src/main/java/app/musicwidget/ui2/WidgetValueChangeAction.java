/*
 * One-argument callback that converts its argument to int and passes it to applyWidgetStyle.
 */
package app.musicwidget.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.viewmodel.MainViewModel;

public final class WidgetValueChangeAction extends Lambda implements Function1 {
    public final MainViewModel viewModel;

    public WidgetValueChangeAction(MainViewModel mainViewModel) {
        super(1);
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object invoke(Object valueArg) {
        // The argument must be a Number. A fractional value is truncated, for example 2.7 becomes
        // 2, and any other type fails with ClassCastException.
        int value = ((Number) valueArg).intValue();
        this.viewModel.applyWidgetStyle(value);
        return Unit.INSTANCE;
    }
}
