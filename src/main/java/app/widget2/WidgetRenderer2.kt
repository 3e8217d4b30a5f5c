/*
 * Builds music-widget bitmaps on Android canvases by layering a background, art crops, text and
 * playback icons. The two builders, createTitledArtwork and createSquareWidgetBitmap, each
 * allocate one ARGB_8888 bitmap of sizes[0] by sizes[1] and then call the draw helpers in a fixed
 * order, so each later call paints over the earlier ones. The background is either blurred art
 * under a dark overlay or a gradient card. The sizes array holds width at index 0 and height at
 * index 1, and index 2 is a base length that the proportions are scaled from. Each helper makes
 * its own Path and Paint on every call and keeps no state between calls.
 */
package app.widget2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.graphics.drawable.VectorDrawable
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.toBitmap
import androidx.core.graphics.withTranslation
import theme.ColorScheme
import kotlin.math.min

import com.drameno.musicwidgetandroid12.R

object WidgetRenderer2 {
/**
 * The radii pairs go top-left, top-right, bottom-right, bottom-left, so only the top-left and
 * bottom-left corners are rounded here.
 */
internal fun roundedTopPath(rect: RectF, radius: Float): Path =
    Path().apply {
        fillType = Path.FillType.EVEN_ODD
        addRoundRect(
            rect,
            floatArrayOf(
                radius, radius,
                0f, 0f,
                0f, 0f,
                radius, radius
            ),
            Path.Direction.CCW
        )
    }

/**
 * Fills a band along the bottom edge with the bottom corners rounded, and adds a circle whose
 * centre sits on the band's top edge, which makes a bump rise above the band. For example, with
 * height 200, minYBottom 40 and notchSize 60, the band starts at y 130 and a circle of radius 34.2
 * reaches up to y 95.8.
 */
internal fun drawNotchedBackground(
    context: Context,
    canvas: Canvas,
    width: Int,
    height: Int,
    notchSize: Float,
    minYBottom: Float,
    radius: Float
) {
    val notchPath = Path()
    val rect = RectF(0f, height - minYBottom - notchSize * 0.5f, width.toFloat(), height.toFloat())
    notchPath.addRoundRect(rect, floatArrayOf(0f, 0f, 0f, 0f, radius, radius, radius, radius), Path.Direction.CW)
    // Both shapes are wound clockwise under the default fill type, so the overlap fills as one
    // shape instead of cancelling out.
    notchPath.addCircle(width * 0.5f, height - minYBottom - notchSize * 0.5f, notchSize * 0.57f, Path.Direction.CW)
    val notchPaint = Paint().apply {
        isAntiAlias = true
        color = context.getColor(R.color.simple_square_widget)
    }
    canvas.drawPath(notchPath, notchPaint)
}

internal fun drawShadowOverlay(
    context: Context,
    canvas: Canvas,
    width: Int,
    height: Int,
    radius: Float
) {
    // An alpha of 85 out of 255 darkens the art by about a third, and using the same corner radius
    // keeps the rounded corners transparent.
    val shadowBitmap = BitmapUtils2.createRoundedColorBitmap(
        color = ColorUtils.setAlphaComponent(Color.BLACK, 85),
        width = width,
        height = height,
        radius0 = radius,
        radius1 = radius,
        radius2 = radius,
        radius3 = radius,
        context = context
    )
    canvas.drawBitmap(shadowBitmap, 0f, 0f, null)
}

internal fun drawGradientCard(
    radius: Float,
    width: Int,
    height: Int,
    canvas: Canvas,
    colors: ColorScheme
) {
    val backgroundPath = Path().apply {
        addRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), radius, radius, Path.Direction.CW)
    }
    val backgroundPaint = Paint().apply {
        // The gradient runs from (-1.9h, h) to (1.5w, 0.1w), so both ends lie outside the card,
        // and CLAMP extends the end colours. For a 300×150 card it goes from (-285, 150) to (450,
        // 30).
        shader = LinearGradient(
            height * -1.9f,
            height.toFloat(),
            width * 1.5f,
            width * 0.1f,
            colors.startColor,
            colors.endColor,
            Shader.TileMode.CLAMP
        )
        isAntiAlias = true
    }
    canvas.drawPath(backgroundPath, backgroundPaint)
    // A black layer with alpha 55 over the same path dims the gradient evenly.
    val backgroundOverlayPaint = Paint().apply {
        color = ColorUtils.setAlphaComponent(Color.BLACK, 55)
        isAntiAlias = true
    }
    canvas.drawPath(backgroundPath, backgroundOverlayPaint)
}

