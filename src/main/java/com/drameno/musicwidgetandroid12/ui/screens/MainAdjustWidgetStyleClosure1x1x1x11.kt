/*
 * Saves the blur radius: on each call it reads the Int that blurPosition holds at that moment and
 * passes it to saveBlurRadius.
 */
package com.drameno.musicwidgetandroid12.ui.screens

import androidx.compose.runtime.State
import com.drameno.musicwidgetandroid12.viewmodel.MainViewModel

internal class MainAdjustWidgetStyleClosure1x1x1x11(
    private val mainViewModel: MainViewModel,
    private val blurPosition: State<Int>
) : Function0<Unit> {

    override fun invoke() {
        mainViewModel.saveBlurRadius((blurPosition.value))
    }

}
