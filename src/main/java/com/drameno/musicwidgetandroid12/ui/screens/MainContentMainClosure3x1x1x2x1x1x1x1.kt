/*
 * Ignores the option it receives and always calls function with 8.
 */
package com.drameno.musicwidgetandroid12.ui.screens

internal class MainContentMainClosure3x1x1x2x1x1x1x1(
    private val function: (Int) -> Unit
) : Function1<Int, Unit> {

    override fun invoke(option: Int) {
        function(8)
    }

}
