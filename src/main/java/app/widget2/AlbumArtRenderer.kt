/*
 * Produces square ARGB bitmaps for a music widget: album art clipped to a path and covered by a
 * tinted film, with an optional accent outline, media control icons and title/album text.
 * drawArtWithText and drawArtWithControls share the same first steps. Each scales the source art
 * into a shader, fills the path from BitmapShapes with it, then recolors that same Paint to lay a
 * translucent primary-color film over the art. They differ only in whether the previous/play/next
 * row is painted before the text, and drawControlsOnly paints that row alone on a transparent
 * bitmap. Every position and size is a fraction of the single size argument, so the output scales
 * with it, and no state is kept between calls.
 */
package app.widget2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.Typeface
import android.graphics.drawable.VectorDrawable
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import androidx.core.graphics.withSave
import com.drameno.musicwidgetandroid12.R
import k9.ColorScheme
import v2.ColorUtils
import w2.DrawableBitmaps

object AlbumArtRenderer {

    /**
     * Returns a new size×size bitmap and only reads the input bitmap, through a scaled copy. When
     * text is false it returns right after the film and the optional outline.
     */
    fun drawArtWithText(
        context: Context,
        size: Int,
        bitmap: Bitmap,
        title: String,
        album: String,
        colors: ColorScheme,
        dropShadow: Boolean,
        radius: Int,
        text: Boolean,
        bigCorners: Boolean,
    ): Bitmap {
        val bitmapResult = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmapResult)
        val bitmapPaint = Paint().apply {
            // Scaling the art to exactly size×size makes the shader map one-to-one onto the
            // canvas, so the CLAMP edges never show.
            shader = BitmapShader(
                Bitmap.createScaledBitmap(bitmap, size, size, true),
                Shader.TileMode.CLAMP,
                Shader.TileMode.CLAMP
            )
            isAntiAlias = true
        }

        val rect = Rect(0, 0, size, size)
        // The art fill and the film both use this path, so they share the same outline.
        val path = BitmapShapes.createPath(radius, rect, canvas)
        canvas.drawPath(path, bitmapPaint)

        // filmPaint is the same object as bitmapPaint, changed in place. Clearing the shader makes
        // the fill a flat color instead of a second copy of the art.
        val filmPaint: Paint = bitmapPaint.apply {
            color = ColorUtils.withAlpha(
                colors.primary,
                when (bigCorners) {
                    // bigCorners picks the film's alpha argument, and 90 gives a heavier tint than
                    // 50.
                    true -> 90
                    false -> 50
                }
            )
            shader = null
            style = Paint.Style.FILL
        }
        canvas.drawPath(path, filmPaint)

        if (dropShadow) {
            filmPaint.color = colors.accent
            filmPaint.shader = null
            filmPaint.style = Paint.Style.STROKE
            // The outline width scales with the bitmap, so size 400 gives a 6 px stroke.
            filmPaint.strokeWidth = size * 0.015f
            canvas.drawPath(path, filmPaint)
        }

        if (!text) return bitmapResult

