/*
 * Supplies the label inside a TextButton. It checks the row-scope receiver, then draws the
 * go_to_purchases string through b3_2.b, or calls composer.e() when skipping applies.
 */
package app.onboarding;

import androidx.compose.material3.z4_2;

import c0.b3_2;

import com.drameno.musicwidgetandroid12.R;

import t.o1_2;

public final class GoToPurchasesButtonContent extends ma.j_2 implements la.q_2 {
    public static final GoToPurchasesButtonContent INSTANCE = new GoToPurchasesButtonContent();

    public GoToPurchasesButtonContent() {
        super(3);
    }

    @Override
    public final Object h0(Object obj, Object obj2, Object obj3) {
        o1_2 rowScope = (o1_2) obj;
        i0.j_2 composer = (i0.j_2) obj2;
        int changed = ((Number) obj3).intValue();
        // The receiver is checked under the name $this$TextButton before anything is drawn.
        ma.i_2.g(rowScope, "$this$TextButton");
        // Three-argument lambdas test mask 81 against 16, where the two-argument ones test 11
        // against 2. A match together with a skipping composer goes to composer.e().
        if (((changed & 81) != 16) || !composer.z()) {
            b3_2.b(z4_2.I(R.string.go_to_purchases, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.e();
        }
        return ba.m_2.a;
    }
}