internal fun drawBlurredArt(
    context: Context,
    canvas: Canvas,
    art: Bitmap,
    leftOffset: Float,
    topOffset: Float,
    width: Int,
    height: Int,
    radius: Float,
    blurRadius: Int
) {
    val scaledArt = BitmapUtils.centerCropBitmap(art, width, height)
    // Integer division halves the blur radius, so 25 becomes 12.
    val blurred = BitmapUtils2.blurBitmap(scaledArt, blurRadius / 2)
    val blurredDrawable = BitmapUtils2.getArtDrawable(context.resources, blurred)
    val roundedBlurredImage = BitmapUtils2.drawableToRoundedBitmap(
        drawable = blurredDrawable,
        width = width,
        height = height,
        topLeftRadius = radius,
        topRightRadius = radius,
        bottomLeftRadius = radius,
        bottomRightRadius = radius,
        context = context
    )
    // If making the rounded bitmap returns null, nothing is drawn.
    roundedBlurredImage?.let { canvas.drawBitmap(it, leftOffset, topOffset, null) }
}

internal fun drawTitleAndSubtitle(
    context: Context,
    canvas: Canvas,
    width: Int,
    height: Int,
    title: String,
    subtitle: String
) {
    val baseDp = context.resources.getDimension(R.dimen.one_dp)
    val sp = context.resources.getDimension(R.dimen.one_sp)
    // Each value is the smaller of a density-based size and a fraction of the height. With height
    // 150 at 3 px per dp, 20dp (60 px) loses to 15 px, and an 18sp title (54 px) becomes 12 px.
    val titleTopY = (baseDp * 20).let { y -> if (0.1f * height <= y) 0.1f * height else y }
    val titleSize = (sp * 18).let { s -> if (0.08f * height <= s) 0.08f * height else s }
    val subtitleSize = (sp * 14).let { s -> if (0.07f * height <= s) 0.07f * height else s }
    val textPaint = Paint().apply {
        isAntiAlias = true
        textSize = titleSize
        typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        color = context.getColor(R.color.white_background)
        textAlign = Paint.Align.CENTER
    }
    // breakText counts how many characters fit on one line of the given width. Both counts are
    // measured with the bold, title-sized paint, using 80% of the width for the title and 90% for
    // the subtitle.
    val titleBreakLength = textPaint.breakText(title, true, (width * 0.8).toFloat(), null)
    val subtitleBreakLength = textPaint.breakText(subtitle, true, (width * 0.9).toFloat(), null)
    // The title is cut to what fits on one line, and an empty title gives an empty string.
    val trimmedTitle = title.substring(0, titleBreakLength)
    val titleLength = trimmedTitle.length
    // The paint centres glyphs on their x position and each layout line starts at x 0, so moving
    // the canvas by half the width centres the text.
    val titleTextPaint = TextPaint(textPaint).apply { textAlign = Paint.Align.CENTER }
    val titleLayoutBuilder = StaticLayout.Builder.obtain(
        trimmedTitle,
        0,
        titleLength,
        titleTextPaint,
        (width * 0.8).toInt()
    ).apply {
        setAlignment(Layout.Alignment.ALIGN_NORMAL)
        setLineSpacing(0f, 1f)
        setIncludePad(false)
        setMaxLines(2)
    }
    val titleLayout = titleLayoutBuilder.build()
    canvas.withTranslation(width * 0.5f, titleTopY) {
        titleLayout.draw(this)
    }
    val subTitleTextPaint = TextPaint(textPaint).apply {
        textAlign = Paint.Align.CENTER
        color = context.getColor(R.color.back_controls)
    }
    subTitleTextPaint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
    subTitleTextPaint.textSize = subtitleSize
    val subtitleLayoutBuilder = StaticLayout.Builder.obtain(
        subtitle,
        0,
        subtitleBreakLength,
        subTitleTextPaint,
        (width * 0.8).toInt()
    )
    subtitleLayoutBuilder.setMaxLines(subtitleBreakLength)
    val subtitleLayout = subtitleLayoutBuilder.build()
    // The subtitle's top is a fixed 1.5 title sizes below the title's top, not taken from the
    // title layout's measured height.
    canvas.withTranslation(width * 0.5f, titleTopY + 1.5f * titleSize) {
        subtitleLayout.draw(this)
    }
}

