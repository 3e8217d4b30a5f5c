package com.drameno.musicwidgetandroid12.ui.screens

import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer

import com.drameno.musicwidgetandroid12.viewmodel.MainViewModel

internal class RequestStoragePermissionRequestStoragePermissionClosure2x3(
    private val mainViewModel: MainViewModel,
    private val function: (Int) -> Unit
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        if (((i and 0xb) xor 2) == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            TextKt.Text_fLXpl1I(
                "ALl right permission granted",
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                null,
                null,
                composer,
                6,
                0,
                65534
            )
            mainViewModel.setUseMaterialColors()
            function(0)
        }
    }
}
