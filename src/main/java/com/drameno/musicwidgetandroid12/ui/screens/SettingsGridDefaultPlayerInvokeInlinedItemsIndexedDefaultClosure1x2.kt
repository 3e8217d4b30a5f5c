/*
 * Returns an index lambda that reads items[index], throwing if out of range, and always yields
 * null.
 */
package com.drameno.musicwidgetandroid12.ui.screens

fun SettingsGridDefaultPlayerInvokeInlinedItemsIndexedDefaultClosure1x2(items: List<Any>) = { index: Int ->
    items[index]
    null
}
