/*
 * Chains a purchase-history query into an active-purchases query, reporting both outcomes to the
 * same listener.
 */
package com.drameno.musicwidgetandroid12.billing

import com.android.billingclient.api.PurchaseHistoryRecord

class PurchaseHistoryCallback(
    private val wrapper: BillingClientWrapper,
    private val listener: BillingClientWrapper.OnQueryActivePurchasesListener
): BillingClientWrapper.OnQueryPurchaseHistoryListener {

    override fun onFailure(error: BillingClientWrapper.Error) {
        listener.onFailure(error)
    }

    override fun onSuccess(purchaseHistoryList: List<PurchaseHistoryRecord>) {
        // The history records go unused; success only triggers the active-purchase query, whose
        // result reaches the listener.
        wrapper.queryActivePurchases(listener)
        return
    }

}
