/*
 * Draws a rounded back arrow at Icon's default size. Accessibility services announce it as
 * "Close", unlike the unlabeled filled variant.
 */
package com.drameno.musicwidgetandroid12.ui.components

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowBack
import androidx.compose.runtime.Composable

internal object ComposableSingletonsWidgetsKtClosure2 {
    @Composable
    operator fun invoke() {
        Icon(
            Icons.Rounded.ArrowBack,
            "Close",
        )
    }
}
