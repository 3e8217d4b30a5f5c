/*
 * Trailing top bar content, run with a row scope. When route equals "welcome_screen", it adds one
 * j1_2.a button whose click is OpenSettingsAction and whose content is
 * ComposableSingletons.navIconContent. For any other route, including null, it adds nothing.
 */
package app.musicwidget.ui;

import androidx.compose.material3.j1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import t.o1_2;

import u3.i0_2;

public final class TopBarContent extends Lambda implements Function3 {
	/**
	 * A null route never equals "welcome_screen", so it adds no button.
	 */
	public final String route;
	public final i0_2 navController;

	public TopBarContent(final String $route, final i0_2 $navController) {
		super(3);
		route = $route;
		navController = $navController;
	}

	@Override
	public final Object invoke(final Object o, final Object o2, final Object o3) {
		final o1_2 rowScope = (o1_2) o;
		final i0.j_2 composer = (i0.j_2) o2;
		final int intValue = ((Number) o3).intValue();
		Intrinsics.checkNotNullParameter(rowScope, "$this$CenterAlignedTopAppBar");
		if ((intValue & 0x51) == 16 && composer.z()) {
			composer.e();
		} else if (Intrinsics.areEqual(route, "welcome_screen")) {
			j1_2.a(new OpenSettingsAction(navController), null, false, null, null, ComposableSingletons.navIconContent, composer, 196608, 30);
		}
		return Unit.INSTANCE;
	}
}
