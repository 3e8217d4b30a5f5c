/*
 * No-argument callback that calls the wrapped function with the fixed value 6.
 */
package com.drameno.musicwidgetandroid12.ui.screens

internal class MainMainClosure3x1x5x1(
  private val function: (Int) -> Unit,
) : Function0<Unit> {
  override fun invoke() {
    function.invoke(6)
  }
}
