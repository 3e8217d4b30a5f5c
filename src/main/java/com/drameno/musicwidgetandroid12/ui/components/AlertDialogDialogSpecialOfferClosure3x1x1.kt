/*
 * Forwards each invocation to the wrapped callback, adding no other behavior.
 */
package com.drameno.musicwidgetandroid12.ui.components

internal class AlertDialogDialogSpecialOfferClosure3x1x1(
    private val goToPurchases: () -> Unit
) : () -> Unit {
    override fun invoke() {
        goToPurchases()
    }
}
