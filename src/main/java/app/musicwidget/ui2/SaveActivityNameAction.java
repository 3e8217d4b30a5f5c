/*
 * Action that turns auto switch on, clears the selected package, selects the app in component s of
 * the captured triple and saves component t as the activity name in preferences.
 */
package app.musicwidget.ui2;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.viewmodel.MainViewModel;
import app.widget2.WidgetPrefs;

public final class SaveActivityNameAction extends Lambda implements Function0 {
    public final MainViewModel viewModel;
    public final Triple<String, String, String> pair;

    public SaveActivityNameAction(MainViewModel mainViewModel, Triple<String, String, String> triple) {
        super(0);
        this.viewModel = mainViewModel;
        this.pair = triple;
    }

    @Override
    public final Object invoke() {
        MainViewModel mainViewModel = this.viewModel;
        mainViewModel.setAutoSwitch(true);
        mainViewModel.setSelectedPackage("");
        // Only components s and t are read. The third string of the triple is ignored here.
        Triple<String, String, String> pair = this.pair;
        mainViewModel.setSelectedApp(pair.s);
        String activityName = pair.t;
        Intrinsics.g(activityName, "activityName");
        WidgetPrefs widgetPrefs = mainViewModel.settings;
        widgetPrefs.getClass();
        // The write goes straight to the fixed key "activity_name_lst_music_widget" through
        // apply(), not through a key field of WidgetPrefs.
        widgetPrefs.preferences.edit().putString("activity_name_lst_music_widget", activityName).apply();
        return Unit.INSTANCE;
    }
}
