package com.drameno.musicwidgetandroid12.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap
import app.widget2.BitmapUtils
import com.drameno.musicwidgetandroid12.R

object ImageUtils {

    fun getSquareCropDimensionForBitmap(bitmap: Bitmap): Int = minOf(bitmap.width, bitmap.height)

    // Wide band for the square V3 art slot: (size - 24dp) x size / 2.32
    fun cropSquareAlbumV3(bitmap: Bitmap): Bitmap = BitmapUtils.centerCropBitmap(bitmap, 200, 100)

    // Band for the vertical V3 art slot: (size - 48dp) x size / 2.32
    fun cropVerticalAlbumV3(bitmap: Bitmap): Bitmap = BitmapUtils.centerCropBitmap(bitmap, 166, 100)

    // Portrait slot of the large widget: 110dp x 132dp
    fun cropLargeVertical(bitmap: Bitmap): Bitmap = BitmapUtils.centerCropBitmap(bitmap, 110, 132)

    // Horizontal strip through the middle of the art, ratio of its height
    fun cropBitmap(bitmap: Bitmap, ratio: Float): Bitmap {
        val height = (bitmap.height * ratio).toInt()
        return BitmapUtils.cropBitmap(bitmap, 0, (bitmap.height - height) / 2, bitmap.width, height)
    }
}

private val playerIcons = listOf(
    R.drawable.ic_spotify,
    R.drawable.ic_apple_music_icon,
    R.drawable.ic_outline_play_circle_outline_24,
    R.drawable.ic_deezer,
    R.drawable.ic_tidal,
    R.drawable.ic_amazon,
    R.drawable.ic_musicmatch_icon,
    R.drawable.ic_spotify,
    R.drawable.ic_pandora_icon,
    R.drawable.ic_soundcloud_icon,
    R.drawable.ic_gaana_icon,
    R.drawable.ic_jiosaavn_icon,
    R.drawable.ic_ungama_icon
)

private fun roundedPath(width: Int, height: Int, topLeft: Float, topRight: Float, bottomLeft: Float, bottomRight: Float) =
    Path().apply {
        val radii = floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft)
        addRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), radii, Path.Direction.CW)
    }

fun createRoundedBitmap(drawable: Drawable, width: Int, height: Int, topLeft: Float, topRight: Float, bottomLeft: Float, bottomRight: Float): Bitmap {
    val output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(output)
    canvas.clipPath(roundedPath(width, height, topLeft, topRight, bottomLeft, bottomRight))
    drawable.setBounds(0, 0, width, height)
    drawable.draw(canvas)
    return output
}

fun createRoundedColoredBitmap(color: Int, width: Int, height: Int, topLeft: Float, topRight: Float, bottomLeft: Float, bottomRight: Float): Bitmap {
    val output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }
    Canvas(output).drawPath(roundedPath(width, height, topLeft, topRight, bottomLeft, bottomRight), paint)
    return output
}

// Box blur, run horizontally then vertically, three times (close to a gaussian blur)
fun fastBlur(bitmap: Bitmap, blurMatrixSize: Int): Bitmap {
    val output = bitmap.copy(Bitmap.Config.ARGB_8888, true)
    if (blurMatrixSize < 1) return output
    val w = output.width
    val h = output.height
    val pixels = IntArray(w * h)
    output.getPixels(pixels, 0, w, 0, 0, w, h)
    repeat(3) {
        boxBlur(pixels, w, h, blurMatrixSize, 1, w)
        boxBlur(pixels, h, w, blurMatrixSize, w, 1)
    }
    output.setPixels(pixels, 0, w, 0, 0, w, h)
    return output
}

private fun boxBlur(pixels: IntArray, length: Int, lines: Int, radius: Int, step: Int, lineStep: Int) {
    val line = IntArray(length)
    for (l in 0 until lines) {
        val start = l * lineStep
        for (i in 0 until length) line[i] = pixels[start + i * step]
        for (i in 0 until length) {
            var a = 0
            var r = 0
            var g = 0
            var b = 0
            val from = maxOf(0, i - radius)
            val to = minOf(length - 1, i + radius)
            for (j in from..to) {
                val c = line[j]
                a += c ushr 24
                r += (c shr 16) and 0xff
                g += (c shr 8) and 0xff
                b += c and 0xff
            }
            val n = to - from + 1
            pixels[start + i * step] = (a / n shl 24) or (r / n shl 16) or (g / n shl 8) or (b / n)
        }
    }
}

fun getAlbumArtDrawable(resources: Resources, bitmap: Bitmap): Drawable = BitmapDrawable(resources, bitmap)

fun Drawable?.drawableToBitMap(): Bitmap? = this?.toBitmap()

fun getResourceIconPlayer(context: Context, packageName: String): Int {
    val index = context.resources.getStringArray(R.array.package_apps).indexOf(packageName)
    return playerIcons.getOrElse(index) { R.drawable.ic_default_music_player }
}

// [0] the image of the status badge (the player's icon while playing, pause while not), [1] its background
fun getResourceStatusWidget(context: Context, packageName: String, playing: Boolean): IntArray =
    intArrayOf(
        if (playing) getResourceIconPlayer(context, packageName) else R.drawable.ic_baseline_pause_24,
        R.drawable.background_circle_gray
    )
