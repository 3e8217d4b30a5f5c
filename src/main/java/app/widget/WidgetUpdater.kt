/*
 * Builds and publishes the RemoteViews for six home-screen music widget variants: large, slim and
 * square, each in a plain and a colored form. Every builder reads its settings from the
 * "lst_music_widget" preferences and picks a layout. It draws the album art into a bitmap through
 * WidgetBitmaps, then switches the play/pause icons and the bounce bars by playback state. The
 * colored builders take background, foreground and accent colors from
 * ColorSchemes.createAltColorScheme, falling back to WidgetDefaults.defaultColors, and draw their
 * own rounded background unless Material You colors are on. Every builder ends with bindControls
 * and then updateWidget, so all view changes are recorded before the views are handed on.
 */
package app.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.VectorDrawable
import android.view.View
import android.widget.RemoteViews
import androidx.core.graphics.drawable.toBitmap
import app.widget2.ColorSchemes
import app.widget2.WidgetBitmaps
import app.widget2.WidgetDefaults
import com.drameno.musicwidgetandroid12.R
import res.DrawableLoader
import kotlin.math.pow

// ─── Shared helper ────────────────────────────────────────────────────────────

// Bounce indicator: 0 = always the playing bars, 1 = follows playback state, 2 = hidden
fun updateBounce(views: RemoteViews, bounceMode: Int, isPlaying: Boolean) {
    // Only the bounce container and its playing and paused child groups are toggled here; nothing
    // is tinted. Mode 0 keeps the paused group GONE whatever isPlaying is. A bounceMode outside
    // 0..2 matches no branch, so all three views keep whatever visibility the layout or earlier
    // actions gave them.
    when (bounceMode) {
        0 -> {
            views.setViewVisibility(R.id.container_bounce, View.VISIBLE)
            views.setViewVisibility(R.id.container_bounce_playing, View.VISIBLE)
            views.setViewVisibility(R.id.container_bounce_paused, View.GONE)
        }
        1 -> {
            views.setViewVisibility(R.id.container_bounce, View.VISIBLE)
            if (!isPlaying) {
                views.setViewVisibility(R.id.container_bounce_paused, View.VISIBLE)
                views.setViewVisibility(R.id.container_bounce_playing, View.GONE)
            } else {
                views.setViewVisibility(R.id.container_bounce_paused, View.GONE)
                views.setViewVisibility(R.id.container_bounce_playing, View.VISIBLE)
            }
        }
        2 -> views.setViewVisibility(R.id.container_bounce, View.GONE)
    }
}

// ─── Large Widget ─────────────────────────────────────────────────────────────

fun buildLargeWidget(
    context           : Context,
    appWidgetId       : Int,
    packageName       : String,
    title             : String,
    album             : String,
    artist            : String,
    defBitmap         : Bitmap,
    isPlaying         : Boolean,
    isPrev            : Boolean,
    appWidgetMaxWidth : Int,
    appWidgetMaxHeight: Int
) {
    // Every builder in this file reads this same preferences file, so a changed setting reaches
    // every widget kind the next time it is rebuilt.
    val sp                  = context.getSharedPreferences("lst_music_widget", Context.MODE_PRIVATE)
    // oneDp is the pixel size of one dp and turns the dp insets below into pixels; on a density of
    // 2.75, 32 * oneDp is 88 px.
    val oneDp               = context.resources.getDimension(R.dimen.one_dp)
    val mediaControlsMode   = sp.getInt("media_controls_lst_widget", 0)
    // Mode 0 picks the layout with icons and any other value picks the plain one; mode 2 also
    // hides the controls container further down.
    val widgetLayout        = if (mediaControlsMode == 0) R.layout.nothing_large_with_icons else R.layout.nothing_large
    // The default of 1 makes the bars follow playback when the key has never been written.
    val bounceStyle         = sp.getInt("widget_bounce", 1)

    val remoteViews         = RemoteViews(context.getPackageName(), widgetLayout)

    val bwAlbumArt          = sp.getInt("bw_album_art", 1)
    // The stored blur radius is raised to the power 1.17 and truncated; the default 10 gives
    // 14.79, so 14, and 0 stays 0.
    val radiusSQ            = sp.getInt("blur.radius", 10).toDouble().pow(1.17).toInt()

    // The art is inset by 32 dp from the widget's maximum size, e.g. 400 - 88 = 312 px at density
    // 2.75; when the result is 10 px or less (a tiny or negative width), the full widget width is
    // used instead.
    val albumArtW           = (appWidgetMaxWidth -  32 * oneDp).toInt().takeIf { it > 10 } ?: appWidgetMaxWidth
    val albumArtH           = (appWidgetMaxHeight - 32 * oneDp).toInt().takeIf { it > 10 } ?: appWidgetMaxHeight

    // The plain variant uses fixed resource colors for the art's background and text, where the
    // colored variant uses scheme colors.
    val nothingColor        = context.getColor(R.color.nothing_background_transparent)
    val textColor           = context.getColor(R.color.text_widget_color)

    // Artist and album are joined with a bullet into one subtitle. show.music.info defaults to
    // true. A stored bw_album_art of 0 turns the flag on, and the default of 1 leaves it off.
    remoteViews.setImageViewBitmap(
        R.id.imv_art_w_large,
        WidgetBitmaps.createCompactExtendedWidgetBitmap(
            context, defBitmap, albumArtW, albumArtH,
            title, "$artist \u2022 $album",
            sp.getBoolean("show.music.info", true),
            radiusSQ, bwAlbumArt == 0,
            nothingColor, textColor
        )
    )

    // When playback is stopped imv_playing is shown, and while playing imv_paused is shown;
    // exactly one of the two is visible after this block.
    if (!isPlaying) {
        remoteViews.setViewVisibility(R.id.imv_playing, View.VISIBLE)
        remoteViews.setViewVisibility(R.id.imv_paused,  View.GONE)
    } else {
        remoteViews.setViewVisibility(R.id.imv_paused,  View.VISIBLE)
        remoteViews.setViewVisibility(R.id.imv_playing, View.GONE)
    }

    // Only mode 2 hides the controls; modes 0 and 1 both keep them visible and differ only in the
    // layout chosen above.
    remoteViews.setViewVisibility(
        R.id.media_controls_container,
        if (mediaControlsMode != 2) View.VISIBLE else View.GONE
    )

    updateBounce(remoteViews, bounceStyle, isPlaying)

    // bindControls runs before updateWidget so the finished views carry the controls when they are
    // handed on.
    bindControls(context, remoteViews, isPrev, packageName)
    updateWidget(context, appWidgetId, remoteViews)
}

