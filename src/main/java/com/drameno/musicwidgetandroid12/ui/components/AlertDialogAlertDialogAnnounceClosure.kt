/*
 * A singleton no-argument callback whose invocation does nothing.
 */
package com.drameno.musicwidgetandroid12.ui.components

internal object AlertDialogAlertDialogAnnounceClosure : () -> Unit {
    override fun invoke() {}
}
