/*
 * Holds the app's named colors as packed ARGB literals, which the palettes in Theme.kt pick from.
 */
package com.drameno.musicwidgetandroid12.ui.theme

import androidx.compose.ui.graphics.Color

val Purple200 = Color(0xFFBB86FC)
val Purple500 = Color(0xFF6200EE)
val Purple700 = Color(0xFF3700B3)
val Teal200 = Color(0xFF10F0BA)
val Teal700 = Color(0xFF018786)
val Ming = Color(0xFF006D77)
val MingSurface = Color(0xFFEDF6F9)
val SurfaceBlack = Color(0xFF293030)
/**
 * A leading alpha byte below FF, as here and in DarkDisabled, makes the color translucent.
 */
val TransparentLock = Color(0x43333F3E)
val RoseMadder = Color(0xFFDA2C38)
val SafetyYellow = Color(0xFFF1D302)
val SafetyYellowDark = Color(0xFFECCF02)
val GreenSpotify = Color(0xFF1DB954)
val LightGreenSpotify = Color(0xFF1DB954)
val DarkSpotify = Color(0xFF222327)
val DarkDisabled = Color(0xB90A0A0A)
val AppleMusic = Color(0xFFFB233C)
val YoutubeMusic = Color(0xFFFE0000)
