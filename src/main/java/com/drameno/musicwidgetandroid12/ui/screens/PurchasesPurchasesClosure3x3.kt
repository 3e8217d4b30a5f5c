/*
 * When invoked, the action sets the view model's billing processing status back to NOTHING,
 * replacing whatever status was set before.
 */
package com.drameno.musicwidgetandroid12.ui.screens

import com.drameno.musicwidgetandroid12.billing.BillingClientWrapper
import com.drameno.musicwidgetandroid12.viewmodel.MainViewModel

internal class PurchasesPurchasesClosure3x3(private val mainViewModel: MainViewModel) : () -> Unit {
    override fun invoke() {
        mainViewModel.setProcessingStatus(BillingClientWrapper.BillingStatus.NOTHING)
    }
}
