/*
 * Wraps onClick as a function object that forwards each call to it.
 */
package com.drameno.musicwidgetandroid12.ui.components

internal class WidgetsTopBarWithElevationClosure1x1x1x1(
    private val onClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
