/*
 * Shows the purchase screen for in-app products. Purchases reads the product list, purchase map,
 * billing status and message text from the view model. With no products it shows a
 * check-connection hint. Otherwise it shows a lazy list built from the products and may add a
 * billing dialog and an announcement dialog. PurchaseItem draws one product card with a title, a
 * description and a price chip whose click runs the supplied callback. The system back press
 * reports 0 to the caller's Int callback.
 */
package com.drameno.musicwidgetandroid12.ui.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.android.billingclient.api.SkuDetails
import com.drameno.musicwidgetandroid12.R
import com.drameno.musicwidgetandroid12.billing.BillingClientWrapper
import com.drameno.musicwidgetandroid12.ui.components.AlertDialogAnnounce
import com.drameno.musicwidgetandroid12.ui.components.AlertDialogPurchase
import com.drameno.musicwidgetandroid12.ui.components.ChipPrice
import com.drameno.musicwidgetandroid12.ui.components.TopBar
import com.drameno.musicwidgetandroid12.viewmodel.MainViewModel

/**
 * Item-scoped vertical gap of 24dp, usable between entries in a lazy list.
 */
internal val purchasesSpacerItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(24.dp))
}


@Composable
fun PurchaseItem(sku: SkuDetails, purchased: Boolean, function: () -> Unit) {
    // Only the two listed product ids get the highlighted card. For example, a product with id
    // widget_pack_v2 uses the secondary variant color at 50% alpha, while any other id falls back
    // to the surface color.
    val isElevated =
        sku.sku == "unlock_three_styles" || sku.sku == "widget_pack_v2"
    val itemBackgroundColor = if (isElevated)
        MaterialTheme.colors.secondaryVariant.copy(alpha = 0.5f)
    else
        MaterialTheme.colors.surface

    // Outer 16dp padding and full width set the card bounds, and clip rounds them with 48dp
    // corners before the background is drawn. The inner padding keeps the text off the rounded
    // edge.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(48.dp))
            .background(itemBackgroundColor)
            .padding(horizontal = 32.dp, vertical = 28.dp)
    ) {
        Text(
            text = sku.title,
            fontSize = 16.sp,
            style = MaterialTheme.typography.h6,
            fontWeight = FontWeight.Bold
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            modifier = Modifier.padding(top = 4.dp),
            text = sku.description,
            fontSize = 12.sp,
            style = MaterialTheme.typography.subtitle1
        )
        Spacer(modifier = Modifier.height(24.dp))
        // The chip is aligned to the card's end edge and gets both the purchased flag and the
        // localized price string from the product details.
        ChipPrice(
            purchased = purchased,
            price = sku.price,
            function = { function() },
            modifier = Modifier.align(Alignment.End)
        )
    }
}

@Composable
fun Purchases(mainViewModel: MainViewModel, function: (Int) -> Unit) {
    BackHandler(enabled = true) {
        // The system back press always reports 0 to the caller.
        function(0)
    }
    Scaffold(
        topBar = {
            TopBar(
                stringResource(R.string.purchases),
                remember(function) { PurchasesPurchasesClosure2x1x1(function) }
            )
        },
        content = {
            val skuDetails = mainViewModel.skuProducts.value ?: emptyList()
            if (skuDetails.isEmpty()) {
                // A null product list is treated as empty, so both cases show this hint instead of
                // the list.
                Row(
                    modifier = Modifier.padding(32.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        imageVector = Icons.Default.Info,
                        contentDescription = null,
                        tint = MaterialTheme.colors.secondary
                    )
                    Text(
                        stringResource(id = R.string.check_internet),
                        modifier = Modifier.padding(start = 12.dp),
                        fontSize = 12.sp
                    )
                }
            } else {
                val mapPurchases = mainViewModel.mapPurchases.value
                val billingPurchaseUiState = mainViewModel.billingStatus
                val snackMessage = mainViewModel.showSnackText
                // The list factory gets the products, the purchase map and the view model
                // together.
                LazyColumn(content = PurchasesPurchasesClosure3x2(skuDetails, mapPurchases, mainViewModel))
                // Any status other than NOTHING shows the purchase dialog; its second argument
                // comes from a factory bound to the view model.
                if (billingPurchaseUiState.value !is BillingClientWrapper.BillingStatus.NOTHING) {
                    AlertDialogPurchase(
                        billingPurchaseUiState.value,
                        PurchasesPurchasesClosure3x3(mainViewModel)
                    )
                }
                // Null, empty and whitespace-only messages are all skipped; a non-blank message is
                // shown in an announcement dialog.
                if (!snackMessage.value.isNullOrBlank()) {
                    AlertDialogAnnounce(
                        snackMessage.value.toString(),
                        PurchasesPurchasesClosure3x4(mainViewModel)
                    )
                }
            }
        }
    )
}
