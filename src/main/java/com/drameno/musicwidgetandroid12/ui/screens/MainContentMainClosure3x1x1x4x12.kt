/*
 * Builds a one-argument selection callback that updates the view model's index only when storage
 * read permission is granted or dynamic color is available.
 */
package com.drameno.musicwidgetandroid12.ui.screens

import android.content.Context
import androidx.core.app.ActivityCompat
import com.drameno.musicwidgetandroid12.utils.Utils
import com.drameno.musicwidgetandroid12.viewmodel.MainViewModel
import kotlin.jvm.internal.Lambda

internal class MainContentMainClosure3x1x1x4x12(
    private val context: Context,
    private val function: (Int) -> Unit,
    private val mainViewModel: MainViewModel
) : Lambda<Unit>(1),
    Function1<Int, Unit> {
    override fun invoke(i: Int) {
        // checkSelfPermission returns 0 (PERMISSION_GRANTED) when the permission is held. The
        // fallback runs only when it is not held and Utils.isDynamicColorAvailable returns false.
        if (ActivityCompat.checkSelfPermission(
                context, "android.permission.READ_EXTERNAL_STORAGE"
            ) != 0 && !Utils.isDynamicColorAvailable()
        ) {
            // The received index is dropped: the callback gets 5 and the view model is left
            // unchanged.
            function(5)
            return
        }
        mainViewModel.setIndexSelected(i)
    }
}
