/*
 * A single shared zero-argument callback that does nothing when invoked.
 */
package com.drameno.musicwidgetandroid12.ui.screens

import kotlin.jvm.internal.Lambda

internal object MainContentMainClosure3x1x1x4x1 : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() { }
}
