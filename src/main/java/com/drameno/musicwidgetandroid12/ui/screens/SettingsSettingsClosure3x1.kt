/*
 * Returns a LazyListScope builder that adds two list items. The first is ContentSettings, which
 * gets the same view model and callback. The second is a full-width box with an outlined button
 * whose click calls restoreDefaultSettings on the view model.
 */
package com.drameno.musicwidgetandroid12.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.drameno.musicwidgetandroid12.R
import com.drameno.musicwidgetandroid12.viewmodel.MainViewModel

fun SettingsSettingsClosure3x1(
    mainViewModel: MainViewModel,
    function: (Int) -> Unit
): LazyListScope.() -> Unit = {
    item {
        ContentSettings(
            mainViewModel = mainViewModel,
            function = function
        )
    }
    item {
        // The box's 40 dp top padding stacks with the button's own 40 dp. That leaves 80 dp above
        // the button and 32 dp below it.
        Box(
            modifier = Modifier
                .padding(top = 40.dp)
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // Alignment.Center on this child overrides the box's TopStart alignment, so the button
            // is centered across the full width.
            OutlinedButton(
                onClick = { mainViewModel.restoreDefaultSettings() },
                modifier = Modifier
                    .padding(top = 40.dp, bottom = 32.dp)
                    .align(Alignment.Center),
                enabled = true,
                shape = RoundedCornerShape(16.dp)
            ) {
                Text(
                    text = stringResource(id = R.string.restore_defaults),
                    fontSize = 18.sp
                )
            }
        }
    }
}
