/*
 * Loads the drawable ic_baseline_navigate_before_24 through c_2.a and passes it to m1_2.a with a
 * modifier built by layout.e.j from the value 32.
 */
package app.onboarding;

import c0.m1_2;

import com.drameno.musicwidgetandroid12.R;

import r1.c_2;

import i0.j_2;

public final class NavigateBeforeIcon extends ma.j_2 implements la.p_2 {

    public final static NavigateBeforeIcon s = new NavigateBeforeIcon();

    public NavigateBeforeIcon() {
        super(2);
    }

    @Override
    public final Object j0(Object p0, Object p1) {
        j_2 $composer = (j_2) p0;

        if ((((((Number) p1).intValue()) & 11) == 2) && $composer.z()) {
            $composer.e();
        } else {
            // The resource is looked up through the composer on every drawing call, since nothing
            // is cached here. The flags 8 | 48 | 384 add up to 440.
            m1_2.a(c_2.a(R.drawable.ic_baseline_navigate_before_24, $composer), null,
                    androidx.compose.foundation.layout.e.j(androidx.compose.ui.e.a_2.c, 32), 0L, $composer, 8 | 48 | 384, 8);
        }

        return ba.m_2.a;
    }
}
