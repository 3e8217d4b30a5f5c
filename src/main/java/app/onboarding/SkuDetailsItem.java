/*
 * Builds one purchase offer in a list item: a card whose modifier carries an OfferClickAction,
 * holding a title, one PairItem per feature pair, and a row with the heading text and a price
 * button given label. The card and the button each get a new action over the same onPurchase,
 * controller and skuDetails. A column, and then a row inside it, are begun step by step on the
 * composer and ended by matching calls in reverse order.
 */
package app.onboarding;

import androidx.compose.material3.o5_2;
import androidx.compose.material3.q5_2;
import androidx.compose.material3.r5_2;
import androidx.compose.material3.z4_2;

import com.android.billingclient.api.SkuDetails;
import com.drameno.musicwidgetandroid12.R;

import i0.c2_2;
import i0.j_2;
import i0.y2_2;

import java.util.Iterator;
import java.util.List;

import o1.e$a_2$a;

import p0.a_2;

import t.m1_2;
import t.o1_2;

import app.viewmodel.MainViewModel;

public final class SkuDetailsItem extends ma.j_2 implements la.q_2 {

    public final SkuDetails skuDetails;

    public final MainViewModel controller;

    public final la.a_2<ba.m_2> onPurchase;

    /**
     * Handed to StyleScreen.PairItem one pair at a time, in list order.
     */
    public final List<ba.f_2<Integer, Integer>> features;

    /**
     * Its Integer half, field r, is resolved by z4_2.I as the resource id of the row's text.
     */
    public final ba.f_2<Integer, String> heading;

    public final String label;

    public SkuDetailsItem(la.a_2<ba.m_2> onPurchase,
                          MainViewModel controller,
                          SkuDetails skuDetails,
                          List<ba.f_2<Integer, Integer>> features,
                          ba.f_2<Integer, String> heading,
                          String label) {
        super(3);
        this.onPurchase = onPurchase;
        this.controller = controller;
        this.skuDetails = skuDetails;
        this.features = features;
        this.heading = heading;
        this.label = label;
    }

