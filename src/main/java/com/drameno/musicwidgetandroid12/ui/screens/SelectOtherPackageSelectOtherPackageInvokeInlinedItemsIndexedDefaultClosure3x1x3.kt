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
        val pack = items[index] as String
        val otherAppsNameInstalled = otherAppsNameInstalled[index] as String
        var z2 = false
        if (otherSelected == pack) {
            z2 = true
        }
        ItemOtherApp(
            otherAppsNameInstalled,
            true,
            z2
        ) {
            mainViewModel.apply {
                saveOnlyOnePlayer(true)
                setPlayerPackageSelected("")
                setAnotherPackage(pack)
            }
        }
    }
}
