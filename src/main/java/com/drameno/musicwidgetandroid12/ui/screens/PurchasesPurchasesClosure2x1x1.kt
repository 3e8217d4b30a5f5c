/*
 * Adapts a callback that takes an index into an action with no arguments that always passes index
 * 0.
 */
package com.drameno.musicwidgetandroid12.ui.screens

internal class PurchasesPurchasesClosure2x1x1(private val function: (index: Int) -> Unit):() -> Unit {
    override fun invoke() {
function(0)
    }
}
