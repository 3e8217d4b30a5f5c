/*
 * Wraps an (Int) -> Unit callback as a no-argument call passing 1.
 */
package com.drameno.musicwidgetandroid12.ui.screens

internal class SelectOtherPackageSelectOtherPackageClosure2x1x1(private val function: (Int) -> Unit) : Function0<Unit> {
    override fun invoke() {
        function(1)
    }
}
