package com.drameno.musicwidgetandroid12.ui.screens

import android.content.Context

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt

import com.drameno.musicwidgetandroid12.utils.openSettings

internal class RequestStoragePermissionRequestStoragePermissionClosure2x2(
    private val function: (Int) -> Unit,
    private val dirty: Int,
    private val context: Context
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        if (((i and 0xb) xor 2) == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val function = this.function
            composer.startReplaceableGroup(1157296644)
            ComposerKt.sourceInformation(composer, "C(remember)P(1):Composables.kt#9igjgp")
            val changed = composer.changed(function)
            var o = composer.rememberedValue()
            if (changed || o == Composer.Empty) {
                o = { function(0) }
                composer.updateRememberedValue(o)
            }
            composer.endReplaceableGroup()
            val function0 = o as Function0<Unit>
            o = { openSettings(context) }
            PermissionNotAvailableContent(
                false,
                function0,
                o as Function0<Unit>,
                composer,
                0,
                1
            )
        }
    }
}
