/*
 * Wraps a no-argument callback and forwards each invocation to it unchanged.
 */
package com.drameno.musicwidgetandroid12.ui.components

internal class AlertDialogAlertDialogAnnounceClosure2x1x1(
    private val function: () -> Unit
) : () -> Unit {
    override fun invoke() {
        function()
    }
}
