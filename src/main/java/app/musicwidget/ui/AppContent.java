/*
 * Chooses the app's top-level layout from the view model's hasMediaAccess flag. When the flag is
 * false, it builds a layout wrapped in ThemeKt.Theme whose top bar and two content slots share one
 * navigator, one coroutine scope and two state holders created here. showAppRoot reads the flag
 * and hands off either to MainScaffold or to showNavHost. showNavHost turns the navigator's
 * back-stack route into a WidgetScreen and passes it, with the shared objects, to ScreenScaffold,
 * WelcomeScreenContent and MainScreenContent. Both methods end by storing, on the object returned
 * by Z(), a lambda that calls the same method again with the same view model and callback.
 */
package app.musicwidget.ui;

import android.content.Context;

import androidx.compose.material3.y2_2;
import androidx.compose.ui.platform.p0_2;

import i0.j_2$a_2$a;
import i0.k2;
import i0.o0_2;
import i0.o3;
import i0.r1_2;
import i0.y0_2;

import java.util.Arrays;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

import app.musicwidget.ui2.MainScaffoldKt;

import screens.WidgetScreen;

import theme.ThemeKt;

import u3.c0_2;
import u3.i0_2;
import u3.n0_2;

import app.viewmodel.MainViewModel;

import app.widget2.WidgetDefaults;

public final class AppContent {
	/**
	 * finishActivity is never called here; it is only forwarded, and only when hasMediaAccess is
	 * false.
	 */
	public static final void showAppRoot(final MainViewModel mainViewModel, final Function1<? super Integer, Unit> finishActivity, final i0.j_2 composer, final int $changed) {
		Intrinsics.checkNotNullParameter(mainViewModel, "mainViewModel");
		Intrinsics.checkNotNullParameter(finishActivity, "finishActivity");
		final i0.k_2 it = composer.u(2084015492);
		final Object showIntro = a1.k_2.n(mainViewModel.hasMediaAccess, Boolean.FALSE, it).getValue();
		// The value is cast to Boolean on the next line, so a null value makes this check throw
		// before the cast.
		Intrinsics.checkNotNullExpressionValue(showIntro, "showIntro.value");
		// True goes to MainScaffold and false goes to showNavHost, whatever the local's name
		// suggests.
		if ((Boolean) showIntro) {
			it.f(1258668688);
			MainScaffoldKt.MainScaffold(mainViewModel, it, 8);
		} else {
			it.f(1258668730);
			showNavHost(mainViewModel, finishActivity, it, $changed & 0x70 | 8);
		}
		it.W(false);
		final k2 endRestartGroup = it.Z();
		// When Z() returns null no re-run lambda is stored; otherwise AppRootBlock captures the
		// same view model and callback.
		if (endRestartGroup != null) {
			final class AppRootBlock extends Lambda implements Function2 {
				public AppRootBlock() {
					super(2);
				}

				@Override
				public final Object invoke(final Object o, final Object o2) {
					final i0.j_2 composer = (i0.j_2) o;
					((Number) o2).intValue();
					// Bit 1 is OR-ed into the $changed captured from the first call before
					// i6.a_2.V transforms it, so every re-run starts from those original flags and
					// not from a previous re-run's.
					final int updateChangedFlags = i6.a_2.V($changed | 0x1);
					AppContent.showAppRoot(mainViewModel, finishActivity, composer, updateChangedFlags);
					return Unit.INSTANCE;
				}
			}
			endRestartGroup.d = new AppRootBlock();
		}
	}

