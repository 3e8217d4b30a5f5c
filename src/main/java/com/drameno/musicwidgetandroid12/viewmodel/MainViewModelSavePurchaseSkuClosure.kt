/*
 * A suspending function object saves the SKU's purchase token to preferences, then replaces the
 * view model's purchase map with a copy that holds the new entry.
 */
package com.drameno.musicwidgetandroid12.viewmodel

import android.util.Log
import kotlinx.coroutines.CoroutineScope

// Stores a purchase in preferences and adds it to the in-memory purchase map.
internal class MainViewModelSavePurchaseSkuClosure(
    private val skuId: String,
    private val purchaseToken: String,
    private val viewModel: MainViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        Log.i("ViewModel", "save purchase $skuId")
        viewModel.preferenceManager.savePurchaseSku(skuId, purchaseToken)
        // Works on a copy that is then assigned whole; if skuId is already present, its old token
        // is overwritten.
        val map = viewModel.mapPurchases.value.toMutableMap()
        map[skuId] = purchaseToken
        viewModel.mapPurchases.value = map
    }
}
