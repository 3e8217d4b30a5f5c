package com.drameno.musicwidgetandroid12.ui.screens

// Content type for the list item at the given index; always none
class SelectOtherPackageSelectOtherPackageInvokeInlinedItemsIndexedDefaultClosure3x1x2(private val items: List<*>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        val any = items[index]
        return null
    }
}
