/*
 * Draws the verify_purchase string with typography style g and color a() from the c0.w_2.a_5
 * composition local. It passes no modifier and calls composer.e() instead when skipping applies.
 */
package app.onboarding;

import androidx.compose.material3.q5_2;
import androidx.compose.material3.r5_2;
import androidx.compose.material3.z4_2;

import c0.b3_2;

import com.drameno.musicwidgetandroid12.R;

public final class VerifyPurchaseTextContent extends ma.j_2 implements la.p_2 {

    public static final VerifyPurchaseTextContent INSTANCE = new VerifyPurchaseTextContent();

    public VerifyPurchaseTextContent() {
        super(2);
    }

    @Override
    public final Object j0(Object obj, Object obj2) {
        i0.j_2 composer = (i0.j_2) obj;
        int changed = ((Number) obj2).intValue();
        // Draw path returns early, and only the skip path reaches composer.e().
        if (((changed & 11) != 2) || !composer.z()) {
            String text = z4_2.I(R.string.verify_purchase, composer);
            u1.z_2 style = ((q5_2) composer.n(r5_2.a_5)).g;
            // Uses color a() where SpecialOfferTextContent uses b(), and leaves the modifier and
            // alignment at null.
            b3_2.b(text, null, ((c0.v_2) composer.n(c0.w_2.a_5)).a(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
            return ba.m_2.a;
        }
        composer.e();
        return ba.m_2.a;
    }
}
