/*
 * A singleton no-argument callback that performs no action when invoked.
 */
package com.drameno.musicwidgetandroid12.ui.components

internal object AlertDialogAlertDialogPurchaseClosure : () -> Unit {
    override fun invoke() {}
}
