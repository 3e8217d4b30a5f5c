/*
 * Leading top bar button: its click runs LaunchDeepLink and its content is NavIcon. Both receive
 * screen.hasNavIcon, so the flag that picks the menu image is the same one that makes
 * DeepLinkNavigator write MENU and TRUE instead of walking the navigation stack. Unless the masked
 * flags equal 2 while composer.z() is true, the button is rebuilt from the current screen on each
 * call.
 */
package app.musicwidget.ui;

import androidx.compose.material3.j1_2;

import i0.r1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

import screens.WidgetScreen;

import u3.i0_2;

import app.widget2.WidgetDefaults;

public final class TopBarNavButton extends Lambda implements Function2 {
	public final WidgetScreen screen;
	public final CoroutineScope scope;
	public final r1_2<Boolean> introShown;
	public final i0_2 navController;
	public final r1_2<WidgetDefaults.WidgetStyle> currentScreen;

	public TopBarNavButton(final WidgetScreen screen, final CoroutineScope scope, final r1_2<Boolean> introShown, final i0_2 navController, final r1_2<WidgetDefaults.WidgetStyle> currentScreen) {
		super(2);
		this.screen = screen;
		this.scope = scope;
		this.introShown = introShown;
		this.navController = navController;
		this.currentScreen = currentScreen;
	}

	@Override
	public final Object invoke(final Object o, final Object o2) {
		final i0.j_2 composer = (i0.j_2) o;
		if ((((Number) o2).intValue() & 0xB) == 2 && composer.z()) {
			composer.e();
		} else {
			final boolean hasNavIcon = screen.hasNavIcon;
			j1_2.a(new LaunchDeepLink(scope, hasNavIcon, introShown, navController, currentScreen), null, false, null, null, p0.b_2.b(composer, 931690985, new NavIcon(hasNavIcon)), composer, 196608, 30);
		}
		return Unit.INSTANCE;
	}
}
