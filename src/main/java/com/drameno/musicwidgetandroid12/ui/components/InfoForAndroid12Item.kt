/*
 * Builds a lazy-list item whose Android 12 guidance appears only when the device runs API level 31
 * (VERSION_CODES.S) or higher. On older devices, only the 40 dp and 32 dp spacers are emitted.
 */
package com.drameno.musicwidgetandroid12.ui.components

import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.drameno.musicwidgetandroid12.R

internal val InfoForAndroid12Item: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(40.dp))
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        // The primary theme color sets this heading apart, and the explicit size and weight
        // override the h6 style.
        Text(
            stringResource(R.string.for_android_12),
            color = MaterialTheme.colors.primary,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.h6
        )
        Spacer(Modifier.height(16.dp))
        // The 16 dp start padding indents the instruction under the heading, and the image below
        // uses the same indent.
        Text(
            stringResource(R.string.make_sure_silent_notification),
            Modifier.padding(start = 16.dp)
        )
        Spacer(Modifier.height(16.dp))
        // The null content description leaves the image unannounced by accessibility services.
        Image(
            painterResource(R.drawable.enable_silent_12),
            null,
            Modifier.padding(start = 16.dp)
        )
    }
    Spacer(Modifier.height(32.dp))
}
