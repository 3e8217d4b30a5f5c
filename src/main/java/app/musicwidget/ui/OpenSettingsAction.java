/*
 * Zero-argument click callback that calls u3.h_2.m on the captured navController with the fixed
 * route "settings_screen" each time it runs; TopBarContent attaches it only on the welcome screen.
 */
package app.musicwidget.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import u3.i0_2;

public final class OpenSettingsAction extends Lambda implements Function0 {
	public final i0_2 navController;

	public OpenSettingsAction(final i0_2 navController) {
		super(0);
		this.navController = navController;
	}

	@Override
	public final Object invoke() {
		u3.h_2.m(navController, "settings_screen");
		return Unit.INSTANCE;
	}
}
