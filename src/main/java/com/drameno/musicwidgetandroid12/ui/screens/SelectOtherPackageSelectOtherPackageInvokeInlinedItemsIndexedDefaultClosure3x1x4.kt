package com.drameno.musicwidgetandroid12.ui.screens

// Resolves the lazy-list key for the array item at the given index
class SelectOtherPackageSelectOtherPackageInvokeInlinedItemsIndexedDefaultClosure3x1x4(private val key: (Int, Any?) -> Any, private val items: Array<*>) :
    Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return key.invoke(index, items[index])
    }
}
