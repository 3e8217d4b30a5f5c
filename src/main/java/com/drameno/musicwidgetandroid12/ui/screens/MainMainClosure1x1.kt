/*
 * Suspend callable that hides the held bottom sheet; the scope argument goes unused.
 */
package com.drameno.musicwidgetandroid12.ui.screens

import androidx.compose.material.ModalBottomSheetState

import kotlinx.coroutines.CoroutineScope

internal class MainMainClosure1x1(
  private val sheetState: ModalBottomSheetState,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // Suspends until hiding finishes.
    sheetState.hide()
  }
}
