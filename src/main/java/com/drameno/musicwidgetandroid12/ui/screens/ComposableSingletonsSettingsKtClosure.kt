/*
 * Holds a reusable row-scoped composable lambda that shows the localized restore-default label,
 * suited to a button's content slot.
 */
package com.drameno.musicwidgetandroid12.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.drameno.musicwidgetandroid12.R

internal val ComposableSingletonsSettingsKtClosure: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.restore_default))
}
