/*
 * Adds a single item to a lazy list and builds its content with MainAdjustWidgetStyleClosure1x1x1
 * from the view model and navigate callback, applied to the item scope.
 */
package com.drameno.musicwidgetandroid12.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import com.drameno.musicwidgetandroid12.viewmodel.MainViewModel

internal class MainAdjustWidgetStyleClosure1x1(
    private val mainViewModel: MainViewModel,
    private val navigate: (Int) -> Unit
) : Function1<LazyListScope, Unit> {

    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item { MainAdjustWidgetStyleClosure1x1x1(mainViewModel, navigate)(this) }
    }

}
