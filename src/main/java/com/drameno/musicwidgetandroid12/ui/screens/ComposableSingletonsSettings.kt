/*
 * Keeps one composable lambda for a row scope, created once and shared by every caller that uses
 * it.
 */
package com.drameno.musicwidgetandroid12.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletonsSettings {
    /**
     * The false argument creates the lambda untracked, and the cast exposes it as a plain
     * three-argument function.
     */
    internal val `lambda-1`: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(-985532412, false,
        ComposableSingletonsSettingsKtClosure
    ) as Function3<RowScope, Composer, Int, Unit>
}
