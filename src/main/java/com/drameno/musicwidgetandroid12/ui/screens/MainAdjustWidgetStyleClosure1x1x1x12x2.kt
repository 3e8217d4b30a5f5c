/*
 * Passes the received Boolean unchanged to saveShowMusicInfo, so the view model can be used
 * wherever a (Boolean) -> Unit callback is expected.
 */
package com.drameno.musicwidgetandroid12.ui.screens

import com.drameno.musicwidgetandroid12.viewmodel.MainViewModel

internal class MainAdjustWidgetStyleClosure1x1x1x12x2(
    private val mainViewModel: MainViewModel
) : Function1<Boolean, Unit> {

    override fun invoke(show: Boolean) {
        mainViewModel.saveShowMusicInfo(show)
    }

}
