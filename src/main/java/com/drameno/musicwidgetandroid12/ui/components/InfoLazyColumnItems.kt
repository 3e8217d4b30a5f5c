/*
 * Declares one list item whose content is InfoColumnItem.
 */
package com.drameno.musicwidgetandroid12.ui.components

import androidx.compose.foundation.lazy.LazyListScope

internal val InfoLazyColumnItems: LazyListScope.() -> Unit = {
    item(content = InfoColumnItem)
}
