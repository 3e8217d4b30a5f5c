/*
 * Value-change callback that writes each received Boolean into the shared MutableState, where
 * other holders read it.
 */
package com.drameno.musicwidgetandroid12.ui.components

import androidx.compose.runtime.MutableState

internal class AlertDialogDialogSpecialOfferClosure4x1x2x1x1(
    private val notShowAgainStatus: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        notShowAgainStatus.value = value
    }
}