/**
 * Draws the art into the right half of the canvas, with the right-hand corners rounded.
 */
internal fun drawRightRoundedArt(
    context: Context,
    canvas: Canvas,
    art: Bitmap,
    width: Int,
    height: Int,
    radius: Float
) {
    val androidCloudDrawable = BitmapUtils2.getArtDrawable(context.resources, art)
    val rectF = RectF(width * 0.5f, 0f, width.toFloat(), height.toFloat())
    val androidCloudPath = Path().apply {
        fillType = Path.FillType.EVEN_ODD
        addRoundRect(
            rectF,
            floatArrayOf(
                0f, 0f,
                radius, radius,
                radius, radius,
                0f, 0f
            ),
            Path.Direction.CCW
        )
    }
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val roundedImageCanvas = Canvas(bitmap)
    // The drawable gets a square of side height that starts at mid-width, inside a temporary
    // bitmap the size of the whole canvas. Pixels past the right edge are lost.
    androidCloudDrawable.setBounds((width * 0.5).toInt(), 0, (width * 0.5 + height).toInt(), height)
    androidCloudDrawable.draw(roundedImageCanvas)
    // With no shader matrix, temporary bitmap pixels line up one-to-one with canvas coordinates.
    // CLAMP repeats the edge pixels wherever the square does not reach.
    val paint = Paint().apply {
        shader = BitmapShader(
            bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP
        )
        isAntiAlias = true
    }
    canvas.drawPath(androidCloudPath, paint)
}

internal fun drawTintedVectorIcon(
    context: Context,
    canvas: Canvas,
    width: Int,
    packageName: String,
    iconMargin: Float
) {
    // Draws a 24dp player logo in the top-right corner, inset by iconMargin on both sides. The
    // resource has to be a VectorDrawable, or the cast throws.
    val iconSizeDp = context.resources.getDimension(R.dimen.one_dp) * 24
    val iconSizePx = iconSizeDp.toInt()
    val logoId = BitmapUtils2.getPlayerIconRes(context, packageName)
    val controlsTintColor = context.getColor(R.color.back_controls)
    val tintedLogo = (context.getDrawable(logoId) as VectorDrawable).apply {
        setTint(controlsTintColor)
    }
    val logoBitmap = tintedLogo.toBitmap(iconSizePx, iconSizePx)
    canvas.drawBitmap(logoBitmap, width - iconMargin - iconSizeDp, iconMargin, null)
}

