/*
 * Routes an Int action code: 6 and 7 open the modal bottom sheet on view 0 or view 1, and any
 * other code goes unchanged to the wrapped callback.
 */
package com.drameno.musicwidgetandroid12.ui.screens

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class MainMainClosure3x1x1(
  private val scope: CoroutineScope,
  private val function: (Int) -> Unit,
  private val sheetView: MutableState<Int>,
  private val sheetState: ModalBottomSheetState,
) : Function1<Int, Unit> {
  override fun invoke(it: Int) {
    when (it) {
      6 -> {
        sheetView.value = 0
        // show() suspends, so it runs in a coroutine launched on scope, and both branches set the
        // view before that call.
        scope.launch {
        sheetState.show() }
      }
      7 -> {
        scope.launch {
        sheetView.value = 1
        sheetState.show() }
      }
      else -> function.invoke(it)
    }
  }
}
