/*
 * Fills a lazy column with a package-picking list. It starts with a header that gets the
 * showInstalled state, then adds one row per package, then two trailing items. The branch is
 * chosen from showInstalled.value each time invoke runs, so changing that state switches which
 * package collection is listed.
 */
package com.drameno.musicwidgetandroid12.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.drameno.musicwidgetandroid12.viewmodel.MainViewModel

internal class SelectOtherPackageSelectOtherPackageClosure3x1(
    private val otherPackageInstalled: List<String>,
    private val otherAppsPackage: Array<String>,
    private val showInstalled: MutableState<Boolean>,
    private val otherAppsNameInstalled: List<String>,
    private val otherSelected: String,
    private val mainViewModel: MainViewModel,
    private val otherAppsName: Array<String>,
    private val packageSelected: State<String>
) : Function1<LazyListScope, Unit> {

    override fun invoke(lazyColumn: LazyListScope) {
        // The header comes first in both cases and gets the same MutableState that picks the
        // branch below.
        lazyColumn.item { SelectOtherPackageSelectOtherPackageClosure3x1x1(showInstalled)(this) }

        // Either only the installed apps or every known app is listed
        if (showInstalled.value) {
            // The row count is the size of the installed list, so an empty list adds no rows. A
            // null key makes Compose key rows by position, and the third argument supplies each
            // row's content type.
            lazyColumn.items(
                otherPackageInstalled.size,
                null,
                SelectOtherPackageSelectOtherPackageInvokeInlinedItemsIndexedDefaultClosure3x1x2(otherPackageInstalled)
            ) {
                SelectOtherPackageSelectOtherPackageInvokeInlinedItemsIndexedDefaultClosure3x1x3(
                    otherPackageInstalled,
                    otherAppsNameInstalled,
                    otherSelected,
                    mainViewModel
                )(this, it)
            }
        } else {
            // Rows in the full list also receive otherPackageInstalled alongside the known
            // packages and their names.
            lazyColumn.items(
                otherAppsPackage.size,
                null,
                SelectOtherPackageSelectOtherPackageInvokeInlinedItemsIndexedDefaultClosure3x1x5(otherAppsPackage)
            ) {
                SelectOtherPackageSelectOtherPackageInvokeInlinedItemsIndexedDefaultClosure3x1x6(
                    otherAppsPackage,
                    otherAppsName,
                    otherPackageInstalled,
                    otherSelected,
                    mainViewModel
                )(this, it)
            }
        }

        // These trailing items are added after either branch, so they always follow the last
        // package row.
        lazyColumn.item {
            SelectOtherPackageSelectOtherPackageClosure3x1x4(
                otherSelected,
                packageSelected,
                mainViewModel
            )(this)
        }

        lazyColumn.item {
            SelectOtherPackageSelectOtherPackageClosure3x1x5(mainViewModel)(this)
        }
    }
}
