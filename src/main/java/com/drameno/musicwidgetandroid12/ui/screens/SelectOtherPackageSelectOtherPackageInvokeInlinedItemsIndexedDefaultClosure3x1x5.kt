package com.drameno.musicwidgetandroid12.ui.screens

// Content type for the array item at the given index; always none
class SelectOtherPackageSelectOtherPackageInvokeInlinedItemsIndexedDefaultClosure3x1x5(private val items: Array<*>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        val any = items[index]
        return null
    }
}
