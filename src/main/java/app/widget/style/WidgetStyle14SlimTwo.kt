/*
 * Renders a widget whose blurred, rounded artwork fills the whole widget, alongside a rounded
 * accent-coloured layer of the same size. It adds title, subtitle, playback and timeline icons and
 * a progress bar. updateWidget applies this only after setArtwork has stored a bitmap, and it
 * records sizes in the inherited field. updatePartially later reuses those sizes to redraw only
 * the progress bar, or swaps the play/pause icon, through a partial update.
 */
package app.widget.style

import android.appwidget.AppWidgetManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.VectorDrawable
import android.widget.RemoteViews
import android.widget.Toast
import androidx.core.graphics.drawable.toDrawable
import app.util.ArrayUtils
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

class WidgetStyle14SlimTwo(
    context: Context, prefs: WidgetPrefs, widgetId: Int
) : WidgetStyle(context, prefs, widgetId) {

    private val layoutId = R.layout.widget_style_14_slim_2
    private val oneDp = context.resources.getDimension(R.dimen.one_dp)
    /**
     * Holds the last non-null bitmap from setArtwork. While it is null, updateWidget sends the
     * layout without styling.
     */
    private var artwork : Bitmap? = null

    override fun updateWidget() {
        val remoteViews = RemoteViews(context.packageName, layoutId)
        artwork?.let {
            val appWidgetManager = AppWidgetManager.getInstance(context)
            val options = appWidgetManager.getAppWidgetOptions(widgetId)
            sizes = WidgetUtils.getWidgetSize(context, options)
            // Example: cornerRadius 20 with oneDp 2.75 gives 71.5 px. For a height of 121 it is
            // capped at 121 / 2 = 60.
            var radius = prefs.cornerRadius * oneDp * 1.3f
            // Corner radius may not exceed half the widget height
            if (radius > sizes[1] / 2) radius = (sizes[1] / 2).toFloat()
            // A blur setting of 10 becomes 10^1.17 ≈ 14.79, truncated to 14.
            val blurRadius = prefs.blurRadius.toDouble().pow(1.17).toInt()
            // Cropped to the full widget size, so the blurred artwork covers the whole widget
            // rather than a tile.
            val correctBitmap = BitmapUtils.centerCropBitmap(
                it, sizes[0], sizes[1]
            ).blurBitmap(blurRadius)
            remoteViews.setBitmap(R.id.imv_art_w_large, "setImageBitmap", correctBitmap
                .toDrawable(context.resources)
                .drawableToRoundedBitmap(
                    sizes[0], sizes[1], radius, radius, radius, radius, context
                )
            )
            // Only the alpha of the accent colour changes. An opaque 255 times 0.79 gives 201.45
            // before clampAlpha, and red, green and blue are kept.
            val color = colorScheme.accentColor
            val alpha = MathUtils.clampAlpha(Color.alpha(color) * 0.79f)
            val red = Color.red(color)
            val green = Color.green(color)
            val blue = Color.blue(color)
            val progressColor = Color.argb(alpha, red, green, blue)
            // A solid bitmap with the same size and radius as the artwork, so the two layers share
            // one outline.
            remoteViews.setImageViewBitmap(
                R.id.full_background, BitmapUtils2.createRoundedColorBitmap(
                    progressColor, sizes[0], sizes[1], radius, radius, radius, radius, context
                )
            )
            val colorScheme = colorScheme
            remoteViews.setTextColor(R.id.txv_title_large,colorScheme.primaryColor)
            remoteViews.setTextColor(R.id.txv_subtitle_large,colorScheme.secondaryColor)
            remoteViews.setTextViewText(R.id.txv_title_large,title)
            remoteViews.setTextViewText(R.id.txv_subtitle_large,subtitle)
            WidgetViews.setPlayback(context, remoteViews, colorScheme, isPlaying)
            // setPlayback and setTimeline both get isPlaying, so both reflect the same playback
            // state.
            WidgetViews.setTimeline(context, remoteViews, colorScheme, isPlaying)
            WidgetViews.setProgress(
                context, remoteViews, this.colorScheme, 4, sizes[0], progress
            )
            WidgetRenderer.bindClickListeners(
                context,remoteViews,
                ArrayUtils.contains(playerPackages, playerPackage), playerPackage, 2
            )
        }
        // Any exception from updateAppWidget is caught and reported to the user as a short toast.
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
     * Only PLAY and TIMELINE add views. Other kinds send an empty RemoteViews, which leaves the
     * widget unchanged.
     */
    override fun updatePartially(iconLoader: IconLoader) {
        val remoteViews = RemoteViews(context.packageName, layoutId)
        when (iconLoader) {
            IconLoader.PLAY -> {
                val colorScheme = colorScheme
                // Shows pause while playing and play otherwise, tinted with the accent colour.
                val pauseDrawable = if (isPlaying) {
                    context.getDrawable(R.drawable.ic_pause_outlined)
                } else {
                    context.getDrawable(R.drawable.ic_outline_play_arrow_24)
                } as VectorDrawable
                pauseDrawable.setTint(colorScheme.accentColor)
                remoteViews.setBitmap(
                    R.id.imv_playing_to_colored,
                    "setImageBitmap",
                    pauseDrawable.drawableToBitmap()
                )
            }
            IconLoader.TIMELINE -> {
                // Relies on the sizes saved by the last updateWidget.
                WidgetViews.setProgress(
                    context, remoteViews, colorScheme, 4, sizes[0], progress
                )
            }
            else -> {}
        }
        AppWidgetManager.getInstance(context).partiallyUpdateAppWidget(widgetId, remoteViews)
    }
}
