/*
 * Draws the default back-arrow icon with no content description, so accessibility services do not
 * announce it.
 */
package com.drameno.musicwidgetandroid12.ui.components

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable

internal val InfoBackIcon: @Composable () -> Unit = {
    Icon(Icons.Default.ArrowBack, null)
}