// ─── Large Colored Widget ─────────────────────────────────────────────────────

fun buildLargeColoredWidget(
    context           : Context,
    appWidgetId       : Int,
    packageName       : String,
    title             : String,
    album             : String,
    artist            : String,
    defBitmap         : Bitmap,
    isPlaying         : Boolean,
    isPrev            : Boolean,
    appWidgetMaxWidth : Int,
    appWidgetMaxHeight: Int
) {
    // Same preferences, dp size and controls-mode layout choice as the large widget, but with the
    // colored layouts.
    val sp                = context.getSharedPreferences("lst_music_widget", Context.MODE_PRIVATE)
    val oneDp             = context.resources.getDimension(R.dimen.one_dp)
    val mediaControlsMode = sp.getInt("media_controls_lst_widget", 0)
    val widgetLayout      = if (mediaControlsMode == 0) R.layout.nothing_large_colored_with_icons else R.layout.nothing_large_colored
    // Defaults to false, which makes the branch below draw its own background and tinted icons.
    val useMaterialYou    = sp.getBoolean("use.material.colors", false)
    val bounceType        = sp.getInt("widget_bounce", 1)
    val remoteViews       = RemoteViews(context.getPackageName(), widgetLayout)

    // A null scheme falls back to the default colors, so the three scheme colors used below are
    // always available.
    val colorScheme   = ColorSchemes.createAltColorScheme(context, defBitmap, useMaterialYou, false) ?: WidgetDefaults.defaultColors
    val albumArtBck   = colorScheme.background
    val textOnAlbumArt = colorScheme.foreground

    // The Material You path shows the stock icons, hides the "_to_colored" ones and leaves the
    // background to the layout. Bounce goes through updateBounce without any tint.
    if (useMaterialYou) {
        listOf(R.id.imv_next_large_icon, R.id.imv_prev_large_icon, R.id.imv_playing, R.id.imv_paused)
            .forEach { remoteViews.setViewVisibility(it, View.VISIBLE) }
        listOf(R.id.imv_next_large_icon_to_colored, R.id.imv_prev_large_icon_to_colored, R.id.imv_playing_to_colored)
            .forEach { remoteViews.setViewVisibility(it, View.GONE) }
        if (!isPlaying) {
            remoteViews.setViewVisibility(R.id.imv_playing, View.VISIBLE)
            remoteViews.setViewVisibility(R.id.imv_paused,  View.GONE)
        } else {
            remoteViews.setViewVisibility(R.id.imv_paused,  View.VISIBLE)
            remoteViews.setViewVisibility(R.id.imv_playing, View.GONE)
        }
        updateBounce(remoteViews, bounceType, isPlaying)
    } else {
        // 110 dp corners, e.g. 302.5 px at density 2.75.
        val cornerRadius = oneDp * 110
        // The background bitmap spans the widget's full maximum size. Both values must be
        // positive, since createBitmap throws IllegalArgumentException for zero or negative
        // dimensions.
        val squareBitmap = Bitmap.createBitmap(appWidgetMaxWidth, appWidgetMaxHeight, Bitmap.Config.ARGB_8888)
            .apply {
                val bitmapCanvas = Canvas(this)
                val paint = Paint().apply { isAntiAlias = true; color = albumArtBck }
                bitmapCanvas.drawRoundRect(
                    0f, 0f,
                    appWidgetMaxWidth.toFloat(), appWidgetMaxHeight.toFloat(),
                    cornerRadius, cornerRadius, paint
                )
            }

        // The container's own background is made transparent so that only the rounded bitmap
        // shows, with its corners left uncovered.
        remoteViews.setInt(R.id.nothing_container, "setBackgroundColor", Color.TRANSPARENT)
        remoteViews.setImageViewBitmap(R.id.nothing_background, squareBitmap)

        // The reverse of the Material You path: stock icons hidden, "_to_colored" icons shown, so
        // the tinted bitmaps set below are the ones seen.
        listOf(R.id.imv_next_large_icon, R.id.imv_prev_large_icon, R.id.imv_playing, R.id.imv_paused)
            .forEach { remoteViews.setViewVisibility(it, View.GONE) }
        listOf(R.id.imv_next_large_icon_to_colored, R.id.imv_prev_large_icon_to_colored, R.id.imv_playing_to_colored)
            .forEach { remoteViews.setViewVisibility(it, View.VISIBLE) }

        val iconColor = colorScheme.foreground

        // Layouts with icons get tinted circle buttons and tinted prev/next icons
        if (mediaControlsMode == 0) {
            // The cast throws ClassCastException unless the resource loads as a GradientDrawable.
            // One bitmap in the scheme's background color is reused for all three buttons.
            val circleBackgroundDrawable = DrawableLoader.loadDrawable(context, R.drawable.circle_button_nothing_colored) as GradientDrawable
            circleBackgroundDrawable.setColor(colorScheme.background)
            val buttonBitmap = circleBackgroundDrawable.toBitmap()

            remoteViews.setImageViewBitmap(R.id.imv_prev_large, buttonBitmap)
            remoteViews.setImageViewBitmap(R.id.imv_play_large, buttonBitmap)
            remoteViews.setImageViewBitmap(R.id.imv_next_large, buttonBitmap)

            // Prev and next icons must load as VectorDrawable for the cast; they are tinted with
            // the scheme foreground so they stand out on the button color.
            remoteViews.setImageViewBitmap(
                R.id.imv_prev_large_icon_to_colored,
                (context.getDrawable(R.drawable.nothing_prev) as VectorDrawable).apply { setTint(iconColor) }.toBitmap()
            )
            remoteViews.setImageViewBitmap(
                R.id.imv_next_large_icon_to_colored,
                (context.getDrawable(R.drawable.nothing_next) as VectorDrawable).apply { setTint(iconColor) }.toBitmap()
            )
        }

        // The accent color tints the bounce bars in this branch, unlike updateBounce, which never
        // tints.
        val bounceColor = colorScheme.accent

        // This when both sets the bounce views and yields the play/pause drawable. For example,
        // bounceType 1 with isPlaying false shows the paused bars in accent color and returns
        // nothing_play.
        val playPauseDrawableRes = when (bounceType) {
            0 -> {
                remoteViews.setViewVisibility(R.id.container_bounce, View.VISIBLE)
                remoteViews.setViewVisibility(R.id.container_bounce_playing, View.VISIBLE)
                // Each of the five bars gets the accent color, and the group behind them is made
                // transparent so only the bars appear colored.
                arrayOf(R.id.bounce_0, R.id.bounce_1, R.id.bounce_2, R.id.bounce_3, R.id.bounce_4)
                    .forEach { remoteViews.setInt(it, "setBackgroundColor", bounceColor) }
                remoteViews.setInt(R.id.container_bounce_playing, "setBackgroundColor", Color.TRANSPARENT)
                remoteViews.setViewVisibility(R.id.container_bounce_paused, View.GONE)
                if (isPlaying) R.drawable.nothing_pause else R.drawable.nothing_play
            }
            1 -> {
                remoteViews.setViewVisibility(R.id.container_bounce, View.VISIBLE)
                if (!isPlaying) {
                    remoteViews.setViewVisibility(R.id.container_bounce_paused, View.VISIBLE)
                    arrayOf(R.id.bounce_paused_0, R.id.bounce_paused_1, R.id.bounce_paused_2, R.id.bounce_paused_3, R.id.bounce_paused_4)
                        .forEach { remoteViews.setInt(it, "setBackgroundColor", bounceColor) }
                    remoteViews.setInt(R.id.container_bounce_paused, "setBackgroundColor", Color.TRANSPARENT)
                    remoteViews.setViewVisibility(R.id.container_bounce_playing, View.GONE)
                    R.drawable.nothing_play
                } else {
                    remoteViews.setViewVisibility(R.id.container_bounce_playing, View.VISIBLE)
                    arrayOf(R.id.bounce_0, R.id.bounce_1, R.id.bounce_2, R.id.bounce_3, R.id.bounce_4)
                        .forEach { remoteViews.setInt(it, "setBackgroundColor", bounceColor) }
                    remoteViews.setInt(R.id.container_bounce_playing, "setBackgroundColor", Color.TRANSPARENT)
                    remoteViews.setViewVisibility(R.id.container_bounce_paused, View.GONE)
                    R.drawable.nothing_pause
                }
            }
            2 -> {
                remoteViews.setViewVisibility(R.id.container_bounce, View.GONE)
                if (isPlaying) R.drawable.nothing_pause else R.drawable.nothing_play
            }
            else -> null
        }

        // A null result, from a bounceType outside 0..2, leaves imv_playing_to_colored unchanged
        // and the bounce views untouched.
        playPauseDrawableRes?.let { res ->
            remoteViews.setImageViewBitmap(
                R.id.imv_playing_to_colored,
                (context.getDrawable(res) as VectorDrawable).apply { setTint(iconColor) }.toBitmap()
            )
        }
    }

    // These are read after the branch but use the same keys and formula as the large widget, e.g.
    // a blur setting of 10 gives 14.
    val bwAlbumArt = sp.getInt("bw_album_art", 1)
    val radiusSQ   = sp.getInt("blur.radius", 10).toDouble().pow(1.17).toInt()

    val albumArtW = (appWidgetMaxWidth -  32 * oneDp).toInt().takeIf { it > 10 } ?: appWidgetMaxWidth
    val albumArtH = (appWidgetMaxHeight - 32 * oneDp).toInt().takeIf { it > 10 } ?: appWidgetMaxHeight

    // Unlike the plain variant, the art's background and text colors come from the scheme on both
    // the Material You path and the other path.
    remoteViews.setImageViewBitmap(
        R.id.imv_art_w_large,
        WidgetBitmaps.createCompactExtendedWidgetBitmap(
            context, defBitmap, albumArtW, albumArtH,
            title, "$artist \u2022 $album",
            sp.getBoolean("show.music.info", true),
            radiusSQ, bwAlbumArt == 0,
            albumArtBck, textOnAlbumArt
        )
    )

    // The same rule as the large widget: only mode 2 hides the controls container.
    remoteViews.setViewVisibility(
        R.id.media_controls_container,
        if (mediaControlsMode != 2) View.VISIBLE else View.GONE
    )

    bindControls(context, remoteViews, isPrev, packageName)
    updateWidget(context, appWidgetId, remoteViews)
}

