/*
 * Builds one lazy-list item: a left-aligned column, pushed 32 dp down, holding a bold heading, a
 * subtitle, then one indented line for each entry of a string-array resource. All text comes from
 * resources, so it follows the device locale.
 */
package com.drameno.musicwidgetandroid12.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.drameno.musicwidgetandroid12.R

internal val InfoColumnItem: @Composable LazyItemScope.() -> Unit = {
    Column(
        Modifier.padding(top = 32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The explicit fontSize and fontWeight override those from the h6 style, so the heading
        // renders at 16 sp bold.
        Text(
            stringResource(R.string.install_spotify),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.h6
        )
        // The 24 dp top padding separates this label from the heading, and its 8 dp bottom padding
        // adds to the first entry's own 8 dp.
        Text(
            stringResource(R.string.supported_apps),
            Modifier.padding(top = 24.dp, bottom = 8.dp),
            fontSize = 14.sp,
            style = MaterialTheme.typography.subtitle1
        )
        // An empty array leaves only the two headings. Each entry gets 24 dp side padding and 8 dp
        // vertical padding.
        stringArrayResource(R.array.supported_apps).forEach {
            Text(
                it,
                Modifier.padding(horizontal = 24.dp, vertical = 8.dp),
                fontSize = 16.sp,
                style = MaterialTheme.typography.subtitle1
            )
        }
    }
}
