/*
 * Draws the special_offer string with a modifier from e.d and the typography style g. Its color
 * comes from b() on the c0.w_2.a_5 composition local, and the alignment object is f2.g_2(3).
 */
package app.onboarding;

import androidx.compose.material3.q5_2;
import androidx.compose.material3.r5_2;
import androidx.compose.material3.z4_2;

import c0.b3_2;

import com.drameno.musicwidgetandroid12.R;

public final class SpecialOfferTextContent extends ma.j_2 implements la.p_2 {
    public static final SpecialOfferTextContent INSTANCE = new SpecialOfferTextContent();

    public SpecialOfferTextContent() {
        super(2);
    }

    @Override
    public final Object j0(Object obj, Object obj2) {
        i0.j_2 composer = (i0.j_2) obj;
        int changed = ((Number) obj2).intValue();
        // The draw path returns early, so when skipping applies only composer.e() runs.
        if (((changed & 11) != 2) || !composer.z()) {
            String text = z4_2.I(R.string.special_offer, composer);
            // Style and color are read from composition locals during composition, so they follow
            // whatever values those locals provide.
            u1.z_2 style = ((q5_2) composer.n(r5_2.a_5)).g;
            long color = ((c0.v_2) composer.n(c0.w_2.a_5)).b();
            // The modifier, color and alignment are given here, whereas VerifyPurchaseTextContent
            // leaves its modifier and alignment null. The flag arguments differ to match.
            b3_2.b(text, androidx.compose.foundation.layout.e.d(androidx.compose.ui.e.a_2.c), color, 0L, null, null, null, 0L, null, new f2.g_2(3), 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65016);
            return ba.m_2.a;
        }
        composer.e();
        return ba.m_2.a;
    }
}
