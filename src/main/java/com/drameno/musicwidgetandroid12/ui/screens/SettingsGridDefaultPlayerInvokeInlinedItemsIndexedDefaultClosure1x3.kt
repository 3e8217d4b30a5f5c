/*
 * Builds the content for one grid row from parallel collections read at the same index. So items,
 * colorList, appNames and packages must each hold an entry there, the first two must hold Ints,
 * and packagesInstalled.value must be non-null or the !! throws.
 */
package com.drameno.musicwidgetandroid12.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import com.drameno.musicwidgetandroid12.viewmodel.MainViewModel

fun SettingsGridDefaultPlayerInvokeInlinedItemsIndexedDefaultClosure1x3(
    items: List<Any>, colorList: List<Any>, appNames: Array<String>,
    packagesInstalled: State<List<String>?>,
    packages: Array<String>, selectedPackage: State<String?>,
    mainViewModel: MainViewModel
): @Composable LazyItemScope.(Int) -> Unit = { index: Int ->
    val drawable = items[index] as Int
    val color = colorList[index] as Int
    val title = appNames[index]
    ItemDefaultPlayer(
        drawable, color, title,
        packagesInstalled.value!!.contains(packages[index]),
        selectedPackage.value == packages[index],
        {
            // A click selects this package, then clears the other package to "", then saves the
            // only-one-player flag as true.
            mainViewModel.setPlayerPackageSelected(packages[index])
            mainViewModel.setAnotherPackage("")
            mainViewModel.saveOnlyOnePlayer(true)
        }
    )
}
