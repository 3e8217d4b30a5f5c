/*
 * Draws the fixed text Ok as a TextButton label after checking the row-scope receiver. It calls
 * composer.e() instead when skipping applies.
 */
package app.onboarding;

import c0.b3_2;

import i0.u1_2;

import t.o1_2;

public final class OkButtonContent extends ma.j_2 implements la.q_2 {

    /**
     * Stateless, so one shared instance is reused.
     */
    public static final OkButtonContent INSTANCE = new OkButtonContent();

    public OkButtonContent() {
        super(3);
    }

    @Override
    public final Object h0(Object obj, Object obj2, Object obj3) {
        o1_2 rowScope = (o1_2) obj;
        i0.j_2 composer = (i0.j_2) obj2;
        int changed = ((Number) obj3).intValue();
        ma.i_2.g(rowScope, "$this$TextButton");
        if (((changed & 81) != 16) || !composer.z()) {
            u1_2 compositionLocal = i0.f0_2.a;
            // The label is a literal rather than a string resource, so it is not localised by
            // resources. The flag argument is 6 here, where GoToPurchasesButtonContent passes 0.
            b3_2.b("Ok", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        } else {
            composer.e();
        }
        return ba.m_2.a;
    }
}
