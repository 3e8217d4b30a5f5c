/*
 * No-argument callback that calls the wrapped function with the fixed value 4.
 */
package com.drameno.musicwidgetandroid12.ui.screens

internal class MainMenuMainClosure1x1x1x5x1(
  private val function: (Int) -> Unit,
) : Function0<Unit> {
  override fun invoke() {
    function.invoke(4)
  }
}
