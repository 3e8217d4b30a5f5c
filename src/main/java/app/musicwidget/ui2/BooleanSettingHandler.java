/*
 * Turns a one-argument Boolean callback into a call to setAutoSwitch on the view model captured at
 * construction, so a settings control can toggle that flag.
 */
package app.musicwidget.ui2;

import app.viewmodel.MainViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BooleanSettingHandler extends Lambda implements Function1<Boolean, Unit> {
    public final /* synthetic */ MainViewModel $viewModel;

    public BooleanSettingHandler(MainViewModel mainViewModel) {
        super(1);
        this.$viewModel = mainViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Boolean bool) {
        // Unboxing throws a NullPointerException if null is passed.
        boolean booleanValue = bool.booleanValue();
        this.$viewModel.setAutoSwitch(booleanValue);
        return Unit.INSTANCE;
    }
}
