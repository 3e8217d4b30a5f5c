/*
 * Places one item through androidx.activity.q_2.d inside an item scope of type u.c_2. It is given
 * a modifier built by layout.e.m from androidx.compose.ui.e.a_2.c and the value 16.
 */
package app.onboarding;

import i0.u1_2;

import i0.j_2;

public final class ItemSpacerOne extends ma.j_2 implements la.q_2 {

    public final static ItemSpacerOne s = new ItemSpacerOne();

    public ItemSpacerOne() {
        super(3);
    }

    @Override
    public final Object h0(Object p0, Object p1, Object p2) {
        u.c_2 $this$item = (u.c_2) p0;
        j_2 $composer = (j_2) p1;
        int $dirty = ((Number) p2).intValue();

        ma.i_2.g($this$item, "$this$item");

        // Skips only when $dirty & 81 equals 16 and z() returns true. For example, $dirty 0 gives
        // 0, which always reaches the else branch.
        if ((($dirty & 81) == 16) && $composer.z()) {
            $composer.e();
        } else {
            u1_2 compositionLocal = i0.f0_2.a;
            int modifierMarker = androidx.compose.ui.e.a_5;

            androidx.activity.q_2.d(androidx.compose.foundation.layout.e.m(androidx.compose.ui.e.a_2.c, 16), $composer, 6);
        }

        return ba.m_2.a;
    }
}
