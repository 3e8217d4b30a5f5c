/*
 * Wraps SettingsScreen.SettingsContent as a function of a Composer and an Integer. The modifier,
 * view model, event callback and changed flags captured at construction are replayed on each call.
 * The composer passed in is forwarded. The Integer is only unboxed, so a null there throws.
 */
package app.musicwidget.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.viewmodel.MainViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import util.CommonExtensions;

public final class SettingsScreenContent extends Lambda implements Function2<Composer, Integer, Unit> {
    public final /* synthetic */ int $$changed;
    public final /* synthetic */ Modifier $modifier;
    public final /* synthetic */ Function1<String, Unit> $onEvent;
    public final /* synthetic */ MainViewModel $viewModel;

    public SettingsScreenContent(Modifier modifier, MainViewModel mainViewModel, Function1<? super String, Unit> function1, int i5) {
        super(2);
        this.$modifier = modifier;
        this.$viewModel = mainViewModel;
        this.$onEvent = (Function1<String, Unit>) function1;
        this.$$changed = i5;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        num.intValue();
        // OR-ing with 1 sets the lowest bit, so captured flags of 6 become 7 before
        // updateChangedFlags. Its result, not the raw field, is what SettingsContent receives.
        int changed = CommonExtensions.updateChangedFlags(this.$$changed | 1);
        Function1<String, Unit> function1 = this.$onEvent;
        SettingsScreen.SettingsContent(this.$modifier, this.$viewModel, function1, composer, changed);
        return Unit.INSTANCE;
    }
}
