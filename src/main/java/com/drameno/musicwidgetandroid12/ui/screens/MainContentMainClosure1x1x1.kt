/*
 * Maps an option to onSelect: 0 becomes 7, and every other value, including negatives, becomes 1.
 */
package com.drameno.musicwidgetandroid12.ui.screens

internal class MainContentMainClosure1x1x1(
    private val onSelect: (Int) -> Unit
) : Function1<Int, Unit> {

    override fun invoke(option: Int) {
        if (option == 0) {
            onSelect(7)
        } else {
            onSelect(1)
        }
    }

}