// ─── Slim Widget ──────────────────────────────────────────────────────────────

fun buildSlimWidget(
    context           : Context,
    appWidgetId       : Int,
    packageName       : String,
    title             : String,
    album             : String,
    artist            : String,
    defBitmap         : Bitmap,
    isPlaying         : Boolean,
    isPrev            : Boolean,
    appWidgetMaxWidth : Int,
    appWidgetMaxHeight: Int,
    size              : Int
) {
    // The slim widget always uses one layout; it reads no media-controls mode and never hides the
    // controls container.
    val sp        = context.getSharedPreferences("lst_music_widget", Context.MODE_PRIVATE)
    val oneDp     = context.resources.getDimension(R.dimen.one_dp)
    val remoteViews = RemoteViews(context.getPackageName(), R.layout.nothing_slim)

    // The one 32 dp inset is taken off the art size and both widget dimensions.
    val leftInset         = 32 * oneDp
    // size minus the inset gives the circular art's side, e.g. 200 - 88 = 112 px at density 2.75;
    // a result of 10 px or less falls back to size itself.
    val circularArtSize   = (size - leftInset).toInt().takeIf { it > 10 } ?: size
    val albumArtW         = (appWidgetMaxWidth  - leftInset).toInt().takeIf { it > 10 } ?: appWidgetMaxWidth
    val calculatedAlbumH  = (appWidgetMaxHeight - leftInset).toInt().takeIf { it > 10 } ?: appWidgetMaxHeight

    val radiusSQ      = sp.getInt("blur.radius", 10).toDouble().pow(1.17).toInt()
    val bwAlbumArt    = sp.getInt("bw_album_art", 1)

    // The circular art gets the same blur formula and black-and-white flag rule as the other
    // variants.
    remoteViews.setImageViewBitmap(
        R.id.imv_art_w_large,
        WidgetBitmaps.createCircularBitmap(defBitmap, circularArtSize, radiusSQ, bwAlbumArt == 0)
    )

    // The text bitmap receives circularArtSize and oneDp, so it is sized from the same values as
    // the circular art; its text color is the fixed widget text color.
    val textBitmap = WidgetBitmaps.createTextBitmap(
        context, albumArtW, calculatedAlbumH, circularArtSize, oneDp,
        title, "$artist \u2022 $album", context.getColor(R.color.text_widget_color)
    )

    // A null text bitmap leaves imv_draw_titles showing whatever it held before.
    if (textBitmap != null) {
        remoteViews.setImageViewBitmap(R.id.imv_draw_titles, textBitmap)
    }

    if (!isPlaying) {
        remoteViews.setViewVisibility(R.id.imv_playing, View.VISIBLE)
        remoteViews.setViewVisibility(R.id.imv_paused,  View.GONE)
    } else {
        remoteViews.setViewVisibility(R.id.imv_paused,  View.VISIBLE)
        remoteViews.setViewVisibility(R.id.imv_playing, View.GONE)
    }

    // Bounce is read here rather than at the top, but it uses the same key and default as the
    // other builders.
    val bounceStyle = sp.getInt("widget_bounce", 1)
    updateBounce(remoteViews, bounceStyle, isPlaying)

    bindControls(context, remoteViews, isPrev, packageName)
    updateWidget(context, appWidgetId, remoteViews)
}

