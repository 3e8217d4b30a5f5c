/*
 * Calls finishActivity with 1 each time it is invoked and takes no input of its own.
 */
package com.drameno.musicwidgetandroid12.ui.screens

internal class MainContentMainClosure2x1x1(
    private val finishActivity: (Int) -> Unit
) : Function0<Unit> {

    override fun invoke() {
        finishActivity(1)
    }

}
