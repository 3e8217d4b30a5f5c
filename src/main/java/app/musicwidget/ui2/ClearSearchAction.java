/*
 * Click action that turns auto switch on, sets the selected package to an empty string and selects
 * the app given by the captured query, in that order.
 */
package app.musicwidget.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.viewmodel.MainViewModel;

public final class ClearSearchAction extends Lambda implements Function0 {
    public final MainViewModel viewModel;
    public final String query;

    public ClearSearchAction(MainViewModel mainViewModel, String query) {
        super(0);
        this.viewModel = mainViewModel;
        this.query = query;
    }

    @Override
    public final Object invoke() {
        MainViewModel mainViewModel = this.viewModel;
        mainViewModel.setAutoSwitch(true);
        mainViewModel.setSelectedPackage("");
        // The captured query is passed as given. An empty query therefore leaves the selected app
        // empty too.
        mainViewModel.setSelectedApp(this.query);
        return Unit.INSTANCE;
    }
}
