/*
 * Renders one installed-app entry, taking its package and display name from two parallel lists at
 * the same index; a click stores that package through the view model.
 */
package com.drameno.musicwidgetandroid12.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.drameno.musicwidgetandroid12.viewmodel.MainViewModel

class SelectOtherPackageSelectOtherPackageInvokeInlinedItemsIndexedDefaultClosure3x1x3(
    private val items: List<*>,
    private val otherAppsNameInstalled: List<*>,
    private val otherSelected: String,
    private val mainViewModel: MainViewModel
) {
    @Composable
    operator fun invoke(
        item: LazyItemScope,
        index: Int
    ) {
        // Both lists need a String at this index, else the lookup or cast throws.
        val pack = items[index] as String
        val name = otherAppsNameInstalled[index] as String
        var selected = false
        // Exact match: with otherSelected "a.b", only the row whose pack is "a.b" is marked.
        if (otherSelected == pack) {
            selected = true
        }
        ItemOtherApp(
            name,
            true,
            selected
        ) {
            mainViewModel.apply {
                saveOnlyOnePlayer(true)
                setPlayerPackageSelected("")
                setAnotherPackage(pack)
            }
        }
    }
}
