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
    private val doNotShowMeRationaleDelegate: MutableState<Boolean>,
    private val context: Context
) {
    @Composable
    operator fun invoke() {
        if (doNotShowMeRationaleDelegate.value) {
            val function = this.function
            val function0 = remember(function) { { function(0) } }
            PermissionNotAvailableContent(
                false,
                function0,
                { context.openSettings() }
            )
        } else {
            val function = this.function
            val function0 = remember(function) { { function(0) } }
            val state = permissionState
            val function1 = remember(state) { { state.launchPermissionRequest() } }
            PermissionNotGrantedUI(function0, function1)
        }
    }
}
