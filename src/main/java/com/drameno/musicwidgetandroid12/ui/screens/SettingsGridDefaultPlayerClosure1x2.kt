/*
 * Builds the content for the "other" entry of a lazy grid of players, drawn with the default icon
 * and teal color and always shown as installed.
 */
package com.drameno.musicwidgetandroid12.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource

import com.drameno.musicwidgetandroid12.R
import com.drameno.musicwidgetandroid12.viewmodel.MainViewModel

/**
 * It counts as selected only when the stored package is non-null and blank: null gives false, ""
 * gives true, and a real package name gives false. A click calls loadOtherAppInstalled first and
 * then passes 9 to function.
 */
fun SettingsGridDefaultPlayerClosure1x2(
    selectedPackage: State<String?>,
    mainViewModel: MainViewModel,
    function: (Int) -> Unit
): @Composable LazyItemScope.() -> Unit = {
    val titleOther = stringResource(id = R.string.other)
    ItemDefaultPlayer(
        iconId = R.drawable.ic_default_music_player, color = R.color.teal_music_widget,
        appName = titleOther, installed = true, selected = selectedPackage.value?.isBlank() ?: false,
        onClick = {
            mainViewModel.loadOtherAppInstalled()
            function(9)
        }
    )
}
