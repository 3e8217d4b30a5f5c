/*
 * Renders one lazy list item for the widget style picker, top to bottom: a 40 dp gap, a section
 * title from the select_widget_style string, a 24 dp gap, the style selector, and a closing 24 dp
 * gap. The selector shows the image resource id held in the shared MutableState and reports the
 * user's pick through the supplied callback.
 */
package com.drameno.musicwidgetandroid12.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.drameno.musicwidgetandroid12.R
import com.drameno.musicwidgetandroid12.ui.components.TitleSectionMain

internal class MainContentMainClosure3x1x1x3(
    private val imageResourceStyleSelected: MutableState<Int>,
    private val columnScope: ColumnScope,
    private val function: (Int) -> Unit,
    private val dirty: Int
) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) {
        Spacer(
            modifier = Modifier.height(
                40.dp
            )
        )
        TitleSectionMain(
            2,
            stringResource(R.string.select_widget_style)
        )
        Spacer(
            modifier = Modifier.height(
                24.0f.dp
            )
        )
        // Reading imageResourceStyleSelected.value during composition subscribes this item to that
        // state, so a change recomposes it with the new image.
        ItemStyleSelected(
            imageResourceStyleSelected.value,
            columnScope.run {
                Modifier.align(Alignment.CenterHorizontally)
            },
            function
        )
        Spacer(
            modifier = Modifier.height(
                24.0f.dp
            )
        )
    }
}
