/*
 * Click lambda for a purchase entry. It first runs the captured onDismiss, then passes the
 * captured SkuDetails to the MainViewModel through setSkuDetails.
 */
package app.onboarding;

import com.android.billingclient.api.SkuDetails;

import app.viewmodel.MainViewModel;

// Lambda for purchase action click
public final class PurchaseActionClick extends ma.j_2 implements la.a_2 {
    public final MainViewModel $billingViewModel;
    public final la.a_2<ba.m_2> $onDismiss;
    public final SkuDetails $skuDetails;

    /**
     * All three values are fixed at construction, so a click always acts on the SkuDetails the
     * lambda was built with.
     */
    public PurchaseActionClick(la.a_2<ba.m_2> onDismiss, MainViewModel billingViewModel, SkuDetails skuDetails) {
        super(0);
        this.$onDismiss = onDismiss;
        this.$billingViewModel = billingViewModel;
        this.$skuDetails = skuDetails;
    }

    @Override
    public final Object B() {
        // The dismiss callback runs before the view model receives the SkuDetails.
        this.$onDismiss.B();
        this.$billingViewModel.setSkuDetails(this.$skuDetails);
        return ba.m_2.a;
    }
}
