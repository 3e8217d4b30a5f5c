/*
 * Shared composable lambda, reached through INSTANCE. It passes the image from e0.f_2.a() to
 * k1_2.b, except when the masked flags equal 2 while composer.z() is true; then it only calls
 * composer.e().
 */
package app.musicwidget.ui;

import androidx.compose.material3.k1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class IconComposable extends Lambda implements Function2 {
	public static final IconComposable INSTANCE = new IconComposable();

	public IconComposable() {
		super(2);
	}

	@Override
	public final Object invoke(final Object o, final Object o2) {
		final i0.j_2 composer = (i0.j_2) o;
		if ((((Number) o2).intValue() & 0xB) == 2 && composer.z()) {
			composer.e();
		} else k1_2.b(e0.f_2.a(), null, null, 0L, composer, 48, 12);
		return Unit.INSTANCE;
	}
}