        val centerSize = size / 2f
        // art holds the title cut with a limit of 19 and is text, not an image.
        val art = BitmapUtils.truncateText(title, 19)
        // The title size is fitted to a box half the bitmap wide and a tenth tall, which is 200×40
        // px for size 400.
        var fit: Float = BitmapUtils.fitTextSize(context, (size * 0.5).toInt(), (size * 0.1).toInt(), art)
        val newPaint = Paint().apply { color = colors.accent }
        newPaint.textSize = fit
        newPaint.textAlign = Paint.Align.CENTER
        newPaint.isAntiAlias = true
        newPaint.typeface = Typeface.create(newPaint.typeface, Typeface.BOLD)
        // With no offset, the shadow works as a primary-color glow behind the accent title, with a
        // radius of 10% of size.
        newPaint.setShadowLayer(size * 0.1f, 0f, 0f, colors.primary)
        // Because textAlign is CENTER, the title is centered on x = size/2, with its baseline at
        // 73% of the height (292 for size 400).
        canvas.drawText(art, centerSize, (size * 0.73).toFloat(), newPaint)
        canvas.withSave {
            // Moving the origin to a quarter of the width makes the half-width layout below span
            // the middle half, so its centered lines sit under the title. withSave undoes the
            // translation afterwards.
            translate(centerSize * 0.5F, (size * 0.755).toFloat())

            val maxWidth = (size * 0.5).toInt()
            // Fitting against a fixed string of zeros gives the album text a size that does not
            // depend on the album's length, so long album names wrap instead of shrinking.
            fit = BitmapUtils.fitTextSize(context, maxWidth, (size * 0.1).toInt(), "000000000000000000")

            val bitmapPaintFilter = TextPaint().apply {
                isAntiAlias = true
                color = colors.text
                textSize = fit
                setShadowLayer(size * 0.1f, size * 0.05F, size * 0.05F, colors.primary)
            }
            // StaticLayout wraps album to maxWidth with no extra line spacing. Lines that fall
            // below the bottom edge land outside the bitmap and don't appear.
            val layout = StaticLayout(
                album,
                bitmapPaintFilter,
                maxWidth,
                Layout.Alignment.ALIGN_CENTER,
                1f,
                0f,
                false
            )

            layout.draw(this)
        }
        return bitmapResult
    }

    /**
     * Runs the same art, film and outline steps as drawArtWithText, then the control row, then the
     * same text. microAnim picks the pause icon when true and the play icon when false.
     */
    fun drawArtWithControls(
        context: Context,
        size: Int,
        bitmap: Bitmap,
        title: String,
        album: String,
        microAnim: Boolean,
        colors: ColorScheme,
        dropShadow: Boolean,
        radius: Int,
        text: Boolean,
        bigCorners: Boolean,
    ): Bitmap {
        val bitmapResult = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmapResult)
        val bitmapPaint = Paint().apply {
            shader = BitmapShader(
                Bitmap.createScaledBitmap(bitmap, size, size, true),
                Shader.TileMode.CLAMP,
                Shader.TileMode.CLAMP
            )
            isAntiAlias = true
        }
        val artRect = Rect(0, 0, size, size)
        val path = BitmapShapes.createPath(radius, artRect, canvas)
        canvas.drawPath(path, bitmapPaint)

        val filmPaint: Paint = bitmapPaint.apply {
            color = ColorUtils.withAlpha(
                colors.primary,
                when (bigCorners) {
                    true -> 90
                    false -> 50
                }
            )
            shader = null
            style = Paint.Style.FILL
        }
        canvas.drawPath(path, filmPaint)

        if (dropShadow) {
            filmPaint.color = colors.accent
            filmPaint.shader = null
            filmPaint.style = Paint.Style.STROKE
            filmPaint.strokeWidth = size * 0.015f
            canvas.drawPath(path, filmPaint)
        }

        // The backdrop circle uses primary with alpha argument 180 and radius size×0.1375 (55 px
        // for size 400), and sits behind the middle icon only.
        val bc = Paint().apply { isAntiAlias = true; color = ColorUtils.withAlpha(colors.primary, 180) }
        val centerSize = size / 2f
        canvas.drawCircle(centerSize, centerSize, centerSize * 0.55f / 2, bc)
        val scale = 0.4
        // Each icon's side is 20% of size, so 80 px for size 400.
        val dm50: Int = (centerSize * scale).toInt()
        val btnShape = when (microAnim) {
            true -> R.drawable.ic_baseline_pause_24_dark
            false -> R.drawable.ic_baseline_play_arrow_24_dark
        }
        // The cast throws ClassCastException if the resource is not a VectorDrawable.
        val vecD = context.getDrawable(btnShape) as VectorDrawable
        vecD.setTint(colors.accent)

        var result = DrawableBitmaps.toBitmap(vecD, dm50, dm50)
        // dm50 / 2 is integer division. For size 400 the middle icon's top-left is (160, 160),
        // which centers it.
        canvas.drawBitmap(result, (centerSize - dm50 / 2), (centerSize - dm50 / 2), null)
        val skipTint = ColorUtils.withAlpha(colors.accent, 210)

        val vecPrevD = context.getDrawable(R.drawable.ic_baseline_skip_previous_24) as VectorDrawable
        vecPrevD.setTint(skipTint)
        result = DrawableBitmaps.toBitmap(vecPrevD, dm50, dm50)
        // The previous icon is centered at x = size×0.2 and the next icon at size×0.8. For size
        // 400 the three icons start at x = 40, 160 and 280 on one row.
        canvas.drawBitmap(result, (centerSize * scale - dm50 / 2).toFloat(), (centerSize - dm50 / 2), null)
        val vecNextD = context.getDrawable(R.drawable.ic_baseline_skip_next_24) as VectorDrawable
        vecNextD.setTint(skipTint)
        result = DrawableBitmaps.toBitmap(vecNextD, dm50, dm50)

        canvas.drawBitmap(
            result,
            (centerSize * 1.6 - dm50 / 2).toFloat(),
            (centerSize - dm50 / 2), null
        )

        // The text is drawn after the controls, so the title and album cover anything they
        // overlap.
        if (!text) return bitmapResult

        val art = BitmapUtils.truncateText(title, 19)
        val maxWidth = (size * 0.5).toInt()
        val fit: Float = BitmapUtils.fitTextSize(context, maxWidth, (size * 0.1).toInt(), art)
        val newPaint = Paint().apply { color = colors.accent }
        newPaint.textSize = fit
        newPaint.textAlign = Paint.Align.CENTER
        newPaint.isAntiAlias = true
        newPaint.typeface = Typeface.create(newPaint.typeface, Typeface.BOLD)
        newPaint.setShadowLayer(size * 0.1f, 0f, 0f, colors.primary)
        canvas.drawText(art, centerSize, (size * 0.73).toFloat(), newPaint)
        canvas.withSave {
            translate(centerSize * 0.5F, (size * 0.755).toFloat())

            val maxWidthFilter = (size * 0.5).toInt()
            // This is the same zero-string fit as in drawArtWithText, so the album size depends
            // only on size.
            val newFit: Float = BitmapUtils.fitTextSize(context, maxWidthFilter, (size * 0.1).toInt(), "000000000000000000")

            val bitmapPaintFilter = TextPaint().apply {
                isAntiAlias = true
                color = colors.text
                textSize = newFit
                setShadowLayer(size * 0.1f, size * 0.05F, size * 0.05F, colors.primary)
            }
            val layout = StaticLayout(
                album,
                bitmapPaintFilter,
                maxWidthFilter,
                Layout.Alignment.ALIGN_CENTER,
                1f,
                0f,
                false
            )

            layout.draw(this)
        }
        return bitmapResult
    }

    /**
     * Draws the control row from drawArtWithControls with identical geometry on a transparent
     * size×size bitmap and no art.
     */
    fun drawControlsOnly(context: Context, size: Int, microAnim: Boolean, colors: ColorScheme): Bitmap {
        val bitmapResult = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmapResult)
        val bc = Paint().apply { isAntiAlias = true; color = ColorUtils.withAlpha(colors.primary, 180) }
        val centerSize = size / 2f
        canvas.drawCircle(centerSize, centerSize, centerSize * 0.55f / 2, bc)
        val scale = 0.4
        val dm50: Int = (centerSize * scale).toInt()
        val btnShape = when (microAnim) {
            true -> R.drawable.ic_baseline_pause_24_dark
            false -> R.drawable.ic_baseline_play_arrow_24_dark
        }
        val vecD = context.getDrawable(btnShape) as VectorDrawable
        vecD.setTint(colors.accent)

        var result = DrawableBitmaps.toBitmap(vecD, dm50, dm50)
        canvas.drawBitmap(result, (centerSize - dm50 / 2), (centerSize - dm50 / 2), null)
        val skipTint = ColorUtils.withAlpha(colors.accent, 210)

        val vecPrevD = context.getDrawable(R.drawable.ic_baseline_skip_previous_24) as VectorDrawable
        vecPrevD.setTint(skipTint)
        result = DrawableBitmaps.toBitmap(vecPrevD, dm50, dm50)
        canvas.drawBitmap(result, (centerSize * scale - dm50 / 2).toFloat(), (centerSize - dm50 / 2), null)
        val vecNextD = context.getDrawable(R.drawable.ic_baseline_skip_next_24) as VectorDrawable
        vecNextD.setTint(skipTint)
        result = DrawableBitmaps.toBitmap(vecNextD, dm50, dm50)

        canvas.drawBitmap(
            result,
            (centerSize * 1.6 - dm50 / 2).toFloat(),
            (centerSize - dm50 / 2), null
        )
        return bitmapResult
    }

}
