/*
 * Composable lambda for the top bar. Unless the masked flags equal 2 while composer.z() is true,
 * it passes three nested lambdas to androidx.compose.material3.w_2.a: TitleComposable for the
 * title, TopBarNavButton for the leading button and TopBarContent for the trailing content. The
 * screen, route and shared state come from showNavHost and are only forwarded here, never changed.
 */
package app.musicwidget.ui;

import i0.r1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

import screens.WidgetScreen;

import u3.i0_2;

import app.widget2.WidgetDefaults;

public final class ScreenScaffold extends Lambda implements Function2 {
	public final WidgetScreen screen;
	public final CoroutineScope scope;
	public final r1_2<Boolean> introShown;
	public final i0_2 navController;
	public final r1_2<WidgetDefaults.WidgetStyle> currentScreen;
	/**
	 * This is the raw back-stack route and may be null. TopBarContent compares it with
	 * "welcome_screen", while screen already holds the resolved match, which falls back to
	 * MainScreen.
	 */
	public final String route;

	public ScreenScaffold(final WidgetScreen screen, final CoroutineScope scope, final r1_2<Boolean> introShown, final i0_2 navController, final r1_2<WidgetDefaults.WidgetStyle> currentScreen, final String route) {
		super(2);
		this.screen = screen;
		this.scope = scope;
		this.introShown = introShown;
		this.navController = navController;
		this.currentScreen = currentScreen;
		this.route = route;
	}

	@Override
	public final Object invoke(final Object o, final Object o2) {
		final i0.j_2 composer = (i0.j_2) o;
		if ((((Number) o2).intValue() & 0xB) == 2 && composer.z()) {
			composer.e();
		} else androidx.compose.material3.w_2.a(p0.b_2.b(composer, 393997770, new TitleComposable(screen)), null, p0.b_2.b(composer, -5508660, new TopBarNavButton(screen, scope, introShown, navController, currentScreen)), p0.b_2.b(composer, -132415627, new TopBarContent(route, navController)), null, null, composer, 3462, 114);
		return Unit.INSTANCE;
	}
}
