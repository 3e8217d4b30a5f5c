/*
 * Passes each Float it receives straight to setAlbumArtCornerRadius; it takes the value as an
 * argument instead of reading a State.
 */
package com.drameno.musicwidgetandroid12.ui.screens

import com.drameno.musicwidgetandroid12.viewmodel.MainViewModel

internal class MainAdjustWidgetStyleClosure1x1x1x6(
    private val mainViewModel: MainViewModel
) : Function1<Float, Unit> {

    override fun invoke(radius: Float) {
        mainViewModel.setAlbumArtCornerRadius(radius)
    }

}
