/*
 * Renders a slim music widget made of a square, blurred, rounded artwork tile and an
 * accent-coloured rounded strip as tall as the artwork. It adds a tinted circle behind the play
 * button, title, subtitle and a progress bar that fills the space beside the art. updateWidget
 * applies this styling only after setArtwork has supplied a bitmap. It stores sizes and artSize in
 * fields that updatePartially reuses when it refreshes just the play icon or the progress bar.
 */
package app.widget.style

import android.appwidget.AppWidgetManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.VectorDrawable
import android.widget.RemoteViews
import android.widget.Toast
import androidx.core.graphics.drawable.toDrawable
import app.util.ArrayUtils
import app.util.DrawableLoader
import app.util.MathUtils
import app.util.drawableToBitmap
import app.widget.WidgetRenderer
import app.widget.views.WidgetViews
import app.widget2.BitmapUtils
import app.widget2.BitmapUtils2
import app.widget2.BitmapUtils2.blurBitmap
import app.widget2.BitmapUtils2.drawableToRoundedBitmap
import app.widget2.WidgetPrefs
import app.widget2.WidgetUtils
import com.drameno.musicwidgetandroid12.R
import kotlin.math.pow

class WidgetStyle14Slim(
    context: Context, prefs: WidgetPrefs, widgetId: Int
) : WidgetStyle(context, prefs, widgetId) {

    private val layoutId = R.layout.widget_style_14_slim
    private val oneDp = context.resources.getDimension(R.dimen.one_dp)
    /**
     * Holds the last non-null bitmap from setArtwork. While it is null, updateWidget sends the
     * layout unstyled.
     */
    private var artwork : Bitmap? = null
    /**
     * Side of the square artwork in pixels. It stays 100 until updateWidget computes it. The
     * progress width is sizes[0] minus this value: a width of 600 with artSize 467 gives 133,
     * while a gap of 5 or less falls back to 25.
     */
    private var artSize : Int = 100

    override fun updateWidget() {
        val remoteViews = RemoteViews(context.packageName, layoutId)
        artwork?.let {
            val appWidgetManager = AppWidgetManager.getInstance(context)
            val options = appWidgetManager.getAppWidgetOptions(widgetId)
            sizes = WidgetUtils.getWidgetSize(context, options)
            // Example: cornerRadius 20 with oneDp 2.75 gives 71.5 px. A height of 101 caps it at
            // 101 / 2 = 50.
            var radius = prefs.cornerRadius * oneDp * 1.3f
            // Corner radius may not exceed half the widget height
            if (radius > sizes[1] / 2) radius = (sizes[1] / 2).toFloat()
            val blurRadius = prefs.blurRadius.toDouble().pow(1.17).toInt()
            // Square artwork is capped at 170dp
            artSize = if (sizes[2] < 170 * oneDp) {
                sizes[2]
            } else {
                (170 * oneDp).toInt()
            }
            // Cropped to artSize × artSize rather than to the widget size, so the tile stays
            // square whatever the widget's width.
            val correctBitmap = BitmapUtils.centerCropBitmap(
                it, artSize, artSize
            ).blurBitmap(blurRadius)
            remoteViews.setBitmap(
                R.id.imv_art_w_large, "setImageBitmap",
                correctBitmap
                    .toDrawable(context.resources)
                    .drawableToRoundedBitmap(
                        artSize, artSize, radius, 0f, radius, radius, context
                    )
            )
            // The strip spans the full width sizes[0] but only artSize in height, and is rounded
            // on all four corners.
            remoteViews.setImageViewBitmap(
                R.id.image_view_widget_background,
                BitmapUtils2.createRoundedColorBitmap(
                    colorScheme.accentColor, sizes[0], artSize, radius, radius, radius, radius, context
                )
            )
            // Keeps the RGB of primaryColor and scales its alpha by 0.79. An opaque 255 gives
            // 201.45, which clampAlpha turns into the alpha that is used.
            val color2 = Color.argb(
                MathUtils.clampAlpha(Color.alpha(colorScheme.primaryColor) * 0.79f),
                Color.red(colorScheme.primaryColor),
                Color.green(colorScheme.primaryColor),
                Color.blue(colorScheme.primaryColor)
            )
            // The circle drawable's fill is replaced by color2 before it is turned into a bitmap.
            remoteViews.setBitmap(R.id.background_ic_play_large, "setImageBitmap",
                (DrawableLoader.load(
                    context, R.drawable.background_circle_gray
                ) as GradientDrawable).apply { setColor(color2) }.drawableToBitmap()
            )
            // From here on the local copy is used; the lines above read the colorScheme property
            // directly.
            val colorScheme = colorScheme
            remoteViews.setTextColor(R.id.txv_title_large,colorScheme.primaryColor)
            remoteViews.setTextColor(R.id.txv_subtitle_large,colorScheme.secondaryColor)
            remoteViews.setTextViewText(R.id.txv_title_large,title)
            remoteViews.setTextViewText(R.id.txv_subtitle_large,subtitle)
            (context.getDrawable(
                if (isPlaying) R.drawable.ic_baseline_pause_24
                else R.drawable.ic_baseline_play_arrow_24
            ) as VectorDrawable).apply {
                setTint(colorScheme.accentColor)
                remoteViews.setBitmap(R.id.imv_play_large,
                    "setImageBitmap",this.drawableToBitmap()
                )
            }
            // Progress spans the width beside the artwork, falling back to 25
            WidgetViews.setProgress(
                context, remoteViews, this.colorScheme, 6,
                if ((sizes[0] - artSize) > 5) sizes[0] - artSize else 25, progress
            )
            WidgetRenderer.bindClickListeners(
                context,remoteViews,
                ArrayUtils.contains(playerPackages, playerPackage), playerPackage, 2
            )
        }
        // Any exception from updateAppWidget is caught and reported as a short toast.
        try {
            AppWidgetManager.getInstance(context).updateAppWidget(widgetId, remoteViews)
        } catch (_: Exception) {
            Toast.makeText(
                context,
                "Widget too big, please reduce the size to work properly",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun setArtwork(artworkBitmap: Bitmap?) {
        // A null bitmap is ignored, so the previous artwork stays in use.
        if (artworkBitmap != null) {
            artwork = artworkBitmap
            applyArtwork(artworkBitmap)
        }
    }

    /**
     * Only PLAY and TIMELINE add views. Any other kind sends an empty RemoteViews, so nothing
     * visible changes.
     */
    override fun updatePartially(iconLoader: IconLoader) {
        val remoteViews = RemoteViews(context.packageName, layoutId)
        when (iconLoader) {
            IconLoader.PLAY -> {
                val colorScheme = colorScheme
                // Uses the same drawables, target view and accent tint as updateWidget, so both
                // paths show the same icon.
                val pauseDrawable = if (isPlaying) {
                    context.getDrawable(R.drawable.ic_baseline_pause_24)
                } else {
                    context.getDrawable(R.drawable.ic_baseline_play_arrow_24)
                } as VectorDrawable
                pauseDrawable.setTint(colorScheme.accentColor)
                remoteViews.setBitmap(
                    R.id.imv_play_large,
                    "setImageBitmap",
                    pauseDrawable.drawableToBitmap()
                )
            }
            IconLoader.TIMELINE -> {
                // Reads the sizes and artSize saved by the last updateWidget. It applies the same
                // fallback to 25 when the gap is 5 or less.
                WidgetViews.setProgress(
                    context, remoteViews, colorScheme, 6,
                    if (sizes[0] - artSize > 5) sizes[0] - artSize else 25, progress
                )
            }
            else -> {}
        }
        AppWidgetManager.getInstance(context).partiallyUpdateAppWidget(widgetId, remoteViews)
    }
}
