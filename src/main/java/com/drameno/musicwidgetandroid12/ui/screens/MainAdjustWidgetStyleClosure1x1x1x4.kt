/*
 * Saves the corner radius by reading sliderPosition when invoked, not when constructed, so the
 * value passed to saveCornerRadius is the slider's latest position.
 */
package com.drameno.musicwidgetandroid12.ui.screens

import androidx.compose.runtime.State
import com.drameno.musicwidgetandroid12.viewmodel.MainViewModel

internal class MainAdjustWidgetStyleClosure1x1x1x4(
    private val mainViewModel: MainViewModel,
    private val sliderPosition: State<Float>
) : Function0<Unit> {

    override fun invoke() {
        mainViewModel.saveCornerRadius(sliderPosition.value)
    }

}
