/*
 * Reads the slider position as a float and writes it to shared preferences under the settings'
 * cornerRadiusKey. It then sets the same value, fraction kept, into the view model's textSize
 * state.
 */
package app.musicwidget.ui2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.viewmodel.MainViewModel;
import app.widget2.WidgetPrefs;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SliderPositionSaver extends Lambda implements Function0<Unit> {
    public final /* synthetic */ State<Float> $sliderPosition;
    public final /* synthetic */ MainViewModel $viewModel;

    /**
     * A raw MutableState is accepted, but the field is typed as read-only State<Float>. This class
     * therefore only reads the position and never sets it.
     */
    public SliderPositionSaver(MainViewModel mainViewModel, MutableState mutableState) {
        super(0);
        this.$viewModel = mainViewModel;
        this.$sliderPosition = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        float floatValue = this.$sliderPosition.getValue().floatValue();
        MainViewModel mainViewModel = this.$viewModel;
        WidgetPrefs widgetPrefs = mainViewModel.settings;
        widgetPrefs.preferences.edit().putFloat(widgetPrefs.cornerRadiusKey, floatValue).apply();
        mainViewModel.textSize.setValue(floatValue);
        return Unit.INSTANCE;
    }
}
