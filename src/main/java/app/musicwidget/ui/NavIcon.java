/*
 * Supplies the top bar's navigation image to k1_2.b: the vector named Outlined.Menu when isMenu is
 * true, and Outlined.ArrowBack otherwise. Each vector is built from its path only on the first
 * call that needs it, then stored in a static field (e0.e.a or e0.a_2.a) and reused. When the
 * masked flags equal 2 while composer.z() is true, only composer.e() is called.
 */
package app.musicwidget.ui;

import androidx.compose.material3.k1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import z0.r0_2;

public final class NavIcon extends Lambda implements Function2 {
	/**
	 * TopBarNavButton chooses this from screen.hasNavIcon, the same flag that sends
	 * DeepLinkNavigator down its menu branch.
	 */
	public final boolean isMenu;

	public NavIcon(final boolean $isMenu) {
		super(2);
		isMenu = $isMenu;
	}

	@Override
	public final Object invoke(final Object o, final Object o2) {
		final i0.j_2 composer = (i0.j_2) o;
		if ((((Number) o2).intValue() & 0xB) == 2 && composer.z()) {
			composer.e();
		} else {
			d1.d_2 icon;
			if (isMenu) {
				// built on first use, then cached
				icon = e0.e.a;
				if (icon == null) {
					// Both builders take the same numeric arguments and differ only in name and
					// path, so changing isMenu changes just the shape.
					final d1.d_2.a_2 builder = new d1.d_2.a_2("Outlined.Menu", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
					final int fillType = d1.p_2.a;
					final r0_2 fill = new r0_2(z0.s_2.b);
					final d1.e path = new d1.e();
					path.i(3.0F, 18.0F);
					path.f(18.0F);
					path.k(-2.0F);
					path.g(3.0F, 16.0F);
					path.k(2.0F);
					path.b();
					path.i(3.0F, 13.0F);
					path.f(18.0F);
					path.k(-2.0F);
					path.g(3.0F, 11.0F);
					path.k(2.0F);
					path.b();
					path.i(3.0F, 6.0F);
					path.k(2.0F);
					path.f(18.0F);
					path.g(21.0F, 6.0F);
					path.g(3.0F, 6.0F);
					path.b();
					// The path's command list is attached with a fill made from z0.s_2.b before
					// d() produces the icon stored below.
					d1.d_2.a_2.c(builder, path.a, fill);
					icon = builder.d();
					e0.e.a = icon;
				}
			} else {
				// built on first use, then cached
				icon = e0.a_2.a;
				if (icon == null) {
					final d1.d_2.a_2 builder = new d1.d_2.a_2("Outlined.ArrowBack", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
					final int fillType = d1.p_2.a;
					final r0_2 fill = new r0_2(z0.s_2.b);
					final d1.e path = new d1.e();
					path.i(20.0F, 11.0F);
					path.e(7.83F);
					path.h(5.59F, -5.59F);
					path.g(12.0F, 4.0F);
					path.h(-8.0F, 8.0F);
					path.h(8.0F, 8.0F);
					path.h(1.41F, -1.41F);
					path.g(7.83F, 13.0F);
					path.e(20.0F);
					path.k(-2.0F);
					path.b();
					d1.d_2.a_2.c(builder, path.a, fill);
					icon = builder.d();
					e0.a_2.a = icon;
				}
			}
			// Both branches reach this call with a non-null icon, either freshly built or taken
			// from its static field.
			k1_2.b(icon, null, null, 0L, composer, 48, 12);
		}
		return Unit.INSTANCE;
	}
}
