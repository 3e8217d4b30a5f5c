/*
 * Each time it is invoked, the action passes null to the view model's setShowSnack.
 */
package com.drameno.musicwidgetandroid12.ui.screens

import com.drameno.musicwidgetandroid12.viewmodel.MainViewModel

internal class PurchasesPurchasesClosure3x4(private val mainViewModel: MainViewModel) : () -> Unit {
    override fun invoke() {
        mainViewModel.setShowSnack(null)
    }
}
