/*
 * Renders a LazyColumn inset 24 dp on both sides, whose contents come from InfoLazyColumnItems,
 * which adds the single InfoColumnItem entry.
 */
package com.drameno.musicwidgetandroid12.ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val InfoLazyColumnPadding: @Composable (PaddingValues) -> Unit = {
    LazyColumn(
        Modifier.padding(horizontal = 24.dp),
        content = InfoLazyColumnItems
    )
}
