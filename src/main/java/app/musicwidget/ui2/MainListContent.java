/*
 * Builds the main screen's list body: when invoked with a list scope, it adds five entries in a
 * fixed order, a requirements section, an item section, a values section, a style options list and
 * the footer from MainComposables. The constructor only captures state holders, flags, the view
 * model, callbacks, names and a coroutine scope, and invoke hands each section just the subset it
 * reads, so a new section's inputs must be captured here first.
 */
package app.musicwidget.ui2;

import java.util.List;
import java.util.Map;

import app.viewmodel.MainViewModel;
import app.widget2.WidgetDefaults.WidgetStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

public final class MainListContent extends Lambda implements Function1 {
    public final int itemFlags;
    public final i0.r1_2<Boolean> invertedStatus;
    public final boolean optionValue;
    public final i0.o3<Boolean> statusState;
    public final Function1<String, Unit> navigateTo;
    public final int flags;
    public final MainViewModel mainViewModel;
    public final i0.r1_2<Integer> primaryValue;
    public final i0.r1_2<Integer> secondaryValue;
    public final Function1<WidgetStyle, Unit> openMenu;
    public final List<String> names;
    public final Map<String, String> nameMap;
    public final CoroutineScope coroutineScope;

    public MainListContent(i0.r1_2 invertedStatus, int itemFlags, boolean optionValue, i0.r1_2 statusState, Function1 navigateTo, int flags, MainViewModel mainViewModel, i0.y1_2 primaryValue, i0.y1_2 secondaryValue, Function1 openMenu, List names, Map nameMap, CoroutineScope coroutineScope) {
        super(1);
        this.invertedStatus = invertedStatus;
        this.itemFlags = itemFlags;
        this.optionValue = optionValue;
        this.statusState = statusState;
        this.navigateTo = navigateTo;
        this.flags = flags;
        this.mainViewModel = mainViewModel;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.openMenu = openMenu;
        this.names = names;
        this.nameMap = nameMap;
        this.coroutineScope = coroutineScope;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument must be the list scope; a null one fails the check below with a
        // NullPointerException naming the LazyColumn receiver.
        u.h0_2 listScope = (u.h0_2) value;
        Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
        // Every section but the footer is wrapped by p0.b_2.c with its own integer constant and
        // true, while the footer is passed as an already built value.
        listScope.a(null, null, p0.b_2.c(-1683512837, new RequirementsContent(this.invertedStatus), true));
        listScope.a(null, null, p0.b_2.c(-2146312526, new ItemContentLambda(t.s_2.a, this.itemFlags, this.invertedStatus, this.optionValue, this.statusState, this.navigateTo, this.flags, this.mainViewModel), true));
        // Copies the fields the values section needs into locals; ValuesContent receives the same
        // t.s_2.a value that the item section gets.
        final int flagsValue = this.flags;
        final i0.r1_2<Integer> primary = this.primaryValue;
        final i0.r1_2<Integer> secondary = this.secondaryValue;
        final t.s_2 columnScope = t.s_2.a;
        final Function1<WidgetStyle, Unit> menuOpener = this.openMenu;
        listScope.a(null, null, p0.b_2.c(-1498085069, new ValuesContent(primary, secondary, columnScope, menuOpener, flagsValue), true));
        listScope.a(null, null, p0.b_2.c(-849857612, new StyleOptionsList(this.mainViewModel, this.openMenu, this.flags, this.primaryValue, this.names, this.nameMap, this.coroutineScope, this.navigateTo), true));
        listScope.a(null, null, MainComposables.listFooter);
        return Unit.INSTANCE;
    }
}
