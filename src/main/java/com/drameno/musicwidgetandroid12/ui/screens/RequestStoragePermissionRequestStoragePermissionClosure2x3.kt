/*
 * Composable that shows a granted-permission message and, while composing, switches the view model
 * to material colors and passes 0 to the callback.
 */
package com.drameno.musicwidgetandroid12.ui.screens

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

import com.drameno.musicwidgetandroid12.viewmodel.MainViewModel

internal class RequestStoragePermissionRequestStoragePermissionClosure2x3(
    private val mainViewModel: MainViewModel,
    private val function: (Int) -> Unit
) {
    @Composable
    operator fun invoke() {
        Text("ALl right permission granted")
        // These calls sit in the composable body, so they run again on every recomposition, not
        // just once.
        mainViewModel.setUseMaterialColors()
        function(0)
    }
}
