package com.drameno.musicwidgetandroid12.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance

import com.android.billingclient.api.SkuDetails
import com.drameno.musicwidgetandroid12.viewmodel.MainViewModel

internal class MainContentMainClosure3x1x1(
    private val showRequirementsDelegate: MutableState<Boolean>,
    private val columnScope: ColumnScope,
    private val dirty: Int,
    private val isDangerousManufacturer: Boolean,
    private val notificationGranted: State<Boolean>,
    private val function: (Int) -> Unit,
    private val dirty1: Int,
    private val mainViewModel: MainViewModel,
    private val imageResourceStyleSelected: MutableState<Int>,
    private val indexSelected: MutableState<Int>,
    private val skuPrices: List<String>,
    private val mapPurchased: Map<String, String>,
    private val skuDetails: List<SkuDetails>,
) : Function1<LazyListScope, Unit> {
  override fun invoke(LazyColumn: LazyListScope) {
    LazyColumn.item(
      content = composableLambdaInstance(-985551616, true,
          MainContentMainClosure3x1x1x1(showRequirementsDelegate)) as @Composable LazyItemScope.() -> Unit
    )
    LazyColumn.item(
      content = composableLambdaInstance(-985551711, true,
          MainContentMainClosure3x1x1x2(columnScope, dirty, showRequirementsDelegate,
              isDangerousManufacturer, notificationGranted, function, dirty1, mainViewModel)) as @Composable LazyItemScope.() -> Unit
    )
    LazyColumn.item(
      content = composableLambdaInstance(-985557526, true,
          MainContentMainClosure3x1x1x3(imageResourceStyleSelected, columnScope, function, dirty1)) as @Composable LazyItemScope.() -> Unit
    )
    LazyColumn.item(
      content = composableLambdaInstance(-985557005, true,
          MainContentMainClosure3x1x1x4(indexSelected, function, dirty1, skuPrices, mapPurchased,
              mainViewModel, skuDetails)) as @Composable LazyItemScope.() -> Unit
    )
    LazyColumn.item(content = `ComposableSingletons$MainKt`.`lambda-1`)
  }
}
