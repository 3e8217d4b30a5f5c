/*
 * Renders a music widget whose background is the current artwork, center-cropped to the widget
 * size, blurred and given rounded corners, together with an accent-coloured gradient bitmap, title
 * and subtitle, playback, repeat, shuffle and progress controls. setArtwork stores the bitmap that
 * updateWidget needs, and until one arrives updateWidget sends the bare layout. updateWidget also
 * records the widget sizes and the additional-controls setting in inherited fields.
 * updatePartially later reads those fields to refresh one icon or the progress bar without
 * rebuilding the layout.
 */
package app.widget.style

import android.appwidget.AppWidgetManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.VectorDrawable
import android.util.Log
import android.widget.RemoteViews
import android.widget.Toast
import androidx.core.graphics.drawable.toDrawable
import app.util.ArrayUtils
import app.util.drawableToBitmap
import app.widget.WidgetRenderer
import app.widget.views.ControlButtons
import app.widget.views.WidgetViews
import app.widget2.BitmapUtils
import app.widget2.BitmapUtils2.blurBitmap
import app.widget2.BitmapUtils2.drawableToRoundedBitmap
import app.widget2.ColorSchemes.Palette
import app.widget2.WidgetPrefs
import app.widget2.WidgetUtils
import com.drameno.musicwidgetandroid12.R
import kotlin.math.pow

class WidgetStyle14Large(
    context: Context, prefs: WidgetPrefs, widgetId: Int
) : WidgetStyle(context, prefs, widgetId) {

    private val layoutId = R.layout.widget_style_14_large
    private val oneDp = context.resources.getDimension(R.dimen.one_dp)
    /**
     * Holds the last non-null bitmap from setArtwork. It is null until the first one arrives, and
     * while it is null updateWidget skips all styling.
     */
    private var artwork : Bitmap? = null

    override fun updateWidget() {
        val remoteViews = RemoteViews(context.packageName, layoutId)
        if (artwork != null){
            val appWidgetManager = AppWidgetManager.getInstance(context)
            val options = appWidgetManager.getAppWidgetOptions(widgetId)
            // Stored in the inherited sizes field so that updatePartially can reuse the first
            // entry as the progress bar width.
            sizes = WidgetUtils.getWidgetSize(context, options)
            // Example: cornerRadius 20 with oneDp 2.75 gives 20 × 2.75 × 1.3 = 71.5 px. For a
            // height of 121 the cap below is 121 / 2 = 60, using integer division, so radius
            // becomes 60.
            var radius = prefs.cornerRadius * oneDp * 1.3f
            additionalControls = prefs.preferences.getInt("additional_controls",0)
            // Corner radius may not exceed half the widget height
            if (radius > sizes[1]/2) radius = (sizes[1]/2).toFloat()
            // The blur setting grows faster than linearly: 10 becomes 10^1.17 ≈ 14.79, which is
            // truncated to 14.
            val blurRadius = prefs.blurRadius.toDouble().pow(1.17).toInt()
            val colorScheme = colorScheme
            // The artwork and the gradient below are both produced at sizes[0] × sizes[1] with the
            // same four radii, so their corners line up.
            val bitmapBlurred = BitmapUtils.centerCropBitmap(
               artwork!!, sizes[0],sizes[1]
            ).blurBitmap(blurRadius)
            val drawable = bitmapBlurred.toDrawable(context.resources)
            remoteViews.setBitmap(
                R.id.imv_art_w_large, "setImageBitmap",
                drawable.drawableToRoundedBitmap(
                    sizes[0], sizes[1],radius, radius, radius, radius, context
                )
            )
            val color = colorScheme.accentColor
            // The gradient gets three copies of the accent colour, at alpha factors 0.9, 0.7 and
            // 0.2.
            val gradientBitmap = Palette.createBlurGradient(
                context,
                Palette.withAlpha(color, 0.9f),
                Palette.withAlpha(color, 0.7f),
                Palette.withAlpha(color, 0.2f),
                sizes[0],
                sizes[1]
            ).drawableToRoundedBitmap(
                sizes[0], sizes[1], radius, radius, radius, radius, context
            )
            remoteViews.setBitmap(R.id.full_background, "setImageBitmap",gradientBitmap)
            remoteViews.setTextColor(R.id.txv_title_large,colorScheme.primaryColor)
            remoteViews.setTextColor(R.id.txv_subtitle_large,colorScheme.secondaryColor)
            remoteViews.setTextViewText(R.id.txv_title_large,title)
            remoteViews.setTextViewText(R.id.txv_subtitle_large,subtitle)
            WidgetViews.setPlayback(context, remoteViews, colorScheme, isPlaying)
            WidgetViews.setArtTint(context, remoteViews, colorScheme)
            // The additionalControls value read above is passed on here. updatePartially rebinds
            // shuffle and repeat only when this value is 1.
            ControlButtons.setControlCount(remoteViews, additionalControls)
            ControlButtons.bindRepeat(context, remoteViews, colorScheme, repeatMode)
            ControlButtons.bindShuffle(context, remoteViews, colorScheme, shuffleEnabled)
            WidgetViews.setProgress(
                context, remoteViews, colorScheme, 4, sizes[0], progress
            )
            remoteViews.setTextViewText(
                R.id.txv_player_name_app_widget, 
                WidgetUtils.getAppName(context, playerPackage)
            )
            // The first flag tells bindClickListeners whether the current playerPackage appears in
            // playerPackages.
            WidgetRenderer.bindClickListeners(
                context,remoteViews,
                ArrayUtils.contains(playerPackages, playerPackage), playerPackage, 4
            )
        }
        // Any exception from updateAppWidget is caught here and shown as a short toast instead of
        // propagating.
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
     * Builds a RemoteViews that holds only the changed views and merges it with
     * partiallyUpdateAppWidget. The rest of the widget stays as the last full update drew it.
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
                Log.d("UpdateStyleLarge", "updateProgress: $widgetId $progress")
                // Uses the sizes saved by the most recent updateWidget, so the bar width follows
                // the last full render.
                WidgetViews.setProgress(
                    context, remoteViews, colorScheme, 4, sizes[0], progress
                )
            }
            IconLoader.SHUFFLE -> {
                // The setting is read again here, so a change made since the last full update
                // takes effect. For any value other than 1, the partial update carries no changes.
                additionalControls = prefs.preferences.getInt("additional_controls",0)
                if (additionalControls == 1) ControlButtons.bindShuffle(context, remoteViews, colorScheme, shuffleEnabled)
            }
            IconLoader.REPEAT -> {
                additionalControls = prefs.preferences.getInt("additional_controls",0)
                if (additionalControls == 1) ControlButtons.bindRepeat(context, remoteViews, colorScheme, repeatMode)
            }
        }
        AppWidgetManager.getInstance(context).partiallyUpdateAppWidget(widgetId, remoteViews)
    }
}
