/*
 * Draws the result of d0.i_2.a() through k1_2.b, skipping when the masked int argument equals 2
 * and z() is true, and keeps no cached vector of its own.
 */
package app.onboarding;

import i0.j_2;

public final class InfoIcon extends ma.j_2 implements la.p_2 {

    public final static InfoIcon s = new InfoIcon();

    public InfoIcon() {
        super(2);
    }

    @Override
    public final Object j0(Object p0, Object p1) {
        j_2 $composer = (j_2) p0;

        if ((((((Number) p1).intValue()) & 11) == 2) && $composer.z()) {
            $composer.e();
        } else {
            // The fourth argument is read from the composer with n(o0_2.a_5) on every drawing
            // call, so it follows whatever that lookup returns at the time.
            androidx.compose.material3.k1_2.b(d0.i_2.a(), null, null,
                    ((androidx.compose.material3.n0_2) $composer.n(androidx.compose.material3.o0_2.a_5)).s(), $composer, 48, 4);
        }

        return ba.m_2.a;
    }
}