internal fun createCircularPlayPauseArt(
    context: Context,
    art: Bitmap,
    diameter: Float,
    isPlaying: Boolean
): Bitmap {
    // toInt truncates the diameter, so 100.7 gives a 100-pixel bitmap.
    val croppedArtBitmap = Bitmap.createBitmap(diameter.toInt(), diameter.toInt(), Bitmap.Config.ARGB_8888)
    val croppedArtCanvas = Canvas(croppedArtBitmap)
    val artPath = Path().apply {
        addCircle(diameter * 0.5f, diameter * 0.5f, diameter * 0.5f, Path.Direction.CW)
    }
    val backgroundBitmap = Bitmap.createBitmap(diameter.toInt(), diameter.toInt(), Bitmap.Config.ARGB_8888)
    val backgroundDrawable = BitmapUtils2.getArtDrawable(context.resources, art)
    val backgroundCanvas = Canvas(backgroundBitmap)
    // The art is scaled into the square, then used as a shader to fill the circle, which leaves
    // the corners transparent.
    backgroundDrawable.apply {
        setBounds(0, 0, diameter.toInt(), diameter.toInt())
        draw(backgroundCanvas)
    }
    val artPaint = Paint().apply {
        shader = BitmapShader(
            backgroundBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP
        )
        isAntiAlias = true
    }
    croppedArtCanvas.drawPath(artPath, artPaint)
    // A playing track shows the pause icon.
    val iconPlayId = if (isPlaying) {
        R.drawable.pause_white
    } else {
        R.drawable.play_white
    }
    // For diameter 100 the icon is 43 px and is drawn at offset 28.5.
    val iconSize = (diameter * 0.43).toInt()
    val tintedVector = (context.getDrawable(iconPlayId) as VectorDrawable).apply {
        setTint(Color.WHITE)
    }
    val pauseBitmap = tintedVector.toBitmap(
        iconSize, iconSize
    )
    // Centre the icon on the whole-pixel bitmap size
    croppedArtCanvas.drawBitmap(
        pauseBitmap,
        diameter.toInt() * 0.5f - iconSize * 0.5f,
        diameter.toInt() * 0.5f - iconSize * 0.5f,
        null
    )
    return croppedArtBitmap
}

internal fun createTitledArtwork(
    context: Context,
    sizes: Array<Int>,
    art: Bitmap,
    radius: Float,
    blurRadius: Int,
    notchSize: Float,
    minYBottom: Float,
    title: String,
    subtitle: String,
    blur: Boolean,
    colorScheme: ColorScheme?
): Bitmap {
    // Corner radius is capped at half the (integer-halved) height
    val radius: Float = min(
        (sizes[1] / 2).toFloat(),
        radius
    )
    val bitmap = Bitmap.createBitmap(
        sizes[0],
        sizes[1],
        Bitmap.Config.ARGB_8888
    )
    val canvas: Canvas = Canvas(bitmap)

    if (blur) {
        drawBlurredArt(
            context = context,
            canvas = canvas,
            art = art,
            leftOffset = 0f,
            topOffset = 0f,
            width = sizes[0],
            height = sizes[1],
            radius = radius,
            blurRadius = blurRadius
        )

        drawShadowOverlay(
            context = context,
            canvas = canvas,
            width = sizes[0],
            height = sizes[1],
            radius = radius
        )
    } else {
        drawGradientCard(
            radius = radius,
            width = sizes[0],
            height = sizes[1],
            canvas = canvas,
            colors = colorScheme ?: WidgetDefaults.defaultColors
        )
    }

    // The band's corner radius is reduced by 3% of sizes[2], so radius 40 with sizes[2] 300 gives
    // 31. The band goes over the background and under the text.
    drawNotchedBackground(
        context = context,
        canvas = canvas,
        width = sizes[0],
        height = sizes[1],
        notchSize = notchSize,
        minYBottom = minYBottom,
        radius = radius - sizes[2] * 0.03f
    )

    drawTitleAndSubtitle(
        context = context,
        canvas = canvas,
        width = sizes[0],
        height = sizes[1],
        title = title,
        subtitle = subtitle
    )

    return bitmap
}

