/*
 * Composable lambda that turns screen.titleRes into a value with z4_2.I and passes it as the first
 * argument to o5_2.b, leaving the other arguments at their default markers. When the masked flags
 * equal 2 and composer.z() is true, it calls only composer.e().
 */
package app.musicwidget.ui;

import androidx.compose.material3.o5_2;
import androidx.compose.material3.z4_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import screens.WidgetScreen;

public final class TitleComposable extends Lambda implements Function2 {
	public final WidgetScreen screen;

	public TitleComposable(final WidgetScreen screen) {
		super(2);
		this.screen = screen;
	}

	@Override
	public final Object invoke(final Object o, final Object o2) {
		final i0.j_2 composer = (i0.j_2) o;
		if ((((Number) o2).intValue() & 0xB) == 2 && composer.z()) {
			composer.e();
		} else o5_2.b(z4_2.I(screen.titleRes, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
		return Unit.INSTANCE;
	}
}
