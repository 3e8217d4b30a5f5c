/*
 * Action that sets hasMediaAccess to false through j() and stores false under
 * WidgetPrefs.showIntroKey. MainScaffold passes it to IntroPager.
 */
package app.musicwidget.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.viewmodel.MainViewModel;
import app.widget2.WidgetPrefs;

public final class DisableWidgetAction extends Lambda implements Function0 {
    public final MainViewModel viewModel;

    public DisableWidgetAction(MainViewModel mainViewModel) {
        super(0);
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object invoke() {
        MainViewModel mainViewModel = this.viewModel;
        mainViewModel.hasMediaAccess.j(Boolean.FALSE);
        WidgetPrefs widgetPrefs = mainViewModel.settings;
        // apply() saves asynchronously, so a read straight after may still come from the in-memory
        // copy rather than disk.
        widgetPrefs.preferences.edit().putBoolean(widgetPrefs.showIntroKey, false).apply();
        return Unit.INSTANCE;
    }
}
