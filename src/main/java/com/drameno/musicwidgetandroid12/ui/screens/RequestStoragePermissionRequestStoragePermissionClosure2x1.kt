package com.drameno.musicwidgetandroid12.ui.screens

import android.content.Context

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MutableState

import com.google.accompanist.permissions.PermissionState
import com.drameno.musicwidgetandroid12.utils.openSettings

internal class RequestStoragePermissionRequestStoragePermissionClosure2x1(
    private val function: (Int) -> Unit,
    private val dirty: Int,
    private val permissionState: PermissionState,
    private val doNotShowMeRationaleDelegate: MutableState<Boolean>,
    private val context: Context
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        if (((i and 0xb) xor 2) == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else if (doNotShowMeRationaleDelegate.value) {
            composer.startReplaceableGroup(176821104)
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
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(176821367)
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
            val state = permissionState
            composer.startReplaceableGroup(1157296644)
            ComposerKt.sourceInformation(composer, "C(remember)P(1):Composables.kt#9igjgp")
            val changed2 = composer.changed(state)
            o = composer.rememberedValue()
            if (changed2 || o == Composer.Empty) {
                o = { state.launchPermissionRequest() }
                composer.updateRememberedValue(o)
            }
            composer.endReplaceableGroup()
            val function1 = o as Function0<Unit>
            PermissionNotGrantedUI(function0, function1, composer, 0)
            composer.endReplaceableGroup()
        }
    }
}
