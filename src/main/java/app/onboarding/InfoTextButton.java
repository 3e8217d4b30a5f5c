/*
 * Shows the fixed text "Info" through o5_2.b inside a receiver of type o1_2. Its third argument is
 * taken from the composer lookup n(o0_2.a_5) each time it draws.
 */
package app.onboarding;

import androidx.compose.material3.o5_2;

import t.o1_2;

import i0.j_2;

public final class InfoTextButton extends ma.j_2 implements la.q_2 {

    public final static InfoTextButton s = new InfoTextButton();

    public InfoTextButton() {
        super(3);
    }

    @Override
    public final Object h0(Object p0, Object p1, Object p2) {
        o1_2 $this$TextButton = (o1_2) p0;
        j_2 $composer = (j_2) p1;
        int $dirty = ((Number) p2).intValue();

        ma.i_2.g($this$TextButton, "$this$TextButton");

        // The three-argument form masks with 81 and compares the result to 16. $dirty = 16 gives
        // 16 & 81 = 16 and may skip, while $dirty = 17 gives 17 and draws.
        if ((($dirty & 81) == 16) && $composer.z()) {
            $composer.e();
        } else {
            o5_2.b("Info", null, ((androidx.compose.material3.n0_2) $composer.n(androidx.compose.material3.o0_2.a_5)).q(), 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131066);
        }

        return ba.m_2.a;
    }
}
