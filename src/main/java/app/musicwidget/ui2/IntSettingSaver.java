/*
 * Reads the current slider position, truncates it to an int, writes that int to shared preferences
 * under the settings' blurRadiusKey, then copies the same int into the view model's columnCount
 * state.
 */
package app.musicwidget.ui2;

import androidx.compose.runtime.MutableState;
import app.viewmodel.MainViewModel;
import app.widget2.WidgetPrefs;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IntSettingSaver extends Lambda implements Function0<Unit> {
    public final /* synthetic */ MutableState<Float> $sliderPosition;
    public final /* synthetic */ MainViewModel $viewModel;

    public IntSettingSaver(MainViewModel mainViewModel, MutableState<Float> mutableState) {
        super(0);
        this.$viewModel = mainViewModel;
        this.$sliderPosition = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // The cast truncates toward zero, so a slider value of 3.8 is saved as 3 and -0.5 as 0.
        int floatValue = (int) this.$sliderPosition.getValue().floatValue();
        MainViewModel mainViewModel = this.$viewModel;
        WidgetPrefs widgetPrefs = mainViewModel.settings;
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so columnCount is set before the value is necessarily on disk.
        widgetPrefs.preferences.edit().putInt(widgetPrefs.blurRadiusKey, floatValue).apply();
        mainViewModel.columnCount.setValue(floatValue);
        return Unit.INSTANCE;
    }
}
