/*
 * A shared no-argument callback object; invoking it does nothing.
 */
package com.drameno.musicwidgetandroid12.ui.components

internal object WidgetsTitleSectionMainClosure : () -> Unit {
    override fun invoke() {
    }
}
