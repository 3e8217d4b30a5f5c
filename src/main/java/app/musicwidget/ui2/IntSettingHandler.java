/*
 * Turns a one-argument Integer callback into a call to applyWidgetStyle on the captured view
 * model, passing the received number unchanged.
 */
package app.musicwidget.ui2;

import app.viewmodel.MainViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IntSettingHandler extends Lambda implements Function1<Integer, Unit> {
    public final /* synthetic */ MainViewModel $viewModel;

    public IntSettingHandler(MainViewModel mainViewModel) {
        super(1);
        this.$viewModel = mainViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Integer num) {
        // Unboxing throws on a null argument, so applyWidgetStyle is never reached.
        int intValue = num.intValue();
        this.$viewModel.applyWidgetStyle(intValue);
        return Unit.INSTANCE;
    }
}
