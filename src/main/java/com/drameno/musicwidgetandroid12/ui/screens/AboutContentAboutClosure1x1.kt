/*
 * A singleton no-argument callback whose invocation does nothing.
 */
package com.drameno.musicwidgetandroid12.ui.screens

internal object AboutContentAboutClosure1x1 : () -> Unit {
    override fun invoke() {
    }
}
