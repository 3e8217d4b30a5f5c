package com.drameno.musicwidgetandroid12.ui.components

import com.drameno.musicwidgetandroid12.utils.Utils

// Default content type of the style list: every item has none.
object WidgetsSelectStyleCardInvokeInlinedItemsDefaultClosure1x1x1 : (Utils.StyleImage) -> Nothing? {
    override fun invoke(p1: Utils.StyleImage): Nothing? = null
}
