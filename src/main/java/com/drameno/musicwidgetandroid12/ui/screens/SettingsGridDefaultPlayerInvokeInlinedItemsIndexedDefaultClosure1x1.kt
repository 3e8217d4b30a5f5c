/*
 * Returns an index-to-key lambda that looks up items[index] and passes both to key.
 */
package com.drameno.musicwidgetandroid12.ui.screens

fun SettingsGridDefaultPlayerInvokeInlinedItemsIndexedDefaultClosure1x1(
    key: (index: Int, item: Any) -> Any,
    items: List<Any>
) = { index: Int ->
    key(index, items[index])
}
