/*
 * Renders one row of a lazy list of style images: it takes the item at the given index and shows
 * it with ItemSelectStyle, marked selected when its styleIndex equals indexSelected.
 */
package com.drameno.musicwidgetandroid12.ui.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.drameno.musicwidgetandroid12.utils.Utils

class WidgetsSelectStyleCardInvokeInlinedItemsDefaultClosure1x1x4(
    private val items: List<Utils.StyleImage>,
    private val indexSelected: Int,
    private val purchased: Boolean,
    private val navigate: (Int) -> Unit,
    dirty: Int,
    private val function: (Int) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int
    ) {
        val item = items[index]
        // Both click lambdas are remembered so recomposition reuses them: one calls navigate(6),
        // the other passes this item's styleIndex to function.
        ItemSelectStyle(item.resourceId,
            indexSelected == item.styleIndex,
            purchased,
            remember(navigate) { { navigate(6) } },
            remember(function, item) { { function(item.styleIndex) } })
    }
}
