/*
 * Draws a vector named "Filled.ArrowBack" through k1_2.b. The vector is built only on the first
 * call that reaches the drawing branch, and later calls reuse the copy kept in the static field
 * d0.a_2.a. A call instead runs e() and draws nothing when its int argument masked by 11 equals 2
 * and z() returns true.
 */
package app.onboarding;

import i0.j_2;

public final class FilledArrowBackIcon extends ma.j_2 implements la.p_2 {

    public final static FilledArrowBackIcon s = new FilledArrowBackIcon();

    public FilledArrowBackIcon() {
        super(2);
    }

    @Override
    public final Object j0(Object p0, Object p1) {
        j_2 $composer = (j_2) p0;

        // For example, p1 = 2 gives 2 & 11 = 2, so nothing is drawn if z() is true. p1 = 3 gives
        // 3, so it draws.
        if ((((((Number) p1).intValue()) & 11) == 2) && $composer.z()) {
            $composer.e();
        } else {
            d1.d_2 icon = d0.a_2.a;
            // Null only until a build stores its result in d0.a_2.a; after that, calls skip the
            // builder and go straight to drawing.
            if (icon == null) {
                d1.d_2.a_2 builder = new d1.d_2.a_2("Filled.ArrowBack",
                        24.0F,
                        24.0F,
                        24.0F,
                        24.0F,
                        0L,
                        0,
                        false,
                        224);
                int fillType = d1.p_2.a;

                z0.r0_2 solidColor = new z0.r0_2(z0.s_2.b);
                d1.e path = new d1.e();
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
                d1.d_2.a_2.c(builder, path.a, solidColor);
                icon = builder.d();
                d0.a_2.a = icon;
            }

            // The flags 432 equal 48 | 384, and the size value 28 goes with
            // androidx.compose.ui.e.a_2.c into layout.e.j.
            androidx.compose.material3.k1_2.b(icon, null,
                    androidx.compose.foundation.layout.e.j(androidx.compose.ui.e.a_2.c, 28), 0L, $composer, 432, 8);
        }

        return ba.m_2.a;
    }
}
