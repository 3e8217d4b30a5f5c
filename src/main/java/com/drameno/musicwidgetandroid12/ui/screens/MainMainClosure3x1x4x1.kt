/*
 * Hides the special offer by setting showSpecialOffer to false on each call.
 */
package com.drameno.musicwidgetandroid12.ui.screens

import androidx.compose.runtime.MutableState

internal class MainMainClosure3x1x4x1(
  private val showSpecialOffer: MutableState<Boolean>,
) : Function0<Unit> {
  override fun invoke() {
    showSpecialOffer.value = false
  }
}
