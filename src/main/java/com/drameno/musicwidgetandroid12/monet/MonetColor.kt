package com.drameno.musicwidgetandroid12.monet

import android.app.WallpaperManager
import android.content.Context
import android.graphics.Color
import androidx.core.graphics.drawable.toBitmap
import com.drameno.musicwidgetandroid12.utils.ColorUtil

/**
 * Material You ("Monet") colours taken from the wallpaper, for devices without the system dynamic palette.
 * myColors has the order of the dynamic palette: [0] primary 40, [1] primary 95, [2] tertiary 40, [3] tertiary 95.
 */
class MonetColor(private val context: Context) {

    var myColors: IntArray? = null

    fun updateMonetColorsInternal() {
        val wallpaper = try {
            WallpaperManager.getInstance(context).drawable
        } catch (e: Exception) {
            null
        } ?: return
        val palette = ColorUtil.generatePalette(wallpaper.toBitmap(wallpaper.intrinsicWidth, wallpaper.intrinsicHeight))
        val seed = palette?.dominantSwatch?.rgb ?: return
        myColors = intArrayOf(tone(seed, 0f, 0.40f), tone(seed, 0f, 0.95f), tone(seed, 60f, 0.40f), tone(seed, 60f, 0.95f))
    }

    // The seed's hue (turned by hueShift) at the given lightness, saturation falling as it lightens
    private fun tone(seed: Int, hueShift: Float, lightness: Float): Int {
        val hsv = FloatArray(3)
        Color.colorToHSV(seed, hsv)
        hsv[0] = (hsv[0] + hueShift) % 360f
        hsv[1] = hsv[1] * (1f - lightness * 0.8f)
        hsv[2] = lightness
        return Color.HSVToColor(hsv)
    }
}