// ─── Slim Colored Widget ──────────────────────────────────────────────────────

fun buildSlimColoredWidget(
    context           : Context,
    appWidgetId       : Int,
    packageName       : String,
    title             : String,
    album             : String,
    artist            : String,
    defBitmap         : Bitmap,
    isPlaying         : Boolean,
    isPrev            : Boolean,
    appWidgetMaxWidth : Int,
    appWidgetMaxHeight: Int,
    size              : Int
) {
    // The slim colored layout is chosen by the Material You setting, not by a media-controls mode.
    val sp                = context.getSharedPreferences("lst_music_widget", Context.MODE_PRIVATE)
    val oneDp             = context.resources.getDimension(R.dimen.one_dp)
    val useMaterialYou    = sp.getBoolean("use.material.colors", false)
    val widgetLayout      = if (useMaterialYou) R.layout.nothing_slim_material_you else R.layout.nothing_slim_colored
    val bounceStyle       = sp.getInt("widget_bounce", 1)
    val remoteViews       = RemoteViews(context.getPackageName(), widgetLayout)

    val colorScheme   = ColorSchemes.createAltColorScheme(context, defBitmap, useMaterialYou, false) ?: WidgetDefaults.defaultColors
    val albumArtBck   = colorScheme.background
    val textOnAlbumArt = colorScheme.foreground

    val leftInset        = 32 * oneDp
    val circularArtSize  = (size - leftInset).toInt().takeIf { it > 10 } ?: size
    // The explicit toFloat gives the same arithmetic as the slim widget, since Int minus Float is
    // promoted to Float anyway; the 10 px fallback rule is also the same.
    val albumArtW        = (appWidgetMaxWidth.toFloat() - leftInset).toInt().takeIf { it > 10 } ?: appWidgetMaxWidth
    val calculatedAlbumH = (appWidgetMaxHeight.toFloat() - leftInset).toInt().takeIf { it > 10 } ?: appWidgetMaxHeight

    val radiusSQ   = sp.getInt("blur.radius", 10).toDouble().pow(1.17).toInt()
    val bwAlbumArt = sp.getInt("bw_album_art", 1)

    // Without Material You this draws its own 110 dp rounded background, hides both stock
    // play/pause icons and shows the colored one. The width and height must be positive for
    // createBitmap.
    if (!useMaterialYou) {
        val squareRadius = oneDp * 110
        val squareBitmap = Bitmap.createBitmap(appWidgetMaxWidth, appWidgetMaxHeight, Bitmap.Config.ARGB_8888)
            .apply {
                val bitmapCanvas = Canvas(this)
                val paint = Paint().apply { isAntiAlias = true; color = albumArtBck }
                bitmapCanvas.drawRoundRect(
                    0f, 0f,
                    appWidgetMaxWidth.toFloat(), appWidgetMaxHeight.toFloat(),
                    squareRadius, squareRadius, paint
                )
            }

        remoteViews.setInt(R.id.nothing_container, "setBackgroundColor", Color.TRANSPARENT)
        remoteViews.setViewVisibility(R.id.nothing_background, View.VISIBLE)
        remoteViews.setImageViewBitmap(R.id.nothing_background, squareBitmap)
        remoteViews.setViewVisibility(R.id.imv_playing, View.GONE)
        remoteViews.setViewVisibility(R.id.imv_paused,  View.GONE)
        remoteViews.setViewVisibility(R.id.imv_playing_to_colored, View.VISIBLE)

        // The play button gets a ring icon in the scheme foreground, in place of the circle-button
        // bitmaps the large and square colored widgets use.
        remoteViews.setImageViewBitmap(
            R.id.imv_play_large,
            WidgetBitmaps.createRingIcon(textOnAlbumArt, oneDp)
        )

        // The pause drawable is used while playing and the play drawable otherwise, tinted with
        // the foreground color.
        val playVector = ColorSchemes.createTintedVector(
            context, textOnAlbumArt,
            if (isPlaying) R.drawable.nothing_pause else R.drawable.nothing_play
        )
        remoteViews.setImageViewBitmap(R.id.imv_playing_to_colored, playVector.toBitmap())
    } else {
        // The Material You path hides the drawn background and the colored icon, then uses the
        // same stock play/pause rule as the plain widgets.
        remoteViews.setViewVisibility(R.id.imv_playing_to_colored, View.GONE)
        remoteViews.setViewVisibility(R.id.nothing_background, View.GONE)
        if (!isPlaying) {
            remoteViews.setViewVisibility(R.id.imv_playing, View.VISIBLE)
            remoteViews.setViewVisibility(R.id.imv_paused,  View.GONE)
        } else {
            remoteViews.setViewVisibility(R.id.imv_paused,  View.VISIBLE)
            remoteViews.setViewVisibility(R.id.imv_playing, View.GONE)
        }
    }

    // The circular art is built the same way on both paths.
    remoteViews.setImageViewBitmap(
        R.id.imv_art_w_large,
        WidgetBitmaps.createCircularBitmap(defBitmap, circularArtSize, radiusSQ, bwAlbumArt == 0)
    )

    // Titles are drawn in the scheme foreground here, where the plain slim widget uses the
    // resource text color.
    val textBitmap = WidgetBitmaps.createTextBitmap(
        context, albumArtW, calculatedAlbumH, circularArtSize, oneDp,
        title, "$artist \u2022 $album", textOnAlbumArt
    )

    if (textBitmap != null) {
        remoteViews.setImageViewBitmap(R.id.imv_draw_titles, textBitmap)
    }

    // Both paths use updateBounce, so the bars here are never tinted with the accent color, unlike
    // the large and square colored widgets.
    updateBounce(remoteViews, bounceStyle, isPlaying)

    bindControls(context, remoteViews, isPrev, packageName)
    updateWidget(context, appWidgetId, remoteViews)
}

