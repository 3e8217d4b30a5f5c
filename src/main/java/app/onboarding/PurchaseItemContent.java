/*
 * Composes one purchasable list item: a column whose click runs SkuPurchaseAction. Its first row
 * holds a title string and an image taken from titleAndIcon, and its second row holds the
 * single_item label and a PriceButton wired to SkuPurchaseCallback. The column click and the
 * button get the same callback, view model and SkuDetails. Each of the three layout nodes is
 * emitted the same way: open keyed groups, read the key hash and locals, create or reuse the node,
 * set policy, locals and hash, compose children, then close in reverse order.
 */
package app.onboarding;

import androidx.compose.material3.o5_2;
import androidx.compose.material3.q5_2;
import androidx.compose.material3.r5_2;
import androidx.compose.material3.z4_2;

import com.android.billingclient.api.SkuDetails;

import i0.c2_2;
import i0.y2_2;

import o1.e$a_2$a;

import t.m1_2;
import t.o1_2;

import app.viewmodel.MainViewModel;

// Lambda for a purchase item
public final class PurchaseItemContent extends ma.j_2 implements la.q_2 {
    public final MainViewModel $billingViewModel;
    public final la.a_2<ba.m_2> $onPurchaseCallback;
    public final SkuDetails $skuDetails;
    /**
     * Element r is a string resource id for the row title, and element s is passed as the image
     * model to k4.a_2.a.
     */
    public final ba.f_2<Integer, Integer> $titleAndIcon;
    /**
     * Text shown on the PriceButton. The row title comes from titleAndIcon instead.
     */
    public final String $title;

    public PurchaseItemContent(la.a_2<ba.m_2> onPurchaseCallback, MainViewModel billingViewModel, SkuDetails skuDetails, ba.f_2<Integer, Integer> titleAndIcon, String title) {
        super(3);
        this.$onPurchaseCallback = onPurchaseCallback;
        this.$billingViewModel = billingViewModel;
        this.$skuDetails = skuDetails;
        this.$titleAndIcon = titleAndIcon;
        this.$title = title;
    }

