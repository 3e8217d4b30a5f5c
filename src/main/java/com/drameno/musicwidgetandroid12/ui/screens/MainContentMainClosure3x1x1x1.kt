/*
 * Renders the requirements header of a lazy list: a 24dp spacer, then TitleSectionMain with the
 * localized title, the expanded flag and a toggle callback. showRequirements is shared with
 * ShowRequirementsToggle, so a tap flips the same state this item reads.
 */
package com.drameno.musicwidgetandroid12.ui.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.drameno.musicwidgetandroid12.R
import com.drameno.musicwidgetandroid12.ui.components.TitleSectionMain

internal class MainContentMainClosure3x1x1x1(
    private val showRequirements: MutableState<Boolean>
) {

    @Composable
    operator fun invoke(
        scope: LazyItemScope
    ) {
            Spacer(Modifier.height(24.dp))

            val title = stringResource(R.string.requirements)

            // Reading the value here makes this composable observe showRequirements, so a flip by
            // the toggle recomposes the header.
            val expanded = showRequirements.value

            // Keyed on the state object, so the toggle is built once per state instance and keeps
            // the same identity across recompositions.
            val onToggle = remember(showRequirements) {
                ShowRequirementsToggle(showRequirements)
            }

            TitleSectionMain(
                order = 1,
                title = title,
                showOpenIcon = true,
                showed = expanded,
                openSection = onToggle
            )
    }

}
