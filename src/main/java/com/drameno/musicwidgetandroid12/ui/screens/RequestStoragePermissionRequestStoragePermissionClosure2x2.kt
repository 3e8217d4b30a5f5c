/*
 * Composable that always shows PermissionNotAvailableContent, where back calls function with 0 and
 * the other action opens settings through context.
 */
package com.drameno.musicwidgetandroid12.ui.screens

import android.content.Context

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.drameno.musicwidgetandroid12.utils.openSettings

internal class RequestStoragePermissionRequestStoragePermissionClosure2x2(
    private val function: (Int) -> Unit,
    private val context: Context
) {
    @Composable
    operator fun invoke() {
        // Keyed on function, so recompositions reuse the same lambda.
        val onBack = remember(function) { { function(0) } }
        PermissionNotAvailableContent(
            false,
            onBack,
            { context.openSettings() }
        )
    }
}
