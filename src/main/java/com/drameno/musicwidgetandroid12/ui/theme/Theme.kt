/*
 * Builds light and dark Material color palettes from the named colors and wraps content in a
 * MaterialTheme that selects one by the darkTheme flag. Typography and Shapes pass through
 * unchanged.
 */
package com.drameno.musicwidgetandroid12.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Slots not set here, such as background and error, keep the darkColors defaults.
 */
private val DarkColorPalette = darkColors(
    primary = Teal200,
    primaryVariant = Purple700,
    secondary = Teal700,
    secondaryVariant = SafetyYellow,
    surface = SurfaceBlack,
    onPrimary = Color.Black,
    onSecondary = Color.White,
)

/**
 * Unset slots keep the lightColors defaults.
 */
private val LightColorPalette = lightColors(
    primary = Teal700,
    primaryVariant = Purple700,
    secondary = Teal200,
    secondaryVariant = SafetyYellowDark,
    surface = MingSurface,
    onPrimary = Color.White,
    onSecondary = Color.Black,
)

/**
 * By default darkTheme follows the system setting at each composition; passing a value fixes the
 * palette.
 */
@Composable
fun MusicWidgetAndroid12Theme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable() () -> Unit
) {
    MaterialTheme(
        colors = if (darkTheme) DarkColorPalette else LightColorPalette,
        typography = Typography,
        shapes = Shapes,
        content = content
    )
}
