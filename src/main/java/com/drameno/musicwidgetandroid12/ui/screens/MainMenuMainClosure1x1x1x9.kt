/*
 * No-argument callback that calls shareApp on the held view model each time it runs.
 */
package com.drameno.musicwidgetandroid12.ui.screens

import com.drameno.musicwidgetandroid12.viewmodel.MainViewModel

internal class MainMenuMainClosure1x1x1x9(
  private val mainViewModel: MainViewModel,
) : Function0<Unit> {
  override fun invoke() {
    mainViewModel.shareApp()
  }
}
