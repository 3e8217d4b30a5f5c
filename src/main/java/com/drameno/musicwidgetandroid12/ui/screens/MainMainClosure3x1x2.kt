/*
 * No-argument callback that resets the view model's processing status to the billing wrapper's
 * NOTHING value each time it runs.
 */
package com.drameno.musicwidgetandroid12.ui.screens

import com.drameno.musicwidgetandroid12.billing.BillingClientWrapper
import com.drameno.musicwidgetandroid12.viewmodel.MainViewModel

internal class MainMainClosure3x1x2(
  private val mainViewModel: MainViewModel,
) : Function0<Unit> {
  override fun invoke() {
    mainViewModel.setProcessingStatus(BillingClientWrapper.BillingStatus.NOTHING)
  }
}