// ─── Square Widget ────────────────────────────────────────────────────────────

fun buildSquareWidget(
    appWidgetId       : Int,
    appWidgetMaxWidth : Int,
    appWidgetMaxHeight: Int,
    context           : Context,
    defBitmap         : Bitmap,
    packageName       : String,
    title             : String,
    album             : String,
    artist            : String,
    isPlaying         : Boolean,
    isPrev            : Boolean
) {
    // This builder takes appWidgetId, the sizes and the context first, in a different parameter
    // order from the others, so callers must match it.
    val sp                = context.getSharedPreferences("lst_music_widget", Context.MODE_PRIVATE)
    val oneDp             = context.resources.getDimension(R.dimen.one_dp)
    val mediaControlsMode = sp.getInt("media_controls_lst_widget", 0)
    // Mode 0 picks the square layout with icons; mode 2 later hides the controls.
    val widgetLayout      = if (mediaControlsMode == 0) R.layout.nothing_square_with_icons else R.layout.nothing_square
    val remoteViews       = RemoteViews(context.getPackageName(), widgetLayout)

    val bwAlbumArt        = sp.getInt("bw_album_art", 1)
    val radiusSQ          = sp.getInt("blur.radius", 10).toDouble().pow(1.17).toInt()

    val albumArtW         = (appWidgetMaxWidth  - 32 * oneDp).toInt().takeIf { it > 10 } ?: appWidgetMaxWidth
    val albumArtH         = (appWidgetMaxHeight - 32 * oneDp).toInt().takeIf { it > 10 } ?: appWidgetMaxHeight

    val nothingColor      = context.getColor(R.color.nothing_background_transparent)
    val textColor         = context.getColor(R.color.text_widget_color)

    val bounceStyle = sp.getInt("widget_bounce", 1)

    // The square art uses createCompactWidgetBitmap rather than the extended version. The subtitle
    // is built by concatenation but gives the same "artist • album" text.
    remoteViews.setImageViewBitmap(
        R.id.imv_art_w_large,
        WidgetBitmaps.createCompactWidgetBitmap(
            context, defBitmap, albumArtW, albumArtH,
            title, artist + " \u2022 " + album,
            sp.getBoolean("show.music.info", true),
            radiusSQ, bwAlbumArt == 0,
            nothingColor, textColor
        )
    )

    if (!isPlaying) {
        remoteViews.setViewVisibility(R.id.imv_playing, View.VISIBLE)
        remoteViews.setViewVisibility(R.id.imv_paused,  View.GONE)
    } else {
        remoteViews.setViewVisibility(R.id.imv_paused,  View.VISIBLE)
        remoteViews.setViewVisibility(R.id.imv_playing, View.GONE)
    }

    // Only mode 2 hides the controls container.
    remoteViews.setViewVisibility(
        R.id.media_controls_container,
        if (mediaControlsMode != 2) View.VISIBLE else View.GONE
    )

    updateBounce(remoteViews, bounceStyle, isPlaying)

    bindControls(context, remoteViews, isPrev, packageName)
    updateWidget(context, appWidgetId, remoteViews)
}

