/*
 * Holds one SkuDetails; each B() call stores that same object in the main view model through
 * setSkuDetails and returns ba.m_2.a.
 */
package app.musicwidget.ui2;

import com.android.billingclient.api.SkuDetails;

import app.viewmodel.MainViewModel;

public final class PurchaseSkuAction extends ma.j_2 implements la.a_2 {
    public final MainViewModel viewModel;
    public final SkuDetails skuDetails;

    public PurchaseSkuAction(MainViewModel viewModel, SkuDetails skuDetails) {
        super(0);
        this.viewModel = viewModel;
        this.skuDetails = skuDetails;
    }

    @Override
    public final Object B() {
        this.viewModel.setSkuDetails(this.skuDetails);
        return ba.m_2.a;
    }
}
