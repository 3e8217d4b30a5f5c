/*
 * Picks the content shown while storage permission is missing: when doNotShowMeRationale is true
 * it shows PermissionNotAvailableContent with a settings shortcut, otherwise
 * PermissionNotGrantedUI, which can launch the system permission request.
 */
package com.drameno.musicwidgetandroid12.ui.screens

import android.content.Context

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

import com.google.accompanist.permissions.PermissionState
import com.drameno.musicwidgetandroid12.utils.openSettings

internal class RequestStoragePermissionRequestStoragePermissionClosure2x1(
    private val function: (Int) -> Unit,
    private val permissionState: PermissionState,
    private val doNotShowMeRationale: MutableState<Boolean>,
    private val context: Context
) {
    @Composable
    operator fun invoke() {
        if (doNotShowMeRationale.value) {
            // Remembered per function, so recompositions reuse one back lambda that calls function
            // with 0.
            val onBack = remember(function) { { function(0) } }
            PermissionNotAvailableContent(
                false,
                onBack,
                { context.openSettings() }
            )
        } else {
            val onBack = remember(function) { { function(0) } }
            // Keyed on permissionState, so a new state object gets a fresh request lambda.
            val onRequestPermission = remember(permissionState) { { permissionState.launchPermissionRequest() } }
            PermissionNotGrantedUI(onBack, onRequestPermission)
        }
    }
}
