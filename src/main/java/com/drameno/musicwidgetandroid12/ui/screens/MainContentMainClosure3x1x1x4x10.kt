/*
 * Wraps a MainViewModel as a one-argument callback that passes each received index straight to
 * setIndexSelected, without checking it.
 */
package com.drameno.musicwidgetandroid12.ui.screens

import com.drameno.musicwidgetandroid12.viewmodel.MainViewModel
import kotlin.jvm.internal.Lambda

internal class MainContentMainClosure3x1x1x4x10(
    private val mainViewModel: MainViewModel
) : Lambda<Unit>(1),
    Function1<Int, Unit> {
    override fun invoke(i: Int) {
        mainViewModel.setIndexSelected(i)
    }
}
