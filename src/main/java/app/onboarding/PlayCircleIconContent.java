/*
 * Draws the ic_outline_play_circle_outline_24 drawable through m1_2.a with the same modifier chain
 * as AddIconContent. It passes tint 0L and flags 440 and 8, and skips when the change flags allow
 * it.
 */
package app.onboarding;

import c0.m1_2;

import com.drameno.musicwidgetandroid12.R;

public final class PlayCircleIconContent extends ma.j_2 implements la.p_2 {

    public static final PlayCircleIconContent INSTANCE = new PlayCircleIconContent();

    public PlayCircleIconContent() {
        super(2);
    }

    @Override
    public final Object j0(Object obj, Object obj2) {
        i0.j_2 composer = (i0.j_2) obj;
        int changed = ((Number) obj2).intValue();
        // Condition and skip path match the other two-argument icon lambdas.
        if (((changed & 11) != 2) || !composer.z()) {
            m1_2.a(r1.c_2.a(R.drawable.ic_outline_play_circle_outline_24, composer), null, androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.e.c(androidx.compose.ui.e.a_2.c), 12), 0L, composer, 440, 8);
        } else {
            composer.e();
        }
        return ba.m_2.a;
    }
}
