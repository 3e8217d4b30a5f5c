/*
 * Function2 that calls MainScreenKt.MainScreen again with the modifier, view model and both
 * callbacks it captured, using whatever i0.j_2 composer it is invoked with.
 */
package app.musicwidget.ui2;

import app.viewmodel.MainViewModel;
import app.widget2.WidgetDefaults.WidgetStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class MainScreenRecomposer extends Lambda implements Function2 {
    public final androidx.compose.ui.e modifier;
    public final MainViewModel mainViewModel;
    public final Function1<String, Unit> navigateTo;
    public final Function1<WidgetStyle, Unit> openMenu;
    public final int changed;

    public MainScreenRecomposer(androidx.compose.ui.e modifier, MainViewModel mainViewModel, Function1<? super String, Unit> navigateTo, Function1<? super WidgetStyle, Unit> openMenu, int changed) {
        super(2);
        this.modifier = modifier;
        this.mainViewModel = mainViewModel;
        this.navigateTo = (Function1<String, Unit>) navigateTo;
        this.openMenu = (Function1<WidgetStyle, Unit>) openMenu;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        i0.j_2 composer = (i0.j_2) composerObject;
        ((Number) changedObject).intValue();
        // OR-ing 1 sets the lowest bit before i6.a_2.V runs: a stored 6 becomes 7, and an odd
        // value stays the same.
        MainScreenKt.MainScreen(this.modifier, this.mainViewModel, this.navigateTo, this.openMenu, composer, i6.a_2.V(this.changed | 1));
        return Unit.INSTANCE;
    }
}
