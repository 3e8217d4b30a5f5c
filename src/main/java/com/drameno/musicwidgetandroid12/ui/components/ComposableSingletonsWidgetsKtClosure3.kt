/*
 * Emits an empty Spacer 16.dp wide. As a LazyItemScope extension it needs that receiver, such as
 * inside a lazy list item block, yet it never uses the scope.
 */
package com.drameno.musicwidgetandroid12.ui.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsWidgetsKtClosure3 {
    @Composable
    operator fun LazyItemScope.invoke() {
        Spacer(
            modifier = Modifier.width(16.dp)
        )
    }
}
