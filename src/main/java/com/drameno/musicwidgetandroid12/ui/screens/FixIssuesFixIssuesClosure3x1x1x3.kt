/*
 * Stateless singleton that adds exactly one item to a lazy row, drawn by fixIssuesImageItem.
 */
package com.drameno.musicwidgetandroid12.ui.screens

import androidx.compose.foundation.lazy.LazyListScope

internal object FixIssuesFixIssuesClosure3x1x1x3 : (LazyListScope) -> Unit {
    override fun invoke(lazyRow: LazyListScope) {
        lazyRow.item(content = fixIssuesImageItem)
    }
}
