/*
 * Renders a music widget into a new ARGB bitmap sized from the caller's size array. renderWidget
 * first paints a background: either the blurred art with a shadow overlay and top-right player
 * icons, or a tinted rounded rectangle with a play/pause circle drawn by drawPlayPauseAndCast. It
 * then paints a smaller copy of the art near the top-left corner. The background must be drawn
 * first so the icons and the art copy land on top of it.
 */
package app.widget2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.VectorDrawable
import com.drameno.musicwidgetandroid12.R
import k9.ColorScheme
import g.DrawableLoader
import ua.StringUtils
import v2.ColorUtils
import w2.DrawableBitmaps

object WidgetRenderer {

    /**
     * Draws an accent circle of diameter 24*sizeMulti, inset by the resource margin from the right
     * and top edges of dataSize[0]. A 20*sizeMulti play or pause icon is centred in it. For
     * example, with width 400, sizeMulti 1 and margin 16, the circle centre is (372, 28) and the
     * icon's top-left corner is (362, 18).
     */
    fun drawPlayPauseAndCast(
        context: Context,
        canvas: Canvas,
        colors: ColorScheme,
        dataSize: Array<Int>,
        isPlaying: Boolean,
        sizeMulti: Float,
        castRoute: String,
    ) {
        // play pause
        val dimen24Dp = 24 * sizeMulti
        val dimen20Dp = 20 * sizeMulti
        val marginSquare =
            context.resources.getDimension(R.dimen.margin_square_widget)

        val playShape =
            (
                    when (isPlaying) {
                        true -> R.drawable.pause_white
                        else -> R.drawable.play_white
                    }
                    )
        val top = marginSquare + dimen24Dp / 2
        val playPaint: Paint = Paint().apply {
            color = colors.accent
            isAntiAlias = true
        }
        canvas.drawCircle(
            dataSize[0] - dimen24Dp / 2 - marginSquare.toFloat(),
            top,
            dimen24Dp / 2,
            playPaint
        )

        // The cast throws if the resource is not a VectorDrawable. The primary tint sets the icon
        // apart from the accent-filled circle.
        val vecPlayD = context.getDrawable(playShape) as VectorDrawable
        vecPlayD.setTint(colors.primary)
        val playResult =
            DrawableBitmaps.toBitmap(vecPlayD, (dimen20Dp).toInt(), (dimen20Dp).toInt()
            )
        canvas.drawBitmap(
            playResult,
            (dataSize[0] - dimen24Dp / 2 - marginSquare - dimen20Dp / 2).toFloat(),
            top - dimen20Dp / 2, null
        )

        // The cast icon sits directly under the circle at y = 2*margin + 24*sizeMulti, sharing its
        // right edge. It is skipped when castRoute is null or empty, or when loading or converting
        // the drawable returns null.
        if (!StringUtils.isNullOrEmpty(castRoute)) {
            val drawableResId = R.drawable.ic_baseline_cast_24
            val drawable =
                DrawableLoader.loadDrawable(context, drawableResId)
            if (drawable != null) {
                val bitmap =
                    DrawableBitmaps.toBitmap(
                        drawable,
                        dimen24Dp.toInt(),
                        dimen24Dp.toInt()
                    )
                if (bitmap != null)
                    canvas.drawBitmap(
                        bitmap,
                        (dataSize[0] - dimen24Dp - marginSquare.toFloat()),
                        (marginSquare.toFloat().times(2) + dimen24Dp),
                        null
                    )
            }
        }
    }

