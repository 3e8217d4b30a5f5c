/*
 * Dismiss handler that saves the opt-out through the view model only when the shared flag is true,
 * then closes.
 */
package com.drameno.musicwidgetandroid12.ui.components

import androidx.compose.runtime.MutableState

import com.drameno.musicwidgetandroid12.viewmodel.MainViewModel

internal class AlertDialogDialogSpecialOfferClosure2x1(
    private val mainViewModel: MainViewModel,
    private val closeDialog: () -> Unit,
    private val notShowAgainStatus: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // The flag is read at invoke time, so recent state changes count.
        if (notShowAgainStatus.value) {
            mainViewModel.saveNotShowAgainSpecialOffer()
        }
        // Closing always runs, whether or not saving happened.
        closeDialog()
    }
}
