/*
 * Builds a no-argument callback that finds the material_you_colors_v2 entry in a captured
 * SkuDetails list and hands it to the view model for buying.
 */
package com.drameno.musicwidgetandroid12.ui.screens

import com.android.billingclient.api.SkuDetails
import com.drameno.musicwidgetandroid12.viewmodel.MainViewModel
import kotlin.jvm.internal.Lambda

internal class MainContentMainClosure3x1x1x4x11(
    private val mainViewModel: MainViewModel,
    private val skuDetails: List<SkuDetails>?,
) : Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        val mainViewModel: MainViewModel = mainViewModel
        val list: List<SkuDetails>? = skuDetails
        // A null list passes null to setBuySkuDetails. A non-null list without a matching sku
        // makes first throw NoSuchElementException before the view model is called.
        mainViewModel.setBuySkuDetails(
            list?.first(predicate = { skuDetails: SkuDetails ->
                skuDetails.sku == "material_you_colors_v2"
            })
        )
    }
}
