/*
 * Zero-argument click callback. On each call it builds a new DeepLinkNavigator from the four
 * captured values other than scope and passes it, with scope, to
 * androidx.compose.material3.i0_2.N. Nothing is handed over when the lambda is built, and repeated
 * calls each hand over a separate body that writes the same two state holders.
 */
package app.musicwidget.ui;

import i0.r1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

import u3.i0_2;

import app.widget2.WidgetDefaults;

public final class LaunchDeepLink extends Lambda implements Function0 {
	public final CoroutineScope scope;
	/**
	 * This becomes DeepLinkNavigator's fromMenu; TopBarNavButton sets it from screen.hasNavIcon.
	 */
	public final boolean fromMenu;
	public final r1_2<Boolean> introShown;
	public final i0_2 navController;
	public final r1_2<WidgetDefaults.WidgetStyle> currentScreen;

	public LaunchDeepLink(final CoroutineScope scope, final boolean fromMenu, final r1_2<Boolean> introShown, final i0_2 navController, final r1_2<WidgetDefaults.WidgetStyle> currentScreen) {
		super(0);
		this.scope = scope;
		this.fromMenu = fromMenu;
		this.introShown = introShown;
		this.navController = navController;
		this.currentScreen = currentScreen;
	}

	@Override
	public final Object invoke() {
		final DeepLinkNavigator deepLinkNavigator = new DeepLinkNavigator(fromMenu, introShown, navController, currentScreen, null);
		androidx.compose.material3.i0_2.N(scope, null, 0, deepLinkNavigator, 3);
		return Unit.INSTANCE;
	}
}
