package com.drameno.musicwidgetandroid12.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Checkbox
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import com.drameno.musicwidgetandroid12.R
import com.drameno.musicwidgetandroid12.billing.BillingClientWrapper
import com.drameno.musicwidgetandroid12.viewmodel.MainViewModel

@Composable
fun AlertDialogPurchase(billingStatus: BillingClientWrapper.BillingStatus, function: () -> Unit) {
    val onOk = remember(function) { AlertDialogAlertDialogPurchaseClosure2x1x1(function) }
    AlertDialog(
        onDismissRequest = AlertDialogAlertDialogPurchaseClosure,
        confirmButton = { TextButton(onClick = onOk, content = ComposableSingletons.AlertDialogKt.purchaseStatusOkText) },
        icon = ComposableSingletons.AlertDialogKt.purchaseStatusIcon,
        title = ComposableSingletons.AlertDialogKt.purchaseStatusTitle,
        text = {
            when (billingStatus) {
                is BillingClientWrapper.BillingStatus.success -> Text(billingStatus.message)
                is BillingClientWrapper.BillingStatus.successWithError -> Text(billingStatus.message)
                is BillingClientWrapper.BillingStatus.error -> Text(billingStatus.message)
                else -> if (billingStatus == BillingClientWrapper.BillingStatus.PROCESSING) CircularProgressIndicator()
            }
        }
    )
}

@Composable
fun AlertDialogAnnounce(text: String, function: () -> Unit) {
    val onOk = remember(function) { AlertDialogAlertDialogAnnounceClosure2x1x1(function) }
    AlertDialog(
        onDismissRequest = AlertDialogAlertDialogAnnounceClosure,
        confirmButton = { TextButton(onClick = onOk, content = ComposableSingletons.AlertDialogKt.announceOkText) },
        icon = ComposableSingletons.AlertDialogKt.announceIcon,
        title = ComposableSingletons.AlertDialogKt.announceTitle,
        text = { Text(text) }
    )
}

@Composable
fun DialogSpecialOffer(mainViewModel: MainViewModel, function: () -> Unit, onBuy: () -> Unit) {
    val notShowAgainStatus = remember { mutableStateOf(false) }
    val close = remember(function) { AlertDialogDialogSpecialOfferClosure2x1(mainViewModel, function, notShowAgainStatus) }
    val goToPurchases = remember(onBuy) { AlertDialogDialogSpecialOfferClosure3x1x1(onBuy) }
    AlertDialog(
        onDismissRequest = close,
        confirmButton = { TextButton(onClick = goToPurchases, content = ComposableSingletons.AlertDialogKt.specialOfferGoToPurchasesText) },
        dismissButton = { TextButton(onClick = close, content = ComposableSingletons.AlertDialogKt.specialOfferCloseText) },
        title = ComposableSingletons.AlertDialogKt.specialOfferTitle,
        text = {
            Column {
                Text(stringResource(R.string.purchase_info))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(
                        checked = notShowAgainStatus.value,
                        onCheckedChange = remember(notShowAgainStatus) { AlertDialogDialogSpecialOfferClosure4x1x2x1x1(notShowAgainStatus) }
                    )
                    Text("Don't show again")
                }
            }
        }
    )
}
