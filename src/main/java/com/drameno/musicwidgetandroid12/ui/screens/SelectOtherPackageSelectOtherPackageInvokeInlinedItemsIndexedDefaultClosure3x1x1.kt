package com.drameno.musicwidgetandroid12.ui.screens

// Resolves the lazy-list key for the list item at the given index
class SelectOtherPackageSelectOtherPackageInvokeInlinedItemsIndexedDefaultClosure3x1x1(
    private val key: (Int, Any?) -> Any,
    private val items: List<*>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return key.invoke(index, items[index])
    }
}
