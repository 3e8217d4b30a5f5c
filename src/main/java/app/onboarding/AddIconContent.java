/*
 * Draws the ic_round_add_24 drawable through m1_2.a. It is tinted with z0.s_2.d and uses a
 * modifier chain built from the value 12, unless the composer lets this call be skipped.
 */
package app.onboarding;

import c0.m1_2;

import com.drameno.musicwidgetandroid12.R;

public final class AddIconContent extends ma.j_2 implements la.p_2 {

    /**
     * The lambda captures no state, so this one shared instance serves every use.
     */
    public static final AddIconContent INSTANCE = new AddIconContent();

    public AddIconContent() {
        super(2);
    }

    @Override
    public final Object j0(Object obj, Object obj2) {
        i0.j_2 composer = (i0.j_2) obj;
        int changed = ((Number) obj2).intValue();
        // Draws when the change bits masked with 11 differ from 2 or the composer refuses
        // skipping. Otherwise composer.e() replaces drawing.
        if (((changed & 11) != 2) || !composer.z()) {
            c1.c_2 painter = r1.c_2.a(R.drawable.ic_round_add_24, composer);
            long tint = z0.s_2.d;
            m1_2.a(painter, null, androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.e.c(androidx.compose.ui.e.a_2.c), 12), tint, composer, 3512, 0);
            return ba.m_2.a;
        }
        composer.e();
        return ba.m_2.a;
    }
}
