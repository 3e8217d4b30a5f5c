/*
 * Turns a one-argument Float callback into a write of each received value into the view model's
 * textSize state; nothing is saved to preferences here.
 */
package app.musicwidget.ui2;

import app.viewmodel.MainViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FloatSettingHandler extends Lambda implements Function1<Float, Unit> {
    public final /* synthetic */ MainViewModel $viewModel;

    public FloatSettingHandler(MainViewModel mainViewModel) {
        super(1);
        this.$viewModel = mainViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Float f) {
        // A null argument fails here during unboxing, before textSize is touched.
        float floatValue = f.floatValue();
        this.$viewModel.textSize.setValue(floatValue);
        return Unit.INSTANCE;
    }
}
