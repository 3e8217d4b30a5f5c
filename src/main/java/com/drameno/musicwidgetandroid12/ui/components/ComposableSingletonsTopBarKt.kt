/*
 * Holds two shared outlined icons, a menu and a settings gear, each built once through
 * composableLambdaInstance for reuse.
 */
package com.drameno.musicwidgetandroid12.ui.components

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Menu
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("UNCHECKED_CAST")
object ComposableSingletonsTopBarKt {
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -985532068, false, @Composable {
            // Both icons pass a null content description, so accessibility services announce
            // nothing for the icon itself.
            Icon(Icons.Outlined.Menu, contentDescription = null)
        }
    ) as Function2<Composer, Int, Unit>

    internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -985531524, false, @Composable {
            Icon(Icons.Outlined.Settings, contentDescription = null)
        }
    ) as Function2<Composer, Int, Unit>
}
