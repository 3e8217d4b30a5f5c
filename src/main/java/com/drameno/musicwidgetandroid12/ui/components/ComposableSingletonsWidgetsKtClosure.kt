/*
 * Draws a filled back arrow at 28.dp. The operator invoke lets the single object be called like a
 * composable, as ComposableSingletonsWidgetsKtClosure().
 */
package com.drameno.musicwidgetandroid12.ui.components

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsWidgetsKtClosure {
    @Composable
    operator fun invoke() {
        Icon(
            imageVector = Icons.Default.ArrowBack,
            contentDescription = null,
            modifier = Modifier.size(28.dp)
        )
    }
}
