package com.drameno.musicwidgetandroid12.ui.screens

import com.android.billingclient.api.SkuDetails

/** Maps a list index to the key of the item at that position. */
class PurchasesPurchasesInvokeInlinedItemsDefaultClosure3x2x2(
    private val key: (skuDetails: SkuDetails) -> Any,
    private val items: List<SkuDetails>
) :
    (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
