/*
 * Holds three shared composable blocks: a back arrow, a forward arrow and an OK label. Each is
 * built once and reused through these fields.
 */
package com.drameno.musicwidgetandroid12.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.drameno.musicwidgetandroid12.R

@Suppress("UNCHECKED_CAST")
object ComposableSingletonsPagerKt {
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -985530441, false, @Composable {
            // This icon is sized to 32.dp explicitly, while the forward arrow in lambda_2 keeps
            // Icon's default 24.dp, so the two arrows render at different sizes.
            Icon(
                painter = painterResource(id = R.drawable.ic_baseline_navigate_before_24),
                contentDescription = null,
                modifier = Modifier.size(32.dp))
        }
    ) as Function2<Composer, Int, Unit>

    internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -985538455, false, @Composable {
            Icon(
                painter = painterResource(id = R.drawable.ic_baseline_navigate_next_24),
                contentDescription = null
            )
        }
    ) as Function2<Composer, Int, Unit>

    /**
     * Typed as Function3 because a RowScope receiver comes before the Composer and flags. The
     * scope is ignored, and the label uses the platform's own OK string, so it follows the device
     * language.
     */
    internal val lambda_3: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        -985537747, false, @Composable { _: RowScope ->
            Text(text = stringResource(android.R.string.ok))
        }
    ) as Function3<RowScope, Composer, Int, Unit>
}