internal fun createSquareWidgetBitmap(
    context: Context,
    sizes: Array<Int>,
    orientation: Int,
    art: Bitmap,
    isPaused: Boolean,
    blurRadius: Int,
    radius: Float,
    packageName: String,
    blurArt: Boolean,
    colorScheme: ColorScheme?,
    deviceName: String?
): Bitmap {
    // Square layout: both sides take the square size
    if (orientation == 0) {
        // This writes into the caller's array. The height is set first so the width can copy it.
        sizes[1] = sizes[2]
        sizes[0] = sizes[1]
    }
    val radius = min(
        (sizes[1] / 2).toFloat(),
        radius
    )
    val bitmap = Bitmap.createBitmap(
        sizes[0],
        sizes[1],
        Bitmap.Config.ARGB_8888
    )
    val canvas: Canvas = Canvas(bitmap)
    if (blurArt) {
        drawBlurredArt(
            context = context,
            canvas = canvas,
            art = art,
            leftOffset = 0f,
            topOffset = 0f,
            width = sizes[0],
            height = sizes[1],
            radius = radius,
            blurRadius = blurRadius
        )
        drawShadowOverlay(
            context = context,
            canvas = canvas,
            width = sizes[0],
            height = sizes[1],
            radius = radius
        )
    } else {
        drawGradientCard(
            radius = radius,
            width = sizes[0],
            height = sizes[1],
            canvas = canvas,
            colors = colorScheme ?: WidgetDefaults.defaultColors
        )
    }

    val iconMargin = context.resources.getDimension(R.dimen.margin_square_widget)
    // The art circle's diameter is 60.5% of sizes[2], placed at the margin. For sizes[2] 400 that
    // is 242 px.
    val circularArt = BitmapUtils.circleCropBitmap(art, (sizes[2] * 0.605).toInt())
    canvas.drawBitmap(circularArt, iconMargin, iconMargin, null)

    // This is the reverse of createCircularPlayPauseArt: a paused track shows the play icon.
    val iconPlayId = if (isPaused) {
        R.drawable.play_white
    } else {
        R.drawable.pause_white
    }

    // The button disc has radius 0.07×sizes[2] and its centre at margin plus 0.51×sizes[2]. With
    // sizes[2] 400 and margin 16, its centre is at 220 and the art's centre at 137, so the disc
    // sits on the art's lower-right edge.
    val circleCenter = iconMargin + sizes[2] * 0.51f
    val circlePaint = Paint().apply {
        color = context.getColor(R.color.black_light)
        isAntiAlias = true
    }
    canvas.drawCircle(circleCenter, circleCenter, sizes[2] * 0.07f, circlePaint)

    val iconSize = (sizes[2] * 0.09).toInt()
    val tintedVector = (context.getDrawable(iconPlayId) as VectorDrawable).apply {
        setTint(Color.WHITE)
    }
    val pauseBitmap = tintedVector.toBitmap(iconSize, iconSize)
    // The offset is the disc centre minus half the icon size (0.045 is half of 0.09), which
    // centres the icon. For sizes[2] 400 the icon is 36 px and is drawn at 202.
    val iconCenterOffset = iconMargin + sizes[2] * (0.51f - 0.045).toFloat()
    canvas.drawBitmap(pauseBitmap, iconCenterOffset, iconCenterOffset, null)

    drawTintedVectorIcon(context, canvas, sizes[0], packageName, iconMargin)

    // The cast icon uses the logo's x position and sits half a margin below the logo, at y =
    // 1.5×margin + logo size. Nothing is drawn when the drawable lookup returns null.
    if (!ua.e.A0(deviceName)) {
        val logoSizeDp = context.resources.getDimension(R.dimen.one_dp) * 24
        val logoSize = logoSizeDp.toInt()
        val x = sizes[0] - iconMargin - logoSize
        val y = iconMargin * 1.5f + logoSize
        val castDrawable = AppCompatResources.getDrawable(context, R.drawable.ic_baseline_cast_24)
        if (castDrawable != null) {
            canvas.drawBitmap(castDrawable.toBitmap(logoSize, logoSize), x, y, null)
        }
    }

    return bitmap
}
}
