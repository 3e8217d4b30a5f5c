/*
 * Another singleton no-argument callback that takes no action when invoked.
 */
package com.drameno.musicwidgetandroid12.ui.screens

internal object AboutContentAboutClosure1x2 : () -> Unit {
    override fun invoke() {
    }
}
