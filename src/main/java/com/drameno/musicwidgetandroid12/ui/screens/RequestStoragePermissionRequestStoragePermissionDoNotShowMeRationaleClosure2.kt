/*
 * Creates a new false-valued mutable Compose state each time it is invoked.
 */
package com.drameno.musicwidgetandroid12.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object RequestStoragePermissionRequestStoragePermissionDoNotShowMeRationaleClosure2 : Function0<MutableState<Boolean>> {
    // Provide default value for the delegate
    override fun invoke(): MutableState<Boolean> {
        // Starts at false, so the state stays off until something writes true.
        return mutableStateOf(false)
    }
}
