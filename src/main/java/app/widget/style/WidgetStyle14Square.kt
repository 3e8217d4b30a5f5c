/*
 * Renders a square music widget by passing the artwork, text, playback, repeat and shuffle state
 * and the style settings to WidgetViews.layoutWidget, then adding the progress bar and click
 * listeners. Sizes, the style setting, radius, blur and the additional-controls flag are computed
 * on every updateWidget, even before any artwork exists. The layout work itself happens only once
 * setArtwork has stored a bitmap. updatePartially reuses the stored sizes and reads the controls
 * flag again to refresh single icons or the progress bar.
 */
package app.widget.style

import android.appwidget.AppWidgetManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.VectorDrawable
import android.widget.RemoteViews
import android.widget.Toast
import app.util.ArrayUtils
import app.util.drawableToBitmap
import app.widget.WidgetRenderer
import app.widget.views.ControlButtons
import app.widget.views.WidgetViews
import app.widget2.WidgetPrefs
import app.widget2.WidgetUtils
import com.drameno.musicwidgetandroid12.R
import kotlin.math.pow

class WidgetStyle14Square(
    context: Context, prefs: WidgetPrefs, widgetId: Int
) : WidgetStyle(context, prefs, widgetId) {

    private val layoutId = R.layout.widget_style_14_square
    private val oneDp = context.resources.getDimension(R.dimen.one_dp)
    private var artwork : Bitmap? = null

    override fun updateWidget() {
        val remoteViews = RemoteViews(context.packageName, layoutId)
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val options = appWidgetManager.getAppWidgetOptions(widgetId)
        sizes = WidgetUtils.getWidgetSize(context, options)
        // The per-widget style variant is stored under the key prefs.styleKey and defaults to 0
        // when unset.
        val id = prefs.styleKey
        val styleSetting = prefs.preferences.getInt(id, 0)
        // Here radius is just cornerRadius × oneDp: for example, 20 × 2.75 = 55 px, which is
        // passed to layoutWidget unchanged.
        val radius = prefs.cornerRadius * oneDp
        // A blur setting of 10 becomes 10^1.17 ≈ 14.79, truncated to 14.
        val blurRadius = prefs.blurRadius.toDouble().pow(1.17).toInt()
        additionalControls = prefs.preferences.getInt("additional_controls", 0)
        // Without artwork, the plain layout is sent below with none of these settings applied.
        artwork?.let {
            WidgetViews.layoutWidget(
                context, remoteViews, sizes, styleSetting, radius, blurRadius, additionalControls,
                it, title, subtitle, isPlaying, repeatMode, shuffleEnabled, colorScheme
            )
            WidgetViews.setProgress(
                context, remoteViews, colorScheme, 4, sizes[0], progress
            )
            WidgetRenderer.bindClickListeners(
                context,remoteViews,
                ArrayUtils.contains(playerPackages, playerPackage), playerPackage, 4
            )
        }
        // Any exception from updateAppWidget is caught and shown as a short toast.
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
     * Merges only the changed views into the widget through partiallyUpdateAppWidget. The progress
     * branch uses the sizes from the last updateWidget.
     */
    override fun updatePartially(iconLoader: IconLoader) {
        val remoteViews = RemoteViews(context.packageName, layoutId)
        when (iconLoader) {
            IconLoader.PLAY -> {
                val colorScheme = colorScheme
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
                WidgetViews.setProgress(
                    context, remoteViews, colorScheme, 4, sizes[0], progress
                )
            }
            IconLoader.SHUFFLE -> {
                // The flag is read again here, so a change made since the last full update
                // applies. Any value other than 1 sends an empty update.
                additionalControls = prefs.preferences.getInt("additional_controls",0)
                if (additionalControls == 1) {
                    ControlButtons.bindShuffle(context, remoteViews, colorScheme, shuffleEnabled)
                }
            }
            IconLoader.REPEAT -> {
                additionalControls = prefs.preferences.getInt("additional_controls",0)
                if (additionalControls == 1) {
                    ControlButtons.bindRepeat(context, remoteViews, colorScheme, repeatMode)
                }
            }
        }
        AppWidgetManager.getInstance(context).partiallyUpdateAppWidget(widgetId, remoteViews)
    }
}
