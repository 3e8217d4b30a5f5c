/*
 * Inverts the shared showRequirements flag on each call, so true becomes false and false becomes
 * true.
 */
package com.drameno.musicwidgetandroid12.ui.screens

import androidx.compose.runtime.MutableState

internal class ShowRequirementsToggle(
    private val showRequirements: MutableState<Boolean>
) : Function0<Unit> {

    override fun invoke() {
        showRequirements.value = !showRequirements.value
    }

}