    /**
     * Renders the widget to a Bitmap.
     */
    fun renderWidget(
        context: Context,
        size: Array<Int>,
        art: Bitmap,
        mode: Int,
        isPlaying: Boolean,
        packageName: String,
        cornerRadius: Float,
        title: String,
        subtitle: String,
        colors: ColorScheme,
        castRoute: String,
        globalAlpha: Float,
        sizeMulti: Float,
        enableControls: Boolean,
        blurRadius: Int,
    ): Bitmap {

        // Mode 0 makes the widget square with side size[2]. This writes into the caller's array,
        // so [400, 200, 150] becomes [150, 150, 150].
        if (mode == 0) {
            size[1] = size[2]
            size[0] = size[1]
        }

        val finalBitmap = Bitmap.createBitmap(size[0], size[1], Bitmap.Config.ARGB_8888)
        val canvas = Canvas(finalBitmap)
        // The radius is capped at half the height using integer division. With height 150 and
        // cornerRadius 100, the radius becomes 75.
        var clampedRadius = cornerRadius
        if (clampedRadius > (size[1] / 2).toFloat()) {
            clampedRadius = (size[1] / 2).toFloat()
        }

        if (enableControls) {
            // blurred art background with player controls
            WidgetRenderer2.drawBlurredArt(
                context, canvas, art, 0F, 0F,
                size[0], size[1], clampedRadius, blurRadius
            )
            WidgetRenderer2.drawShadowOverlay(context, canvas, size[0], size[1], clampedRadius)

            // Index 1 is drawn as the top-right icon, and index 0 is drawn as the smaller
            // play-shape icon.
            val controlsC = BitmapUtils2.getPlayerDrawables(context, packageName, isPlaying)
            val dimen24Dp = 24 * sizeMulti
            val dimen20Dp = 20 * sizeMulti
            // This branch uses a margin of 16*sizeMulti instead of the margin_square_widget
            // dimension used by the other branch and the art copy.
            val marginSquarePx = 16 * sizeMulti

            val vecNextD =
                DrawableLoader.loadDrawable(context, controlsC[1])
            if (vecNextD != null) {
                val nextResult =
                    DrawableBitmaps.
                    toBitmap(vecNextD, dimen24Dp.toInt(), dimen24Dp.toInt())
                if (nextResult != null)
                    canvas.drawBitmap(
                        nextResult,
                        size[0] - dimen24Dp - marginSquarePx,
                        marginSquarePx,
                        null
                    )
            }

            val playShape = controlsC[0]
            val vecPlayD =
                DrawableLoader.loadDrawable(context, playShape)
            if (vecPlayD != null) {
                val playResult =
                    DrawableBitmaps.toBitmap(
                        vecPlayD,
                        (dimen20Dp).toInt(),
                        (dimen20Dp).toInt()
                    )
                if (playResult != null)
                    // The 20-unit icon's centre is (width - 12s - m, 12s + m), with s = sizeMulti
                    // and m = the margin. This is the same point as the centre of the 24-unit icon
                    // drawn above, so the two overlap.
                    canvas.drawBitmap(
                        playResult,
                        (size[0].toFloat() - dimen24Dp / 2 - marginSquarePx - dimen20Dp / 2),
                        dimen24Dp / 2 + marginSquarePx - dimen20Dp / 2,
                        null
                    )
            }

            if (!StringUtils.isNullOrEmpty(castRoute)) {
                val drawableResId = R.drawable.ic_baseline_cast_24
                val drawable =
                    DrawableLoader.loadDrawable(context, drawableResId)
                if (drawable != null) {
                    val bitmap = DrawableBitmaps.toBitmap(drawable, dimen24Dp.toInt(), dimen24Dp.toInt())
                    if (bitmap != null)
                        canvas.drawBitmap(bitmap, size[0] - dimen24Dp - marginSquarePx, marginSquarePx * 2 + dimen24Dp, null)
                }
            }
        } else {
            // tinted background with play/pause and cast icons
            val sizeWidth = size[0]
            val sizeHeight = size[1]
            // globalAlpha is a percentage scaled to the 0–255 range and truncated. For example, 50
            // gives 127.
            val alpha = (255 * globalAlpha / 100).toInt()
            val bgColor = ColorUtils.withAlpha(colors.primary, alpha)
            val paint = Paint()
            paint.color = bgColor
            canvas.drawRoundRect(
                0f,
                0F,
                sizeWidth.toFloat(),
                sizeHeight.toFloat(),
                clampedRadius,
                clampedRadius,
                paint
            )
            drawPlayPauseAndCast(context, canvas, colors, size, isPlaying, sizeMulti, castRoute)
        }

        // inset album art; its corner radius is limited to half of its width and height
        val marginSquare =
            context.resources.getDimension(R.dimen.margin_square_widget)
        // With a square side of 400, margin 16 and sizeMulti 1, artEndX = 184 + 160/1.69 ≈ 278.7
        // and artEndY = 184 + 158/1.69 ≈ 277.5. Those end values, not artWidth, are passed as the
        // width and height of an image drawn from (16, 16).
        val artStartX = size[0] / 2 - marginSquare
        val artWidth = (size[0] / 2 - marginSquare - 24 * sizeMulti) / 1.69
        val artEndX = (artStartX + artWidth).toFloat()
        val artStartY = size[1] / 2 - marginSquare
        val artEndY =
            (artStartY + (size[1] / 2 - marginSquare - 26 * sizeMulti) / 1.69).toFloat()
        val artRadius1 = artEndX / 2
        val artRadius2 = artEndY / 2

        // The radius is the smallest of half each passed dimension and the unclamped cornerRadius.
        // In the example above, a cornerRadius of 200 gives about 138.7. This call passes 0 as the
        // blur argument, while the background call passes blurRadius.
        WidgetRenderer2.drawBlurredArt(
            context, canvas, art, marginSquare, marginSquare,
            artEndX.toInt(), artEndY.toInt(),
            minOf(minOf(artRadius1, artRadius2), cornerRadius), 0
        )

        return finalBitmap
    }
}
