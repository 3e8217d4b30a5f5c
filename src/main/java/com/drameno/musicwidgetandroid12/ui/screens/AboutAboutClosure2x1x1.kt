/*
 * Turns a one-argument callback into a no-argument one that always passes 0.
 */
package com.drameno.musicwidgetandroid12.ui.screens

internal class AboutAboutClosure2x1x1(
    private val function: (Int) -> Unit
) : () -> Unit {
    override fun invoke() {
        return function(0)
    }
}
