/*
 * Renders the Other entry of a lazy list as an ItemOtherApp titled from resources; a click passes
 * empty strings for both the player package and the other package, and false to saveOnlyOnePlayer.
 */
package com.drameno.musicwidgetandroid12.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource

import com.drameno.musicwidgetandroid12.R
import com.drameno.musicwidgetandroid12.viewmodel.MainViewModel

internal class SelectOtherPackageSelectOtherPackageClosure3x1x4(
    private val otherSelected: String,
    private val packageSelected: State<String>,
    private val mainViewModel: MainViewModel
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        var selected = false
        val title = stringResource(R.string.other)
        // "Other" counts as selected only when no package is chosen at all
        if (otherSelected.isBlank()) {
            // For example, otherSelected "" and packageSelected "" give true, while any non-blank
            // otherSelected leaves it false.
            selected = packageSelected.value.isBlank()
        }
        ItemOtherApp(
            title,
            true,
            selected
        ) {
            mainViewModel.apply {
                setPlayerPackageSelected("")
                saveOnlyOnePlayer(false)
                setAnotherPackage("")
            }
        }
    }
}
