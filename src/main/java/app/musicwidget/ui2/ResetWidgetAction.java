/*
 * Action that turns auto switch off and clears both the selected package and the selected app to
 * empty strings. ClearSearchAction, by contrast, turns auto switch on and selects an app.
 */
package app.musicwidget.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.viewmodel.MainViewModel;

public final class ResetWidgetAction extends Lambda implements Function0 {
    public final MainViewModel viewModel;

    public ResetWidgetAction(MainViewModel mainViewModel) {
        super(0);
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object invoke() {
        MainViewModel mainViewModel = this.viewModel;
        mainViewModel.setAutoSwitch(false);
        mainViewModel.setSelectedPackage("");
        mainViewModel.setSelectedApp("");
        return Unit.INSTANCE;
    }
}
