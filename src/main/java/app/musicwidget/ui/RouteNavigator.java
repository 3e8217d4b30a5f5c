/*
 * Callback handed to WidgetScreen that takes a route string and passes it, with the captured nav
 * controller, to h_2.m.
 */
package app.musicwidget.ui;

import u3.h_2;
import u3.i0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RouteNavigator extends Lambda implements Function1 {
    public final i0_2 $navController;

    public RouteNavigator(i0_2 navController) {
        super(1);
        this.$navController = navController;
    }

    @Override
    public final Object invoke(Object obj) {
        String route = (String) obj;
        // A null route fails here, so h_2.m is never reached with it.
        Intrinsics.checkNotNullParameter(route, "route");
        // Navigates to the given route
        h_2.m(this.$navController, route);
        return Unit.INSTANCE;
    }
}
