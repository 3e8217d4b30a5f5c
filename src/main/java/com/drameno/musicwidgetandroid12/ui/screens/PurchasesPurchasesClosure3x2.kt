/*
 * Builds the purchases list. A heading comes first, then one row for each SKU. Each row is marked
 * purchased or not from a map keyed by SKU, and a click on a row hands its SkuDetails to the view
 * model.
 */
package com.drameno.musicwidgetandroid12.ui.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.android.billingclient.api.SkuDetails
import com.drameno.musicwidgetandroid12.R
import com.drameno.musicwidgetandroid12.viewmodel.MainViewModel

internal class PurchasesPurchasesClosure3x2(
    private val skus: List<SkuDetails>,
    private val mapPurchased: Map<String, String>,
    private val mainViewModel: MainViewModel
) : (
    (LazyListScope) -> Unit
) {
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.apply {
            item {
                Text(
                    text = stringResource(R.string.purchase_info),
                    modifier = Modifier.padding(8.dp),
                    style = MaterialTheme.typography.h6
                )
            }

            // A row counts as purchased only when the map holds a non-blank value for its SKU. A
            // missing key or a blank value gives false. A click stores this row's SkuDetails
            // through setBuySkuDetails.
            items(skus) { item ->
                PurchaseItem(
                    sku = item,
                    purchased = mapPurchased[item.sku]?.isNotBlank()?:false,
                    function = {
                        mainViewModel.setBuySkuDetails(item)
                    }
                )

                // The spacer follows every row, including the last, so each row ends with 24dp of
                // space.
                Spacer(modifier = Modifier.height(24.dp))
            }
        }
    }
}
