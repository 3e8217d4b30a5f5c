/*
 * Uses the same build-once, cache and draw scheme for a vector named "Filled.Done", kept in
 * d0.e.a. The drawing call passes the size value a1_2.a where the arrow icon passes a fixed
 * number. A call runs e() instead when its int argument masked by 11 equals 2 and z() returns
 * true.
 */
package app.onboarding;

import androidx.compose.material3.a1_2;

import i0.j_2;

public final class FilledDoneIcon extends ma.j_2 implements la.p_2 {

    public final static FilledDoneIcon s = new FilledDoneIcon();

    public FilledDoneIcon() {
        super(2);
    }

    @Override
    public final Object j0(Object p0, Object p1) {
        j_2 $composer = (j_2) p0;

        if ((((((Number) p1).intValue()) & 11) == 2) && $composer.z()) {
            $composer.e();
        } else {
            d1.d_2 icon = d0.e.a;
            // Built once; storing the result in d0.e.a makes later calls reuse the same object
            // instead of rebuilding the path.
            if (icon == null) {
                d1.d_2.a_2 builder = new d1.d_2.a_2("Filled.Done",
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
                path.i(9.0F, 16.2F);
                path.g(4.8F, 12.0F);
                path.h(-1.4F, 1.4F);
                path.g(9.0F, 19.0F);
                path.g(21.0F, 7.0F);
                path.h(-1.4F, -1.4F);
                path.g(9.0F, 16.2F);
                path.b();
                d1.d_2.a_2.c(builder, path.a, solidColor);
                icon = builder.d();
                d0.e.a = icon;
            }

            // Flags here are 48, not the 432 the arrow icon passes, while the last argument stays
            // 8.
            androidx.compose.material3.k1_2.b(icon, null,
                    androidx.compose.foundation.layout.e.j(androidx.compose.ui.e.a_2.c, a1_2.a), 0L, $composer, 48, 8);
        }

        return ba.m_2.a;
    }
}
