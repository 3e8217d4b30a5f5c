/*
 * Maps a list index to the content type of the style image at that position by applying
 * contentType to items[index]; an out-of-range index throws.
 */
package com.drameno.musicwidgetandroid12.ui.components

import com.drameno.musicwidgetandroid12.utils.Utils

class WidgetsSelectStyleCardInvokeInlinedItemsDefaultClosure1x1x3(
    private val contentType: (Utils.StyleImage) -> Any?,
    private val items: List<Utils.StyleImage>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
