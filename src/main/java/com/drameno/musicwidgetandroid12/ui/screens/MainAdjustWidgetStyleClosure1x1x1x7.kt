/*
 * Saves the album-art corner radius by reading albumArtSliderPosition at call time and passing
 * that Float to saveAlbumArtCornerRadius.
 */
package com.drameno.musicwidgetandroid12.ui.screens

import androidx.compose.runtime.State
import com.drameno.musicwidgetandroid12.viewmodel.MainViewModel

internal class MainAdjustWidgetStyleClosure1x1x1x7(
    private val mainViewModel: MainViewModel,
    private val albumArtSliderPosition: State<Float>
) : Function0<Unit> {

    override fun invoke() {
        mainViewModel.saveAlbumArtCornerRadius(albumArtSliderPosition.value)
    }

}
