/*
 * Resolves the platform string android.R.string.ok through z4_2.I with the composer and passes it
 * to b3_2.b within a receiver of type o1_2.
 */
package app.onboarding;

import androidx.compose.material3.z4_2;

import c0.b3_2;

import t.o1_2;

import i0.j_2;

public final class OkTextButton extends ma.j_2 implements la.q_2 {

    public final static OkTextButton s = new OkTextButton();

    public OkTextButton() {
        super(3);
    }

    @Override
    public final Object h0(Object p0, Object p1, Object p2) {
        o1_2 $this$Button = (o1_2) p0;
        j_2 $composer = (j_2) p1;
        int $dirty = ((Number) p2).intValue();

        ma.i_2.g($this$Button, "$this$Button");

        if ((($dirty & 81) == 16) && $composer.z()) {
            $composer.e();
        } else {
            // The text comes from a platform resource rather than a literal, so it follows the
            // device locale. The arguments between the text and the composer are all zero, null or
            // false.
            b3_2.b(z4_2.I(android.R.string.ok, $composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
        }

        return ba.m_2.a;
    }
}
