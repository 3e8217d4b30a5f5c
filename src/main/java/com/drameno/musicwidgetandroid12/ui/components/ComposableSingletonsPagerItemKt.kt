/*
 * Keeps four composable icon blocks as single shared instances, so every caller reuses the same
 * lambda object. Each block is wrapped by composableLambdaInstance with an integer key and a false
 * tracked flag. Each is then cast to the Composer-and-change-flags shape that a parameterless
 * composable has when invoked.
 */
package com.drameno.musicwidgetandroid12.ui.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.drameno.musicwidgetandroid12.R

/**
 * The casts to Function2 cannot be checked at runtime, so the warning is silenced for the whole
 * object.
 */
@Suppress("UNCHECKED_CAST")
object ComposableSingletonsPagerItemKt {
    /**
     * Wraps ComposableSingletonsPagerItemKtClosure rather than an inline block.
     */
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -985532493, false, ComposableSingletonsPagerItemKtClosure
    ) as Function2<Composer, Int, Unit>

    internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -985532305, false, @Composable {
            // The icon fills its parent and is then inset by 12.dp on each side, so in a 64.dp box
            // the glyph draws in 40.dp. The white tint overrides the content color.
            Icon(
                painterResource(id = R.drawable.ic_apple_music_icon),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(12.dp),
                tint = Color.White
            )
        }
    ) as Function2<Composer, Int, Unit>

    internal val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -985531770, false, @Composable {
            // No tint is given, so this icon takes the default content color, unlike its white
            // siblings in lambda_2 and lambda_4.
            Icon(
                painterResource(id = R.drawable.ic_outline_play_circle_outline_24),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(12.dp),
            )
        }
    ) as Function2<Composer, Int, Unit>

    internal val lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -985530622, false, @Composable {
            Icon(
                painterResource(id = R.drawable.ic_round_add_24),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(12.dp),
                tint = Color.White
            )
        }
    ) as Function2<Composer, Int, Unit>
}