// ─── Square Colored Widget ────────────────────────────────────────────────────

fun buildSquareColoredWidget(
    context           : Context,
    appWidgetId       : Int,
    packageName       : String,
    title             : String,
    album             : String,
    artist            : String,
    defBitmap         : Bitmap,
    isPlaying         : Boolean,
    isPrev            : Boolean,
    appWidgetMaxWidth : Int,
    appWidgetMaxHeight: Int
) {
    // The flow matches the large colored widget, but with square layouts, a compact art bitmap and
    // smaller corners.
    val sp                = context.getSharedPreferences("lst_music_widget", Context.MODE_PRIVATE)
    val oneDp             = context.resources.getDimension(R.dimen.one_dp)
    val mediaControlsMode = sp.getInt("media_controls_lst_widget", 0)
    val widgetLayout      = if (mediaControlsMode == 0) R.layout.nothing_square_colored_with_icons else R.layout.nothing_square_colored
    // Defaults to false, which selects the self-drawn background path below.
    val useMaterialYou    = sp.getBoolean("use.material.colors", false)
    val bounceType        = sp.getInt("widget_bounce", 1)
    val remoteViews       = RemoteViews(context.getPackageName(), widgetLayout)

    val colorScheme    = ColorSchemes.createAltColorScheme(context, defBitmap, useMaterialYou, false) ?: WidgetDefaults.defaultColors
    val albumArtBck    = colorScheme.background
    val textOnAlbumArt = colorScheme.foreground

    // The Material You path shows the stock icons and leaves the bounce untinted through
    // updateBounce, as in the large colored widget.
    if (useMaterialYou) {
        listOf(R.id.imv_next_large_icon, R.id.imv_prev_large_icon, R.id.imv_playing, R.id.imv_paused)
            .forEach { remoteViews.setViewVisibility(it, View.VISIBLE) }
        listOf(R.id.imv_next_large_icon_to_colored, R.id.imv_prev_large_icon_to_colored, R.id.imv_playing_to_colored)
            .forEach { remoteViews.setViewVisibility(it, View.GONE) }
        if (!isPlaying) {
            remoteViews.setViewVisibility(R.id.imv_playing, View.VISIBLE)
            remoteViews.setViewVisibility(R.id.imv_paused,  View.GONE)
        } else {
            remoteViews.setViewVisibility(R.id.imv_paused,  View.VISIBLE)
            remoteViews.setViewVisibility(R.id.imv_playing, View.GONE)
        }
        updateBounce(remoteViews, bounceType, isPlaying)
    } else {
        // 16 dp corners, against 110 dp in the large and slim colored widgets; e.g. 44 px at
        // density 2.75.
        val cornerRadius = oneDp * 16
        // The background bitmap covers the full maximum size, so both dimensions must be positive.
        val squareBitmap = Bitmap.createBitmap(appWidgetMaxWidth, appWidgetMaxHeight, Bitmap.Config.ARGB_8888)
            .apply {
                val bitmapCanvas = Canvas(this)
                val paint = Paint().apply { isAntiAlias = true; color = albumArtBck }
                bitmapCanvas.drawRoundRect(
                    0f, 0f,
                    appWidgetMaxWidth.toFloat(), appWidgetMaxHeight.toFloat(),
                    cornerRadius, cornerRadius, paint
                )
            }

        remoteViews.setInt(R.id.nothing_container, "setBackgroundColor", Color.TRANSPARENT)
        remoteViews.setImageViewBitmap(R.id.nothing_background, squareBitmap)

        listOf(R.id.imv_next_large_icon, R.id.imv_prev_large_icon, R.id.imv_playing, R.id.imv_paused)
            .forEach { remoteViews.setViewVisibility(it, View.GONE) }
        listOf(R.id.imv_next_large_icon_to_colored, R.id.imv_prev_large_icon_to_colored, R.id.imv_playing_to_colored)
            .forEach { remoteViews.setViewVisibility(it, View.VISIBLE) }

        val colorIcon = colorScheme.foreground

        // With the icon layout, one circle bitmap in the background color serves all three
        // buttons, and prev/next are tinted with the foreground. Both casts fail if the resources
        // are of another drawable type.
        if (mediaControlsMode == 0) {
            val circleDrawable = DrawableLoader.loadDrawable(context, R.drawable.circle_button_nothing_colored) as GradientDrawable
            circleDrawable.setColor(colorScheme.background)
            val circleBmp = circleDrawable.toBitmap()

            remoteViews.setImageViewBitmap(R.id.imv_prev_large, circleBmp)
            remoteViews.setImageViewBitmap(R.id.imv_play_large, circleBmp)
            remoteViews.setImageViewBitmap(R.id.imv_next_large, circleBmp)

            remoteViews.setImageViewBitmap(
                R.id.imv_prev_large_icon_to_colored,
                (context.getDrawable(R.drawable.nothing_prev) as VectorDrawable).apply { setTint(colorIcon) }.toBitmap()
            )
            remoteViews.setImageViewBitmap(
                R.id.imv_next_large_icon_to_colored,
                (context.getDrawable(R.drawable.nothing_next) as VectorDrawable).apply { setTint(colorIcon) }.toBitmap()
            )
        }

        val bounceColor   = colorScheme.accent
        // The same rules as the large colored widget: the accent tints whichever bar group is
        // shown, and the result picks the play or pause drawable.
        val playPauseRes  = when (bounceType) {
            0 -> {
                remoteViews.setViewVisibility(R.id.container_bounce, View.VISIBLE)
                remoteViews.setViewVisibility(R.id.container_bounce_playing, View.VISIBLE)
                arrayOf(R.id.bounce_0, R.id.bounce_1, R.id.bounce_2, R.id.bounce_3, R.id.bounce_4)
                    .forEach { remoteViews.setInt(it, "setBackgroundColor", bounceColor) }
                remoteViews.setInt(R.id.container_bounce_playing, "setBackgroundColor", Color.TRANSPARENT)
                remoteViews.setViewVisibility(R.id.container_bounce_paused, View.GONE)
                if (isPlaying) R.drawable.nothing_pause else R.drawable.nothing_play
            }
            1 -> {
                remoteViews.setViewVisibility(R.id.container_bounce, View.VISIBLE)
                if (!isPlaying) {
                    remoteViews.setViewVisibility(R.id.container_bounce_paused, View.VISIBLE)
                    arrayOf(R.id.bounce_paused_0, R.id.bounce_paused_1, R.id.bounce_paused_2, R.id.bounce_paused_3, R.id.bounce_paused_4)
                        .forEach { remoteViews.setInt(it, "setBackgroundColor", bounceColor) }
                    remoteViews.setInt(R.id.container_bounce_paused, "setBackgroundColor", Color.TRANSPARENT)
                    remoteViews.setViewVisibility(R.id.container_bounce_playing, View.GONE)
                    R.drawable.nothing_play
                } else {
                    remoteViews.setViewVisibility(R.id.container_bounce_playing, View.VISIBLE)
                    arrayOf(R.id.bounce_0, R.id.bounce_1, R.id.bounce_2, R.id.bounce_3, R.id.bounce_4)
                        .forEach { remoteViews.setInt(it, "setBackgroundColor", bounceColor) }
                    remoteViews.setInt(R.id.container_bounce_playing, "setBackgroundColor", Color.TRANSPARENT)
                    remoteViews.setViewVisibility(R.id.container_bounce_paused, View.GONE)
                    R.drawable.nothing_pause
                }
            }
            2 -> {
                remoteViews.setViewVisibility(R.id.container_bounce, View.GONE)
                if (isPlaying) R.drawable.nothing_pause else R.drawable.nothing_play
            }
            else -> null
        }

        // When the result is null, for a bounceType outside 0..2, the colored play icon keeps its
        // earlier image.
        playPauseRes?.let { res ->
            remoteViews.setImageViewBitmap(
                R.id.imv_playing_to_colored,
                (context.getDrawable(res) as VectorDrawable).apply { setTint(colorIcon) }.toBitmap()
            )
        }
    }

    val bwAlbumArt = sp.getInt("bw_album_art", 1)
    val radiusSQ   = sp.getInt("blur.radius", 10).toDouble().pow(1.17).toInt()

    val albumArtW = (appWidgetMaxWidth  - 32 * oneDp).toInt().takeIf { it > 10 } ?: appWidgetMaxWidth
    val albumArtH = (appWidgetMaxHeight - 32 * oneDp).toInt().takeIf { it > 10 } ?: appWidgetMaxHeight

    // The compact square art is drawn with the scheme background and foreground on both paths.
    remoteViews.setImageViewBitmap(
        R.id.imv_art_w_large,
        WidgetBitmaps.createCompactWidgetBitmap(
            context, defBitmap, albumArtW, albumArtH,
            title, artist + " \u2022 " + album,
            sp.getBoolean("show.music.info", true),
            radiusSQ, bwAlbumArt == 0,
            albumArtBck, textOnAlbumArt
        )
    )

    remoteViews.setViewVisibility(
        R.id.media_controls_container,
        if (mediaControlsMode != 2) View.VISIBLE else View.GONE
    )

    // As in every builder, the controls are bound before the views are handed to updateWidget.
    bindControls(context, remoteViews, isPrev, packageName)
    updateWidget(context, appWidgetId, remoteViews)
}
