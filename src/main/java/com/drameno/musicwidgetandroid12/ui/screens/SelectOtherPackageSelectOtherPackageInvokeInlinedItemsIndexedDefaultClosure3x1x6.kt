/*
 * Renders one row of the other-apps list by reading the same index from parallel package and name
 * arrays. It marks the row installed and selected, and on tap updates the view model.
 */
package com.drameno.musicwidgetandroid12.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.drameno.musicwidgetandroid12.viewmodel.MainViewModel

class SelectOtherPackageSelectOtherPackageInvokeInlinedItemsIndexedDefaultClosure3x1x6(
    private val items: Array<*>,
    private val otherAppsName: Array<String>,
    private val otherPackageInstalled: List<*>,
    private val otherSelected: String,
    private val mainViewModel: MainViewModel
) {
    @Composable
    operator fun invoke(
        item: LazyItemScope,
        index: Int
    ) {
        // items and otherAppsName must line up index by index; a non-String item throws here.
        val pack = items[index] as String
        val name = otherAppsName[index]
        var selected = false
        // Exact string match: only the row whose package equals otherSelected is shown as
        // selected.
        if (otherSelected == pack) {
            selected = true
        }
        ItemOtherApp(
            name,
            otherPackageInstalled.contains(pack),
            selected
        ) {
            mainViewModel.apply {
                // Turns on the single-player setting and clears the player package before storing
                // this package.
                saveOnlyOnePlayer(true)
                setPlayerPackageSelected("")
                setAnotherPackage(pack)
            }
        }
    }
}
