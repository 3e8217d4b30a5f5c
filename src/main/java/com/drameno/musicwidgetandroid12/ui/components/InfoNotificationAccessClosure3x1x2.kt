/*
 * Wraps a MainViewModel call as a no-argument callback that runs openGrantNotificationAccess on
 * the captured view model.
 */
package com.drameno.musicwidgetandroid12.ui.components

import com.drameno.musicwidgetandroid12.viewmodel.MainViewModel

internal class InfoNotificationAccessClosure3x1x2(private val mainViewModel: MainViewModel) : () -> Unit {
    override fun invoke() {
        mainViewModel.openGrantNotificationAccess()
    }

}
