/*
 * Adapts a close callback into its own function object; each invocation calls close once.
 */
package com.drameno.musicwidgetandroid12.ui.components

internal class InfoSupportedAppsClosure2x1x1(private val close: () -> Unit) : () -> Unit {
    override fun invoke() {
        close()
    }

}