    @Override
    public final Object h0(Object p0, Object p1, Object p2) {
        u.c_2 $this$item = (u.c_2) p0;
        j_2 $composer = (j_2) p1;
        int $dirty = ((Number) p2).intValue();

        ma.i_2.g($this$item, "$this$item");

        // Same skip test as the spacer items: 81 keeps bits 0, 4 and 6, and only a result of 16
        // lets z() route to e().
        if ((($dirty & 81) == 16) && $composer.z()) {
            $composer.e();
        } else {
            androidx.compose.ui.e.a_2 companion = androidx.compose.ui.e.a_2.c;
            // 24 feeds the first and last q_2.d calls, the inner top and bottom ones, the d_2.f
            // argument and y.f_2.b, so changing it moves all of them together.
            float padding = 24;
            androidx.activity.q_2.d(androidx.compose.foundation.layout.e.e(companion, padding), $composer, 6);
            // Built innermost first: d_2.f with 24 and 0, then layout.e.d, y7.a_2.t with
            // y.f_2.b(24), c_2.b with the theme's x() colour at 0.4, and finally e.c with the
            // OfferClickAction.
            androidx.compose.ui.e cardModifier = androidx.compose.foundation.e.c(androidx.compose.foundation.c_2.b(y7.a_2.t(androidx.compose.foundation.layout.e.d(androidx.compose.foundation.layout.d_2.f(companion,
                    padding, 0.0F, 2)), y.f_2.b(padding)),
                    z0.s_2.b(((androidx.compose.material3.n0_2) $composer.n(androidx.compose.material3.o0_2.a_5)).x(), 0.4F)),
                    false, new OfferClickAction(onPurchase, controller, skuDetails), 7);

            // Column holding the offer card contents
            $composer.f(-483455358);
            m1.b0_2 columnPolicy = t.p_2.a(t.d_2.c, u0.a_2.a_3.l, $composer);
            $composer.f(-1323940314);
            int columnKeyHash = $composer.A();
            c2_2 columnLocals = $composer.q();
            androidx.compose.ui.node.e$a columnFactory = o1.e.a_2.b_4;
            a_2 columnContent = m1.s_2.b(cardModifier);
            // If G() is not an i0.d_2, F() runs and throw null raises a NullPointerException, so
            // nothing below runs on another type.
            if (!($composer.G() instanceof i0.d_2)) {
                y7.a_2.F();
                throw null;
            }
            $composer.y();
            if ($composer.p()) {
                $composer.m(columnFactory);
            } else {
                $composer.r();
            }
            y7.a_2.Q($composer, columnPolicy, o1.e.a_2.f_4);
            y7.a_2.Q($composer, columnLocals, o1.e.a_2.e_3);
            e$a_2$a columnKeyHashSetter = o1.e.a_2.i;
            // a3.d_2.h runs only when p() holds or h() no longer equals the A() hash; an unchanged
            // hash is not set again.
            if ($composer.p() || !ma.i_2.b($composer.h(), columnKeyHash)) {
                a3.d_2.h(columnKeyHash, $composer, columnKeyHash, columnKeyHashSetter);
            }
            a9.c_2.c(0, columnContent, new y2_2<>($composer), $composer, 2058660585);
            androidx.activity.q_2.d(androidx.compose.foundation.layout.e.e(companion, padding), $composer, 6);
            o5_2.b(z4_2.I(R.string.widget_pack_offer, $composer),
                    androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.e.d(companion), padding, 0.0F, 2),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((q5_2) $composer.n(r5_2.a_5)).h, $composer,
                    48, 0, 65532);
            androidx.activity.q_2.d(androidx.compose.foundation.layout.e.e(companion, 16), $composer, 6);
            $composer.f(180827070);
            // Each feature adds a PairItem and a q_2.d call with 12, and one more 12 follows the
            // loop. With three features, the last one is followed by 12 and then 12; with none,
            // only that single 12 follows the 16.
            Iterator<ba.f_2<Integer, Integer>> iterator = features.iterator();
            while (iterator.hasNext()) {
                StyleScreen.PairItem(iterator.next(), $composer, 0);
                androidx.activity.q_2.d(androidx.compose.foundation.layout.e.e(companion, 12), $composer, 6);
            }
            $composer.D();
            androidx.activity.q_2.d(androidx.compose.foundation.layout.e.e(companion, 12), $composer, 6);

            // Row with the heading and the price button
            androidx.compose.ui.e rowModifier = androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.e.d(companion),
                    padding, 0.0F, 2);
            u0.b_2.b_3 verticalAlignment = u0.a_2.a_3.j;
            $composer.f(693286680);
            // Same steps as the column, now with t.d_2.a, alignment j and keys 693286680 and
            // -1323940314.
            m1.b0_2 rowPolicy = m1_2.a(t.d_2.a, verticalAlignment, $composer);
            $composer.f(-1323940314);
            int rowKeyHash = $composer.A();
            c2_2 rowLocals = $composer.q();
            androidx.compose.ui.node.e$a rowFactory = o1.e.a_2.b_4;
            a_2 rowContent = m1.s_2.b(rowModifier);
            if (!($composer.G() instanceof i0.d_2)) {
                y7.a_2.F();
                throw null;
            }
            $composer.y();
            if ($composer.p()) {
                $composer.m(rowFactory);
            } else {
                $composer.r();
            }
            y7.a_2.Q($composer, rowPolicy, o1.e.a_2.f_4);
            y7.a_2.Q($composer, rowLocals, o1.e.a_2.e_3);
            e$a_2$a rowKeyHashSetter = o1.e.a_2.i;
            if ($composer.p() || !ma.i_2.b($composer.h(), rowKeyHash)) {
                a3.d_2.h(rowKeyHash, $composer, rowKeyHash, rowKeyHashSetter);
            }
            a9.c_2.c(0, rowContent, new y2_2<>($composer), $composer, 2058660585);
            // The heading uses style field i where the title used h; o1_2.a(companion) goes to
            // this text only, not to the button.
            o5_2.b(z4_2.I(((Number) heading.r).intValue(), $composer), o1_2.a(companion), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, ((q5_2) $composer.n(r5_2.a_5)).i, $composer, 0, 0, 65532);
            PriceButtons.PriceButton(false, label, null, new DismissAndPurchaseAction(onPurchase, controller, skuDetails), $composer, 6, 4);
            // D, E, D, D come in reverse of the row's opening steps (key 2058660585, the y() and
            // m()/r() step, then the two f() keys), so the two sequences must stay paired.
            $composer.D();
            $composer.E();
            $composer.D();
            $composer.D();
            androidx.activity.q_2.d(androidx.compose.foundation.layout.e.e(companion, padding), $composer, 6);
            // The same four calls now match the column's opening steps, after the row and the
            // bottom 24 call.
            $composer.D();
            $composer.E();
            $composer.D();
            $composer.D();
            androidx.activity.q_2.d(androidx.compose.foundation.layout.e.e(companion, 32), $composer, 6);
        }

        return ba.m_2.a;
    }
}
