/*
 * Fills a lazy list with the main screen's content as a callable object: invoke appends five items
 * in a fixed order, and each of the first four builds a section closure from the captured state
 * and runs it in that item's scope. Sections two to four share the same Int callback for their
 * actions, the first two share showRequirements, and a bottom spacer always closes the list.
 */
package com.drameno.musicwidgetandroid12.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.android.billingclient.api.SkuDetails
import com.drameno.musicwidgetandroid12.viewmodel.MainViewModel

internal class MainContentMainClosure3x1x1(
    private val showRequirements: MutableState<Boolean>,
    private val columnScope: ColumnScope,
    private val isDangerousManufacturer: Boolean,
    private val notificationGranted: State<Boolean>,
    private val function: (Int) -> Unit,
    private val mainViewModel: MainViewModel,
    private val imageResourceStyleSelected: MutableState<Int>,
    private val indexSelected: MutableState<Int>,
    private val skuPrices: List<String>,
    private val mapPurchased: Map<String, String>,
    private val skuDetails: List<SkuDetails>?,
) : Function1<LazyListScope, Unit> {
  /**
   * Items render in the order they are added here, so moving a call reorders the screen's
   * sections; nothing is added conditionally, so the list always has five entries.
   */
  override fun invoke(lazyColumn: LazyListScope) {
    lazyColumn.item {
      MainContentMainClosure3x1x1x1(showRequirements)(this)
    }
    lazyColumn.item {
      MainContentMainClosure3x1x1x2(columnScope, 0, showRequirements,
              isDangerousManufacturer, notificationGranted, function, 0, mainViewModel)(this)
    }
    lazyColumn.item {
      MainContentMainClosure3x1x1x3(imageResourceStyleSelected, columnScope, function, 0)(this)
    }
    lazyColumn.item {
      MainContentMainClosure3x1x1x4(indexSelected, function, skuPrices, mapPurchased,
              mainViewModel, skuDetails)(this)
    }
    lazyColumn.item(content = mainBottomSpacerItem)
  }
}
