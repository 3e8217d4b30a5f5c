/*
 * Renders RowSelectShowApps as a list item, passing the current showInstalled value and a handler
 * that writes changes back to that state.
 */
package com.drameno.musicwidgetandroid12.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

internal class SelectOtherPackageSelectOtherPackageClosure3x1x1(private val showInstalled: MutableState<Boolean>) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // Keyed on the state object, so the same handler lambda is kept across recompositions
        // until that object changes.
        val changeHandler = remember(showInstalled) {
            { value: Boolean -> showInstalled.value = value }
        }
        RowSelectShowApps(
            showInstalled.value,
            changeHandler
        )
    }
}
