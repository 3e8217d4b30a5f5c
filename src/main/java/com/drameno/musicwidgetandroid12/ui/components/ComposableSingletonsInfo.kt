/*
 * Wraps five composable lambdas from this package in keyed composableLambdaInstance holders, then
 * casts each back to its receiver or parameter shape. Because the holders live in object vals,
 * they are built once, when the object is first used, and callers share the same reference.
 * Passing false as the second argument marks each instance as untracked.
 */
package com.drameno.musicwidgetandroid12.ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

// Keyed, untracked composable lambda instances shared by the info screen.
object ComposableSingletonsInfo {
    /**
     * The cast restores the LazyItemScope receiver, so a lazy-list item call can take this value
     * as its content.
     */
    internal val lambda_1 = composableLambdaInstance(
        -985533280, false,
        InfoColumnItem
    ) as @Composable LazyItemScope.() -> Unit

    internal val lambda_2 = composableLambdaInstance(
        -985533226, false,
        InfoLazyColumnPadding
    ) as @Composable (PaddingValues) -> Unit

    internal val lambda_3 = composableLambdaInstance(
        -985536389, false,
        InfoForAndroid12Item
    ) as @Composable LazyItemScope.() -> Unit

    internal val lambda_4 = composableLambdaInstance(
        -985534926, false,
        InfoOpenSettingsText
    ) as @Composable RowScope.() -> Unit

    internal val lambda_5 = composableLambdaInstance(
        -985542453, false,
        InfoBackIcon
    ) as @Composable () -> Unit
}
