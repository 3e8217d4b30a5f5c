/*
 * Handles the force-Material-You toggle. Turning it off is always saved. Turning it on is saved
 * only when READ_EXTERNAL_STORAGE is already granted; otherwise navigate is called with 5.
 */
package com.drameno.musicwidgetandroid12.ui.screens

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import com.drameno.musicwidgetandroid12.viewmodel.MainViewModel

internal class MainAdjustWidgetStyleClosure1x1x1x8x2(
    private val context: Context,
    private val navigate: (Int) -> Unit,
    private val mainViewModel: MainViewModel
) : Function1<Boolean, Unit> {

    override fun invoke(enabled: Boolean) {
        // Enabling needs storage access; without it, hand over to the caller instead of saving
        if (enabled &&
            ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // For example, enabled = true with the permission denied ends here, and
            // saveForceMaterialYou is not called.
            navigate(5)
        } else {
            mainViewModel.saveForceMaterialYou(enabled)
        }
    }

}