	/**
	 * activityConnection is not called here; only WelcomeScreenContent receives it.
	 */
	public static final void showNavHost(final MainViewModel mainViewModel, final Function1<? super Integer, Unit> activityConnection, final i0.j_2 composer, final int $changed) {
		Intrinsics.checkNotNullParameter(mainViewModel, "mainViewModel");
		Intrinsics.checkNotNullParameter(activityConnection, "activityConnection");
		final i0.k_2 it = composer.u(-1249429225);
		final class NavHostBlock extends Lambda implements Function2 {
			public NavHostBlock() {
				super(2);
			}

			@Override
			public final Object invoke(final Object o, final Object o2) {
				final i0.j_2 composer = (i0.j_2) o;
				// Everything below runs unless the masked flags equal 2 while composer.z() is
				// true; in that case only composer.e() is called.
				if ((((Number) o2).intValue() & 0xB) != 2 || !composer.z()) {
					final n0_2[] createGraph = new n0_2[0];
					composer.f(-312215566);
					final Context context = (Context) composer.n(p0_2.b_4);
					final Object[] array = Arrays.copyOf(createGraph, 0);
					final androidx.navigation.compose.o_2 saver = androidx.navigation.compose.o_2.s;
					final androidx.navigation.compose.p_2 restore = new androidx.navigation.compose.p_2(context);
					final r0.n_2 defaultSaver = r0.m_2.a_5;
					final i0_2 navigator = (i0_2) a1.k_2.o(array, new r0.n_2((Function2) saver, (Function1) restore), new androidx.navigation.compose.q_2(context), composer, 4);
					composer.D();
					composer.f(773894976);
					composer.f(-492369756);
					Object it2 = composer.h();
					final j_2$a_2$a companion = i0.j_2.a_2.a;
					// A new o0_2 is built and passed to composer.x only when composer.h() returns
					// the sentinel i0.j_2.a_2.a; any other returned value is used as it is. The
					// same pattern supplies introShown and currentScreen below.
					if (it2 == companion) {
						final o0_2 value2 = new o0_2(y0_2.f(composer));
						composer.x(value2);
						it2 = value2;
					}
					composer.D();
					// The same scope is given to the top bar's button and to both content lambdas.
					final CoroutineScope scope = ((o0_2) it2).r;
					composer.D();
					composer.f(-120375203);
					final o3 collectAsState = y7.a_2.v(navigator.E, null, null, composer, 2);
					composer.D();
					final u3.e navBackStackEntry = (u3.e) collectAsState.getValue();
					c0_2 navDestination;
					final String routeWithArgs;
					// The route is null when either the back stack entry or its destination is
					// null.
					if (navBackStackEntry != null && (navDestination = navBackStackEntry.s) != null) {
						routeWithArgs = navDestination.y;
					} else {
						routeWithArgs = null;
					}
					// The search is linear, in list order, and the first screen whose route equals
					// routeWithArgs wins. A null route can match only a screen whose route is also
					// null, because Intrinsics.areEqual(null, null) is true. With no match, for
					// example a route "x" that no screen has, MainScreen is used.
					WidgetScreen match = null;
					final Iterator<WidgetScreen> iterator = WidgetDefaults.defaultScreens.iterator();
					while (iterator.hasNext()) {
						final WidgetScreen screen = iterator.next();
						if (Intrinsics.areEqual(screen.route, routeWithArgs)) {
							match = screen;
							break;
						}
					}
					final WidgetScreen widgetScreen = match == null ? WidgetScreen.MainScreen : match;
					composer.f(-492369756);
					Object value3 = composer.h();
					if (value3 == companion) {
						// introShown starts as FALSE and currentScreen starts as WidgetStyle.MENU.
						// DeepLinkNavigator later writes TRUE and MENU into them when its fromMenu
						// flag is true.
						value3 = y7.a_2.J(Boolean.FALSE);
						composer.x(value3);
					}
					composer.D();
					final r1_2 introShown = (r1_2) value3;
					composer.f(-492369756);
					Object value5 = composer.h();
					if (value5 == companion) {
						value5 = y7.a_2.J(WidgetDefaults.WidgetStyle.MENU);
						composer.x(value5);
					}
					composer.D();
					final r1_2 currentScreen = (r1_2) value5;
					// ScreenScaffold gets the resolved screen and the raw route,
					// WelcomeScreenContent gets the activity callback, and MainScreenContent gets
					// the navigator and both state holders. All three share the objects built in
					// this call.
					y2_2.a(null, p0.b_2.b(composer, 471305061, new ScreenScaffold(widgetScreen, scope, introShown, navigator, currentScreen, routeWithArgs)), null, null, p0.b_2.b(composer, -1688177048, new WelcomeScreenContent(widgetScreen, mainViewModel, scope, activityConnection)), 0, 0L, 0L, null, p0.b_2.b(composer, -1225882832, new MainScreenContent(navigator, mainViewModel, introShown, scope, currentScreen)), composer, 805330992, 0x1ED);
				} else {
					composer.e();
				}
				return Unit.INSTANCE;
			}
		}
		final NavHostBlock nh2 = new NavHostBlock();
		ThemeKt.Theme(false, p0.b_2.b(it, -701478239, nh2), it, 48, 1);
		final k2 endRestartGroup = it.Z();
		// This uses the same re-run pattern as showAppRoot: the stored lambda calls showNavHost
		// with the original view model and callback.
		if (endRestartGroup != null) {
			final class NavHostRestartBlock extends Lambda implements Function2 {
				public NavHostRestartBlock() {
					super(2);
				}

				@Override
				public final Object invoke(final Object o, final Object o2) {
					final i0.j_2 composer = (i0.j_2) o;
					((Number) o2).intValue();
					final int updateChangedFlags = i6.a_2.V($changed | 0x1);
					AppContent.showNavHost(mainViewModel, activityConnection, composer, updateChangedFlags);
					return Unit.INSTANCE;
				}
			}
			endRestartGroup.d = new NavHostRestartBlock();
		}
	}
}