    @Override
    public final Object h0(Object obj, Object obj2, Object obj3) {
        u.c_2 itemScope = (u.c_2) obj;
        i0.j_2 composer = (i0.j_2) obj2;
        int changed = ((Number) obj3).intValue();
        // The item-scope receiver is checked under the name $this$item.
        ma.i_2.g(itemScope, "$this$item");
        if (((changed & 81) != 16) || !composer.z()) {
            // The column modifier chain starts from value 24, applies a shape from y.f_2.b(24) and
            // a color read from composition local o0_2.a_5, and ends with a clickable wrapper
            // whose action is a new SkuPurchaseAction.
            androidx.compose.ui.e columnModifier = androidx.compose.foundation.e.c(androidx.compose.foundation.c_2.b(y7.a_2.t(androidx.compose.foundation.layout.e.d(androidx.compose.foundation.layout.d_2.f(androidx.compose.ui.e.a_2.c, (float) 24, 0.0F, 2)), y.f_2.b((float) 24)), ((androidx.compose.material3.n0_2) composer.n(androidx.compose.material3.o0_2.a_5)).u()), false, new SkuPurchaseAction(this.$onPurchaseCallback, this.$billingViewModel, this.$skuDetails), 7);
            String title = this.$title;
            // Every composer.f group opened here must be closed by a matching composer.D later, or
            // the group structure breaks.
            composer.f(-483455358);
            m1.b0_2 columnPolicy = t.p_2.a(t.d_2.c, u0.a_2.a_3.l, composer);
            composer.f(-1323940314);
            // The key hash is read before the node exists so it can be stored on the node below.
            int compositeKeyHash = composer.A();
            c2_2 compositionLocals = composer.q();
            o1.e.n.getClass();
            androidx.compose.ui.node.e$a constructor = o1.e.a_2.b_4;
            p0.a_2 materialized = m1.s_2.b(columnModifier);
            // Node emission needs an applier of type i0.d_2. Otherwise y7.a_2.F() is called and
            // throw null ends the method.
            if (!(composer.G() instanceof i0.d_2)) {
                y7.a_2.F();
                throw null;
            }
            composer.y();
            // When inserting, a new node is built with the shared constructor. Otherwise
            // composer.r() reuses the existing node.
            if (composer.p()) {
                composer.m(constructor);
            } else {
                composer.r();
            }
            y7.a_2.Q(composer, columnPolicy, o1.e.a_2.f_4);
            y7.a_2.Q(composer, compositionLocals, o1.e.a_2.e_3);
            e$a_2$a setCompositeKeyHash = o1.e.a_2.i;
            // The key hash is written only on insertion or when the stored value differs, so
            // unchanged nodes are not updated again.
            if (composer.p() || !ma.i_2.b(composer.h(), Integer.valueOf(compositeKeyHash))) {
                a3.d_2.h(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            // Applies the materialized modifier and opens group 2058660585, under which the
            // children are composed.
            a9.c_2.c(0, materialized, new y2_2<>(composer), composer, 2058660585);
            // An element sized from 24 goes above the first row; another goes between the rows and
            // another after the second.
            androidx.activity.q_2.d(androidx.compose.foundation.layout.e.e(androidx.compose.ui.e.a_2.c, (float) 24), composer, 6);
            androidx.compose.ui.e firstRowModifier = androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.e.d(androidx.compose.ui.e.a_2.c), (float) 24, 0.0F, 2);
            // One vertical alignment is shared by both rows' measure policies.
            u0.b_2.b_3 verticalAlignment = u0.a_2.a_3.j;
            composer.f(693286680);
            m1.b0_2 rowPolicy = m1_2.a(t.d_2.a, verticalAlignment, composer);
            composer.f(-1323940314);
            int compositeKeyHash2 = composer.A();
            c2_2 compositionLocals2 = composer.q();
            p0.a_2 materialized2 = m1.s_2.b(firstRowModifier);
            if (!(composer.G() instanceof i0.d_2)) {
                y7.a_2.F();
                throw null;
            }
            composer.y();
            if (composer.p()) {
                composer.m(constructor);
            } else {
                composer.r();
            }
            y7.a_2.Q(composer, rowPolicy, o1.e.a_2.f_4);
            y7.a_2.Q(composer, compositionLocals2, o1.e.a_2.e_3);
            if (composer.p() || !ma.i_2.b(composer.h(), Integer.valueOf(compositeKeyHash2))) {
                a3.d_2.h(compositeKeyHash2, composer, compositeKeyHash2, setCompositeKeyHash);
            }
            a9.c_2.c(0, materialized2, new y2_2<>(composer), composer, 2058660585);
            ba.f_2<Integer, Integer> titleAndIcon = this.$titleAndIcon;
            // Row title: the resource id from titleAndIcon.r with a row-scope modifier from o1_2.a
            // and typography style l.
            o5_2.b(z4_2.I(((Number) titleAndIcon.r).intValue(), composer), o1_2.a(androidx.compose.ui.e.a_2.c), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((q5_2) composer.n(r5_2.a_5)).l, composer, 0, 0, 65532);
            // The image uses titleAndIcon.s as its model and a modifier built from 32.
            k4.a_2.a(titleAndIcon.s, null, androidx.compose.foundation.layout.e.j(androidx.compose.ui.e.a_2.c, 32), null, null, 0.0F, null, null, composer, 432, 248);
            // Closes in reverse of opening: the children group, the node, then the two keyed
            // groups of the first row.
            composer.D();
            composer.E();
            composer.D();
            composer.D();
            androidx.activity.q_2.d(androidx.compose.foundation.layout.e.e(androidx.compose.ui.e.a_2.c, (float) 24), composer, 6);
            androidx.compose.ui.e secondRowModifier = androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.e.d(androidx.compose.ui.e.a_2.c), (float) 24, 0.0F, 2);
            composer.f(693286680);
            m1.b0_2 rowPolicy2 = m1_2.a(t.d_2.a, verticalAlignment, composer);
            composer.f(-1323940314);
            int compositeKeyHash3 = composer.A();
            c2_2 compositionLocals3 = composer.q();
            p0.a_2 materialized3 = m1.s_2.b(secondRowModifier);
            if (!(composer.G() instanceof i0.d_2)) {
                y7.a_2.F();
                throw null;
            }
            composer.y();
            if (composer.p()) {
                composer.m(constructor);
            } else {
                composer.r();
            }
            y7.a_2.Q(composer, rowPolicy2, o1.e.a_2.f_4);
            y7.a_2.Q(composer, compositionLocals3, o1.e.a_2.e_3);
            if (composer.p() || !ma.i_2.b(composer.h(), Integer.valueOf(compositeKeyHash3))) {
                a3.d_2.h(compositeKeyHash3, composer, compositeKeyHash3, setCompositeKeyHash);
            }
            a9.c_2.c(0, materialized3, new y2_2<>(composer), composer, 2058660585);
            o5_2.b(z4_2.I(com.drameno.musicwidgetandroid12.R.string.single_item, composer), o1_2.a(androidx.compose.ui.e.a_2.c), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((q5_2) composer.n(r5_2.a_5)).i, composer, 0, 0, 65532);
            // The title field is the button text. The callback captures the same three values as
            // the column click, so both routes start the same purchase flow.
            PriceComponents.PriceButton(false, title, null, new SkuPurchaseCallback(this.$onPurchaseCallback, this.$billingViewModel, this.$skuDetails), composer, 6, 4);
            // Same four closing calls, this time for the second row.
            composer.D();
            composer.E();
            composer.D();
            composer.D();
            androidx.activity.q_2.d(androidx.compose.foundation.layout.e.e(androidx.compose.ui.e.a_2.c, (float) 24), composer, 6);
            // These four calls close the outer column, which balances the groups opened at its
            // start.
            composer.D();
            composer.E();
            composer.D();
            composer.D();
        } else {
            composer.e();
        }
        return ba.m_2.a;
    }
}
