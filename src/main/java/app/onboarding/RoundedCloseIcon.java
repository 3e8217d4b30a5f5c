/*
 * Draws a vector whose builder name is "Rounded.ArrowBack" through k1_2.b. It passes "Close" as
 * the second argument, where the filled icons pass null. The vector is built on the first drawing
 * call and kept in f0.a_2.a for reuse. A call is skipped when the masked int argument equals 2 and
 * z() is true.
 */
package app.onboarding;

import i0.j_2;

public final class RoundedCloseIcon extends ma.j_2 implements la.p_2 {

    public final static RoundedCloseIcon s = new RoundedCloseIcon();

    public RoundedCloseIcon() {
        super(2);
    }

    @Override
    public final Object j0(Object p0, Object p1) {
        j_2 $composer = (j_2) p0;

        if ((((((Number) p1).intValue()) & 11) == 2) && $composer.z()) {
            $composer.e();
        } else {
            // The cache field is read before deciding whether to build; while it stays non-null,
            // later calls skip the whole build block.
            d1.d_2 icon = f0.a_2.a;
            if (icon == null) {
                d1.d_2.a_2 builder = new d1.d_2.a_2("Rounded.ArrowBack",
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
                path.i(19.0F, 11.0F);
                path.e(7.83F);
                path.h(4.88F, -4.88F);
                // Unlike the filled icons, this path places six-number d calls between the h and g
                // calls. It ends with a four-number j call before b.
                path.d(0.39F, -0.39F, 0.39F, -1.03F, 0.0F, -1.42F);
                path.d(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                path.h(-6.59F, 6.59F);
                path.d(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
                path.h(6.59F, 6.59F);
                path.d(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
                path.d(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                path.g(7.83F, 13.0F);
                path.e(19.0F);
                path.d(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                path.j(-0.45F, -1.0F, -1.0F, -1.0F);
                path.b();
                d1.d_2.a_2.c(builder, path.a, solidColor);
                icon = builder.d();
                f0.a_2.a = icon;
            }

            // The third argument is null where the filled icons pass a modifier. The flags are 48
            // and the last argument is 12, not 8.
            androidx.compose.material3.k1_2.b(icon, "Close", null, 0L, $composer, 48, 12);
        }

        return ba.m_2.a;
    }
}
