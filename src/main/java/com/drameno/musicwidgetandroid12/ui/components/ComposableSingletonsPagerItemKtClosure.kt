/*
 * Holds a shared composable that draws a drawable resource as an icon, filling its parent with a
 * 12 dp inset on every side.
 */
package com.drameno.musicwidgetandroid12.ui.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.drameno.musicwidgetandroid12.R

/**
 * A null content description marks the icon as decorative, so accessibility services skip it.
 */
internal val ComposableSingletonsPagerItemKtClosure: @Composable () -> Unit = {
    Icon(
        painterResource(R.drawable.ic_spotify),
        null,
        Modifier
            .fillMaxSize()
            .padding(12.dp)
    )
}
