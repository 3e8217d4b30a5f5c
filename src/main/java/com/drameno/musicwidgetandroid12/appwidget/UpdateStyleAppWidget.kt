/*
 * Builds home-screen music widget views in many layouts and pushes each finished set to the widget
 * host for one widget id. A typical function creates a RemoteViews from a layout and converts dp
 * figures to pixels through the one_dp dimension. It reads corner, blur and colour settings from
 * PreferenceManager, renders the artwork into rounded, fastBlur-processed or circle-cropped
 * bitmaps, and picks colours from the artwork palette or from MonetColor. It then colours text and
 * icons and writes the track text. Every function ends by calling
 * UpdateWidgetTool.setTypicallyIntents and then UpdateWidgetTool.updateViewsAppWidget.
 */
package com.drameno.musicwidgetandroid12.appwidget

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.ActivityCompat
import androidx.core.graphics.drawable.toBitmap
import com.drameno.musicwidgetandroid12.R
import com.drameno.musicwidgetandroid12.monet.MonetColor
import com.drameno.musicwidgetandroid12.utils.ColorUtil
import com.drameno.musicwidgetandroid12.utils.ImageUtils
import com.drameno.musicwidgetandroid12.utils.PreferenceManager
import com.drameno.musicwidgetandroid12.utils.Utils
import com.drameno.musicwidgetandroid12.utils.createRoundedBitmap
import com.drameno.musicwidgetandroid12.utils.createRoundedColoredBitmap
import com.drameno.musicwidgetandroid12.utils.fastBlur
import com.drameno.musicwidgetandroid12.utils.getAlbumArtDrawable
import app.widget2.BitmapUtils
import com.drameno.musicwidgetandroid12.utils.getCornerRadius
import com.drameno.musicwidgetandroid12.utils.getResourceIconPlayer
import com.drameno.musicwidgetandroid12.utils.getResourceStatusWidget

/**
 * Implementation of Update App Widget functionality.
 *
 * Each method in this companion is responsible for building and pushing remote views, given parameters needed
 * for each case specifically.
 */
class UpdateStyleAppWidget {

    /**
     * The functions live in a companion, so callers use UpdateStyleAppWidget.updateX without an
     * instance. No function keeps state between calls: each one builds a new RemoteViews, so
     * anything a call skips, such as the artwork block when the bitmap is null, holds only what
     * the layout itself defines.
     */
    companion object {

        /**
         * Fills the slim layout with fixed colours: a rounded 66dp artwork thumbnail and a black
         * play or pause glyph, with no palette or Monet lookup. When bitmap is null only the track
         * text and the intents are set, so the thumbnail and play views keep the layout's content.
         */
        fun updateSimpleSlimWidget(
            context: Context,
            widgetId: Int,
            packageName: String,
            title: String,
            album: String,
            artist: String,
            bitmap: Bitmap?,
            playing: Boolean,
            streamName: String,
            packageAllowed: Boolean
        ) {

            // A new RemoteViews on every call. Nothing from an earlier update carries over, so
            // each view this widget shows must be set again before the push.
            val views = RemoteViews(context.packageName, R.layout.slim_app_widget)

            if (bitmap !== null) {

                // scale is the pixel size of the one_dp dimension, so multiplying a dp figure by
                // it gives pixels. With scale 2.75, 66 becomes 181.5, which toInt truncates to
                // 181.
                val scale = context.resources.getDimension(R.dimen.one_dp)
                val widthAlbumArt = (66 * scale).toInt()
                val heightAlbumArt = (66 * scale).toInt()

                // Corner radius in pixels: the user preference times scale times
                // UpdateWidgetTool.SCALE_RADIUS. It is not capped here and is used only after the
                // halving below.
                val radiusCorner = PreferenceManager(context).getCornerRadius() * scale * UpdateWidgetTool.SCALE_RADIUS

                val thumbRounded = getAlbumArtDrawable(context.resources, bitmap)

                // Halves the corner radius and caps it at half the thumbnail width, so arcs from
                // opposite corners cannot overlap. With a width of 181 the integer division gives
                // 90: a halved radius of 120 becomes 90, while 40 stays 40.
                val radiusAlbum = radiusCorner.times(0.5f).coerceAtMost((widthAlbumArt / 2).toFloat())

                // setBitmap with the method name "setImageBitmap" makes the host call that
                // ImageView method on the target view, which is how a rendered bitmap reaches a
                // remote view. All four corners share one radius.
                views.setBitmap(
                    R.id.imv_art_w_large, "setImageBitmap", createRoundedBitmap(
                        thumbRounded,
                        widthAlbumArt, heightAlbumArt, radiusAlbum,
                        radiusAlbum,
                        radiusAlbum,
                        radiusAlbum
                    )
                )

                // The icon shows the action a tap would take: pause while playing, the play arrow
                // while stopped.
                val ic = if (playing) R.drawable.ic_baseline_pause_24 else R.drawable.ic_baseline_play_arrow_24

                // The glyph is coloured black through ColorUtil.getDrawableColoredSolid and then
                // rasterised by toBitmap at the drawable's intrinsic size. A Drawable object
                // cannot be handed to RemoteViews directly, so it must become a bitmap first.
                views.setBitmap(
                    R.id.imv_play_circle_foreground_w,
                    "setImageBitmap",
                    ColorUtil.getDrawableColoredSolid(
                        context,
                        Color.BLACK,
                        ic
                    ).toBitmap(),
                )
            }

            // A blank title leaves both text views as the layout defines them. Otherwise the
            // subtitle is always "artist • album", even when one side is empty, which gives for
            // example " • Album".
            if (title.isNotBlank()) {
                views.setTextViewText(R.id.txv_title_large, title)
                views.setTextViewText(R.id.txv_subtitle_large, "$artist \u2022 $album")
            }

            // Wires the click intents for the player package. The last argument is 1 for most slim
            // and circle layouts, 2 for the large layouts, 3 for updateBlurSquare2Widget, and left
            // out elsewhere. The call must come before the push so the intents are part of these
            // views.
            UpdateWidgetTool.setTypicallyIntents(context, views, packageAllowed, packageName, 1)

            // Pushes the views for this widget id. It runs last so that every image, colour, text
            // and intent set above is part of the update.
            UpdateWidgetTool.updateViewsAppWidget(context, widgetId, views)
        }

        /**
         * Slim layout whose backdrop is the artwork itself: it is centre-cropped to the given
         * width and height, run through fastBlur and rounded, and a coloured, alpha-adjusted layer
         * goes over it. Text and button colours come from the artwork palette, or from MonetColor
         * when materialColors is true and READ_EXTERNAL_STORAGE is granted. bitmap is non-null
         * here, so every view is set on every call.
         */
        fun updateSlimBlurMaterial(
            context: Context,
            widgetId: Int,
            packageName: String,
            title: String,
            album: String,
            artist: String,
            bitmap: Bitmap,
            playing: Boolean,
            streamName: String,
            packageAllowed: Boolean,
            materialColors: Boolean,
            width: Int, height: Int,
        ) {

            val views = RemoteViews(context.packageName, R.layout.slim_blur_material_widget)

            // One PreferenceManager instance serves both the corner read and the blur read below.
            val prefs = PreferenceManager(context)

            val scale = context.resources.getDimension(R.dimen.one_dp)

            // Preference radius in pixels. The check below caps it at half the widget height, so
            // the top and bottom arcs meet at most in the middle.
            var radiusCorner = prefs.getCornerRadius() * scale * UpdateWidgetTool.SCALE_RADIUS

            // height / 2 is integer division before the comparison, so a height of 301 caps the
            // radius at 150.0.
            if (radiusCorner > height / 2) {
                radiusCorner = (height / 2).toFloat()
            }

            // BitmapUtils.centerCropBitmap cuts the artwork to the widget's own width and height,
            // so the backdrop matches the frame it is drawn into below.
            val thumbCropped = BitmapUtils.centerCropBitmap(bitmap, width, height)

            // The blur setting from preferences is passed unchanged to fastBlur as blurMatrixSize.
            // updateLargeOneBlurMaterial and updateLargeZeroBlurMaterial halve it instead.
            val blurr = prefs.getBlurRadius()

            val thumbBlur = fastBlur(thumbCropped, blurMatrixSize = blurr)

            // getAlbumArtDrawable wraps the processed bitmap as a Drawable, because
            // createRoundedBitmap takes a drawable and draws it into a rounded frame of the given
            // size.
            val backgroundFull = getAlbumArtDrawable(context.resources, thumbBlur)

            /**
             * Album Art Background
             */

            views.setBitmap(
                R.id.imv_art_w_large, "setImageBitmap", createRoundedBitmap(
                    drawable = backgroundFull,
                    width = width, height = height, topLeft = radiusCorner,
                    topRight = radiusCorner,
                    bottomLeft = radiusCorner,
                    bottomRight = radiusCorner
                )
            )

            /**
             *  Getting Colors
             */

            val colorsWidget: IntArray? =
                if (!materialColors) ColorUtil.getSquareWidgetColors(context, bitmap, materialColors)
                else {
                    Utils.isDynamicColorAvailable()
                    // With materialColors true, Monet colours are used only when
                    // READ_EXTERNAL_STORAGE is granted. Otherwise the artwork palette is taken
                    // with materialColors passed as true. Unlike updateSlimWidget, this function
                    // does not read the force-Material preference.
                    if (ActivityCompat.checkSelfPermission(context, READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        // A new MonetColor is built on each update. updateMonetColorsInternal is
                        // called on it before myColors is read, and that order is kept in every
                        // function here.
                        val monet = MonetColor(context)
                        monet.updateMonetColorsInternal()
                        monet.myColors
                    } else {
                        ColorUtil.getSquareWidgetColors(context, bitmap, materialColors)
                    }
                }

            // White is the default for both text colours. If no colour array comes back, only the
            // background falls back to the black_spotify colour resource.
            var textColor = Color.WHITE
            var subTextColor = Color.WHITE
            val colorBg: Int

            if (colorsWidget !== null) {
                // Index 0 is the background. Under Material colours both text lines use index 3;
                // otherwise the title uses index 1 and the subtitle index 2. A non-null array
                // therefore needs at least four entries when materialColors is true and three
                // otherwise.
                textColor = if (materialColors) colorsWidget[3] else colorsWidget[1]
                subTextColor = if (materialColors) colorsWidget[3] else colorsWidget[2]
                colorBg = colorsWidget[0]
            } else {
                // The fallback reads the colour through Resources.getColor(int) without a theme.
                colorBg = context.resources.getColor(R.color.black_spotify)
            }

            /**
             * Background Slim Widget
             */

            val alpha = if (materialColors) 0.7f else 0.65f

            // The background colour goes through ColorUtil.adjustAlpha with factor 0.7 for
            // Material colours and 0.65 otherwise, then fills a rounded rectangle of the full
            // widget size. It uses the same radius as the backdrop, so the two layers line up.
            views.setImageViewBitmap(
                R.id.full_background, createRoundedColoredBitmap(
                    color = ColorUtil.adjustAlpha(colorBg, alpha), width = width, height = height, topLeft = radiusCorner, topRight = radiusCorner, bottomLeft = radiusCorner, bottomRight = radiusCorner
                )
            )

            /**
             * Coloring views widget
             */

            views.setTextColor(R.id.txv_title_large, textColor)
            views.setTextColor(R.id.txv_subtitle_large, subTextColor)

            /**
             * Coloring buttons widget
             */

            val id = if (playing) R.drawable.ic_pause_outlined else R.drawable.ic_outline_play_arrow_24

            // The buttons invert the text scheme. Glyphs are coloured with the background colour
            // and sit on circles filled with the text colour, so the circle, not the glyph,
            // carries the text colour.
            val bitmapDrawablePlay = ColorUtil.getDrawableColoredSolid(context, colorBg, id).toBitmap()
            // One circle bitmap is built once and set on the play, next and previous background
            // views.
            val bitmapDrawableBackground = ColorUtil.getDrawableSolid(context, textColor, R.drawable.background_circle_gray).toBitmap()

            views.setBitmap(
                R.id.background_ic_play_large, "setImageBitmap", bitmapDrawableBackground
            )
            views.setBitmap(
                R.id.background_ic_next_large, "setImageBitmap", bitmapDrawableBackground
            )
            views.setBitmap(
                R.id.background_ic_prev_large, "setImageBitmap", bitmapDrawableBackground
            )

            // The play or pause glyph goes on the view above the shared circle. The next and
            // previous glyphs below use the same background colour.
            views.setBitmap(
                R.id.imv_play_large, "setImageBitmap", bitmapDrawablePlay
            )

            views.setBitmap(
                R.id.imv_next_large, "setImageBitmap", ColorUtil.getDrawableColoredSolid(context, colorBg, R.drawable.ic_outline_skip_next_24).toBitmap()
            )

            views.setBitmap(
                R.id.imv_prev_large, "setImageBitmap", ColorUtil.getDrawableColoredSolid(context, colorBg, R.drawable.ic_outline_skip_previous_24).toBitmap()
            )

            // The track text is written after the colours were applied. Only the text changes
            // here, so the colours set above stay in force.
            if (title.isNotBlank()) {
                views.setTextViewText(R.id.txv_title_large, title)
                views.setTextViewText(R.id.txv_subtitle_large, "$artist \u2022 $album")
            }

            /**
             * Navigate buttons
             */

            UpdateWidgetTool.setTypicallyIntents(context, views, packageAllowed, packageName)

            UpdateWidgetTool.updateViewsAppWidget(context, widgetId, views)
        }

        /**
         * Slim layout with a solid rounded background of backgroundWidth by 90dp, a rounded 66dp
         * thumbnail and a play button on a coloured circle. All artwork and colour work sits
         * inside the bitmap check, so with a null bitmap only the track text and the intents
         * change.
         */
        fun updateSlimWidget(
            context: Context,
            widgetId: Int,
            packageName: String,
            title: String,
            album: String,
            artist: String,
            bitmap: Bitmap?,
            playing: Boolean,
            streamName: String,
            packageAllowed: Boolean,
            materialColors: Boolean,
            backgroundWidth: Int
        ) {

            val views = RemoteViews(context.packageName, R.layout.slim_app_widget)

            if (bitmap !== null) {

                val scale = context.resources.getDimension(R.dimen.one_dp)
                // The background height is 90dp in pixels, 270 at scale 3. Its half sets the
                // largest allowed corner radius.
                val backgroundSize = (90 * scale).toInt()
                val widthAlbumArt = (66 * scale).toInt()
                val heightAlbumArt = (66 * scale).toInt()

                val prefs = PreferenceManager(context)

                // The force-Material preference. When dynamic colour is available and this is off,
                // the artwork palette is used even when materialColors is true.
                val useMaterial = prefs.getForceMaterialYou()

                var radiusCorner = prefs.getCornerRadius() * scale * UpdateWidgetTool.SCALE_RADIUS

                // Caps the radius at half the background height, so at scale 3 any value above 135
                // becomes 135.
                radiusCorner = radiusCorner.coerceAtMost((backgroundSize / 2).toFloat())

                val thumbRounded = getAlbumArtDrawable(context.resources, bitmap)

                // The thumbnail gets its own cap at half its 66dp width. At scale 3, 198 / 2 gives
                // 99, so a background radius of 135 is drawn as 99 on the artwork.
                val radiusCornerIn = radiusCorner.coerceAtMost((widthAlbumArt / 2).toFloat())

                views.setBitmap(
                    R.id.imv_art_w_large, "setImageBitmap", createRoundedBitmap(
                        drawable = thumbRounded, widthAlbumArt, heightAlbumArt, radiusCornerIn, radiusCornerIn, radiusCornerIn, radiusCornerIn
                    )
                )

                /**
                 *  Getting Colors
                 */

                val colorsWidget: IntArray? =
                    if (!materialColors) ColorUtil.getSquareWidgetColors(
                        context, bitmap, materialColors
                    ) else if (Utils.isDynamicColorAvailable() && !useMaterial) ColorUtil.getSquareWidgetColors(
                        context, bitmap, materialColors
                    ) else if (ActivityCompat.checkSelfPermission(
                            context, READ_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        // This branch is reached only when materialColors is true, dynamic colour
                        // is not available or the force preference is on, and
                        // READ_EXTERNAL_STORAGE is granted. Every other path goes to
                        // ColorUtil.getSquareWidgetColors with the artwork.
                        val monet = MonetColor(context)
                        monet.updateMonetColorsInternal()
                        monet.myColors
                    } else ColorUtil.getSquareWidgetColors(
                        context, bitmap, materialColors
                    )

                var accentColor = Color.WHITE
                var textColor = Color.WHITE
                val bgColor: Int

                // Index 1 is the accent, used for the play circle. Index 0 is the background, used
                // for the panel and the play glyph.
                if (colorsWidget !== null) {
                    accentColor = colorsWidget[1]
                    // Under Material colours the text stays white instead of coming from the
                    // array. Without them it is index 2, so a non-null palette array must hold at
                    // least three entries.
                    textColor = if (!materialColors) colorsWidget[2] else Color.WHITE
                    bgColor = colorsWidget[0]
                } else {
                    bgColor = context.resources.getColor(R.color.black_spotify)
                }

                /**
                 * Background Slim Widget
                 */

                views.setImageViewBitmap(
                    R.id.full_background, createRoundedColoredBitmap(
                        color = bgColor,
                        width = backgroundWidth,
                        height = backgroundSize,
                        topLeft = radiusCorner,
                        topRight = radiusCorner,
                        bottomLeft = radiusCorner,
                        bottomRight = radiusCorner
                    )
                )

                /**
                 * Coloring buttons widget
                 */

                val size = context.resources.getDimension(R.dimen.button_colored_circle_widget_size).toInt()

                /**
                 * Circle Background
                 */
                views.setBitmap(
                    R.id.imv_play_circle_background_w, "setImageBitmap", ColorUtil.getDrawableSolidSized(
                        context,
                        accentColor,
                        size,
                        size,
                        R.drawable.background_play_circle_widget
                    ).toBitmap(size, size)
                )
                /**
                 * Play button
                 */

                val id = if (playing) R.drawable.ic_baseline_pause_24 else R.drawable.ic_baseline_play_arrow_24

                // The play glyph takes the background colour and sits on the accent-coloured
                // circle. The circle was rendered at button_colored_circle_widget_size in both
                // dimensions so it matches its view.
                val bitmapDrawablePlay = ColorUtil.getDrawableColoredSolid(
                    context,
                    bgColor, id
                ).toBitmap()

                views.setBitmap(
                    R.id.imv_play_circle_foreground_w, "setImageBitmap", bitmapDrawablePlay
                )

                // Title and subtitle share one colour here; only inside the bitmap block are they
                // recoloured.
                views.setTextColor(
                    R.id.txv_title_large, textColor
                )
                views.setTextColor(
                    R.id.txv_subtitle_large, textColor
                )

            }
            // Text is written outside the artwork block, so a track without artwork still shows
            // its title and "artist • album".
            if (title.isNotBlank()) {
                views.setTextViewText(R.id.txv_title_large, title)
                views.setTextViewText(R.id.txv_subtitle_large, "$artist \u2022 $album")
            }

            UpdateWidgetTool.setTypicallyIntents(context, views, packageAllowed, packageName, 1)

            UpdateWidgetTool.updateViewsAppWidget(context, widgetId, views)
        }

        /**
         * Fills the slim_image_3 layout: a wide 150 by 65 dp artwork strip, a solid 80dp-high
         * background and accent-coloured controls. It uses two radius settings, one for the
         * background and one for the artwork. A null bitmap leaves every image and colour as the
         * layout defines them.
         */
        fun updateSimpleSlimWidgetV2(
            context: Context,
            widgetId: Int,
            packageName: String,
            title: String,
            album: String,
            artist: String,
            bitmap: Bitmap?,
            playing: Boolean,
            streamName: String,
            packageAllowed: Boolean,
            materialColors: Boolean,
            backgroundWidth: Int
        ) {

            val views = RemoteViews(context.packageName, R.layout.slim_image_3)

            if (bitmap !== null) {

                val prefs = PreferenceManager(context)

                val useMaterial = prefs.getForceMaterialYou()

                val scale = context.resources.getDimension(R.dimen.one_dp)

                // The raw background radius from preferences. It is capped below against the 80dp
                // background height.
                val radiusCornerBackRaw = prefs.getCornerRadius() * scale * UpdateWidgetTool.SCALE_RADIUS

                // 80dp as a Float in pixels, 240 at scale 3. It stays fractional until toInt when
                // the background is drawn.
                val backgroundHeight = scale * 80

                // The cap is half the background height plus one scale unit. At scale 3 that is
                // 120 + 3 = 123, so a preference giving 200 is drawn as 123.
                val radiusCornerBack = radiusCornerBackRaw.coerceAtMost(backgroundHeight / 2 + scale)

                val widthAlbumArt = 150 * scale
                val heightAlbumArt = 65 * scale

                // The artwork uses its own corner preference, getAlbumArtCornerRadius, scaled the
                // same way as the background radius.
                val radiusCornerAlbumRaw = prefs.getAlbumArtCornerRadius() * scale * UpdateWidgetTool.SCALE_RADIUS

                // Capped at half the 65dp artwork height plus one scale unit. At scale 3 that is
                // 97.5 + 3 = 100.5.
                val radiusCornerAlbum = radiusCornerAlbumRaw.coerceAtMost(heightAlbumArt / 2 + scale)

                // Logs the final artwork radius and size at info level on every update.
                Log.i("Update Widget", "Slim Widget radius ALbum: $radiusCornerAlbum, height $heightAlbumArt width $widthAlbumArt")

                // The artwork is first centre-cropped to 100 by 43. That ratio of about 2.33 is
                // close to the 150 by 65 strip, about 2.31, so the crop is only resized when it is
                // drawn into the strip.
                val thumbRounded = getAlbumArtDrawable(context.resources, BitmapUtils.centerCropBitmap(bitmap, 100, 43))

                // Width and height are truncated by toInt. At scale 2.75 the strip is 412 by 178
                // px.
                views.setBitmap(
                    R.id.imv_art_w_large, "setImageBitmap", createRoundedBitmap(
                        thumbRounded,
                        widthAlbumArt.toInt(),
                        heightAlbumArt.toInt(),
                        radiusCornerAlbum, radiusCornerAlbum, radiusCornerAlbum, radiusCornerAlbum
                    )
                )

                /**
                 *  Getting Colors
                 */

                val colorsWidget: IntArray? =
                    if (!materialColors) ColorUtil.getSquareWidgetColors(
                        context, bitmap, materialColors
                    ) else if (Utils.isDynamicColorAvailable() && !useMaterial) ColorUtil.getSquareWidgetColors(
                        context, bitmap, materialColors
                    ) else if (ActivityCompat.checkSelfPermission(
                            context, READ_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        // Same colour source order as in updateSlimWidget: Monet only when
                        // materialColors is true, no dynamic-colour-without-force case applies,
                        // and the storage permission is granted.
                        val monet = MonetColor(context)
                        monet.updateMonetColorsInternal()
                        monet.myColors
                    } else ColorUtil.getSquareWidgetColors(
                        context, bitmap, materialColors
                    )

                var accentColor = Color.WHITE
                val bgColor: Int

                // Only the background, index 0, and the accent, index 1, are read, so a two-entry
                // array is enough here. No text colour is set by this function.
                if (colorsWidget !== null) {
                    accentColor = colorsWidget[1]
                    bgColor = colorsWidget[0]
                } else {
                    bgColor = context.resources.getColor(R.color.black_spotify)
                }

                /**
                 * Background Slim Widget
                 */

                views.setImageViewBitmap(
                    R.id.full_background, createRoundedColoredBitmap(
                        color = bgColor, width = backgroundWidth,
                        height = backgroundHeight.toInt(),
                        topLeft = radiusCornerBack,
                        topRight = radiusCornerBack,
                        bottomLeft = radiusCornerBack,
                        bottomRight = radiusCornerBack
                    )
                )

                // The circle size comes from the button_colored_circle_widget_size dimension and
                // is passed both to the drawable and to toBitmap, so the bitmap has exactly that
                // pixel size.
                val size = context.resources.getDimension(R.dimen.button_colored_circle_widget_size).toInt()

                /**
                 * Circle Background
                 */
                views.setBitmap(
                    R.id.imv_play_circle_background_w,
                    "setImageBitmap",
                    ColorUtil.getDrawableSolidSized(
                        context, accentColor, size, size, R.drawable.background_circle_gray
                    ).toBitmap(size, size)
                )

                /**
                 * Play button
                 */

                val playIconId = if (playing) R.drawable.ic_pause_outlined else R.drawable.ic_outline_play_arrow_24

                // The play glyph uses the background colour on the accent circle, while next and
                // previous use the accent colour directly, with no circle behind them.
                val bitmapDrawablePlay = ColorUtil.getDrawableColoredSolid(
                    context, bgColor, playIconId
                ).toBitmap()

                views.setBitmap(
                    R.id.imv_play_circle_foreground_w, "setImageBitmap", bitmapDrawablePlay
                )

                /**
                 * Coloring buttons widget
                 */

                views.setBitmap(
                    R.id.imv_next_large, "setImageBitmap", ColorUtil.getDrawableColoredSolid(
                        context,
                        accentColor,
                        R.drawable.ic_outline_skip_next_24
                    ).toBitmap()
                )

                views.setBitmap(
                    R.id.imv_prev_large, "setImageBitmap", ColorUtil.getDrawableColoredSolid(
                        context,
                        accentColor,
                        R.drawable.ic_outline_skip_previous_24
                    ).toBitmap()
                )
            }

            // The intents are wired whether or not artwork was supplied.
            UpdateWidgetTool.setTypicallyIntents(context, views, packageAllowed, packageName, 1)

            UpdateWidgetTool.updateViewsAppWidget(context, widgetId, views)
        }

        /**
         * Square layout chosen by the caller through layoutId. It has a rounded background of
         * squareSize, an artwork band 24dp narrower than the square and squareSize / 2.32 tall,
         * and three buttons on circles in the text colour. Outside the bitmap block it toggles the
         * cast icon and writes the track text.
         */
        fun updateSquareWidgetV3(
            context: Context,
            widgetId: Int,
            packageName: String,
            title: String,
            album: String,
            artist: String,
            bitmap: Bitmap?,
            playing: Boolean,
            streamName: String,
            packageAllowed: Boolean,
            materialColors: Boolean,
            squareSize: Int,
            layoutId: Int
        ) {

            val views = RemoteViews(context.packageName, layoutId)

            if (bitmap !== null) {

                val prefs = PreferenceManager(context)

                val useMaterial = prefs.getForceMaterialYou()

                val scale = context.resources.getDimension(R.dimen.one_dp)

                // The background radius is not capped in this function. Only the artwork radius
                // below is limited.
                val radiusCornerBack = prefs.getCornerRadius() * scale * UpdateWidgetTool.SCALE_RADIUS
                val radiusCornerAlbumRaw = prefs.getAlbumArtCornerRadius() * scale * UpdateWidgetTool.SCALE_RADIUS

                // 4.64 is twice 2.32, so the cap is half the artwork height plus one scale unit.
                // With squareSize 464 the band is 200 px tall and the cap is 100 + scale.
                val maxRadiusAlbum = squareSize / 4.64 + scale
                // A raw radius above the cap is replaced by the cap converted to Float; otherwise
                // the raw value is kept.
                val radiusCornerAlbum = if (radiusCornerAlbumRaw > maxRadiusAlbum) maxRadiusAlbum.toFloat() else radiusCornerAlbumRaw

                // At squareSize 600 and scale 3 the band is 600 − 72 = 528 px wide and 258 px tall
                // after toInt.
                val widthAlbumArt = squareSize - (scale * 24)
                val heightAlbumArt = squareSize / 2.32

                // ImageUtils.cropSquareAlbumV3 prepares the artwork before it is wrapped and
                // rounded. The palette below still reads the uncropped bitmap.
                val albumArtCropped = ImageUtils.cropSquareAlbumV3(bitmap)

                val albumArtRounded = getAlbumArtDrawable(context.resources, albumArtCropped)

                views.setBitmap(
                    R.id.imv_art_w_large, "setImageBitmap", createRoundedBitmap(
                        albumArtRounded,
                        widthAlbumArt.toInt(), heightAlbumArt.toInt(),
                        radiusCornerAlbum, radiusCornerAlbum, radiusCornerAlbum, radiusCornerAlbum
                    )
                )

                /**
                 *  Getting Colors
                 */
                val colorsWidget: IntArray? =
                    if (!materialColors) ColorUtil.getSquareWidgetColors(
                        context, bitmap, materialColors
                    ) else if (Utils.isDynamicColorAvailable() && !useMaterial) ColorUtil.getSquareWidgetColors(
                        context, bitmap, materialColors
                    ) else if (ActivityCompat.checkSelfPermission(
                            context, READ_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        // Reached only under materialColors with the storage permission granted
                        // and the dynamic-colour-without-force case not applying.
                        val monet = MonetColor(context)
                        monet.updateMonetColorsInternal()
                        monet.myColors
                    } else ColorUtil.getSquareWidgetColors(
                        context, bitmap, materialColors
                    )

                var textColor = Color.WHITE
                var subTextColor = Color.WHITE
                val bgColor: Int

                // Unlike the slim functions, the index mapping here ignores materialColors: the
                // title uses index 1, the subtitle index 3 and the background index 0. A non-null
                // array needs four entries.
                if (colorsWidget !== null) {
                    textColor = colorsWidget[1]
                    subTextColor = colorsWidget[3]
                    bgColor = colorsWidget[0]
                } else {
                    bgColor = context.resources.getColor(R.color.black_spotify)
                }

                /**
                 * Background Square Widget
                 */

                views.setImageViewBitmap(
                    R.id.full_background,
                    createRoundedColoredBitmap(
                        color = bgColor, width = squareSize,
                        height = squareSize,
                        topLeft = radiusCornerBack,
                        topRight = radiusCornerBack,
                        bottomLeft = radiusCornerBack,
                        bottomRight = radiusCornerBack
                    )
                )

                views.setTextColor(
                    R.id.txv_title_large, textColor
                )
                views.setTextColor(
                    R.id.txv_subtitle_large, subTextColor
                )

                /**
                 * Coloring buttons widget
                 */
                val playIconId = if (playing) R.drawable.ic_pause_outlined else R.drawable.ic_outline_play_arrow_24

                val bitmapDrawablePlay = ColorUtil.getDrawableColoredSolid(
                    context, bgColor, playIconId
                ).toBitmap()

                // The button circles use the title colour and the glyphs use the background
                // colour. One circle bitmap is shared by all three buttons.
                val bitmapBack = ColorUtil.getDrawableSolid(context, textColor, R.drawable.background_circle_gray).toBitmap()

                views.setBitmap(
                    R.id.background_ic_play_large, "setImageBitmap", bitmapBack
                )
                views.setBitmap(
                    R.id.background_ic_next_large, "setImageBitmap", bitmapBack
                )
                views.setBitmap(
                    R.id.background_ic_prev_large, "setImageBitmap", bitmapBack
                )

                views.setBitmap(
                    R.id.imv_play_large, "setImageBitmap", bitmapDrawablePlay
                )

                views.setBitmap(
                    R.id.imv_next_large, "setImageBitmap", ColorUtil.getDrawableColoredSolid(
                        context,
                        bgColor,
                        R.drawable.ic_outline_skip_next_24
                    ).toBitmap()
                )

                views.setBitmap(
                    R.id.imv_prev_large, "setImageBitmap", ColorUtil.getDrawableColoredSolid(
                        context,
                        bgColor,
                        R.drawable.ic_outline_skip_previous_24
                    ).toBitmap()
                )
            }

            // A non-blank streamName shows the cast status icon. An empty or whitespace-only name
            // hides it with GONE, which also frees its layout space.
            if (streamName.isNotBlank()) {
                views.setViewVisibility(R.id.imv_status_cast, View.VISIBLE)
            } else {
                views.setViewVisibility(R.id.imv_status_cast, View.GONE)
            }

            if (title.isNotBlank()) {
                views.setTextViewText(R.id.txv_title_large, title)
                views.setTextViewText(R.id.txv_subtitle_large, "$artist \u2022 $album")
            }

            // This variant passes no trailing argument to setTypicallyIntents.
            UpdateWidgetTool.setTypicallyIntents(context, views, packageAllowed, packageName)

            UpdateWidgetTool.updateViewsAppWidget(context, widgetId, views)
        }

        /**
         * Vertical layout chosen through layoutId. The artwork band is 48dp narrower than
         * squareSize, the background is 24dp narrower but squareSize tall, and there is a player
         * app name and a status icon. bitmap is non-null, so every step runs on every call.
         */
        fun updateVerticalWidgetV3(
            context: Context,
            widgetId: Int,
            packageName: String,
            title: String,
            album: String,
            artist: String,
            bitmap: Bitmap,
            playing: Boolean,
            streamName: String,
            packageAllowed: Boolean,
            materialColors: Boolean,
            squareSize: Int,
            layoutId: Int
        ) {

            val views = RemoteViews(context.packageName, layoutId)

            val prefs = PreferenceManager(context)

            val useMaterial = prefs.getForceMaterialYou()

            val scale = context.resources.getDimension(R.dimen.one_dp)

            val radiusCornerBack = prefs.getCornerRadius() * scale * UpdateWidgetTool.SCALE_RADIUS
            // Neither radius is capped here, unlike updateSquareWidgetV3, so the preference values
            // are passed straight to the drawing helpers.
            val radiusCornerAlbum = prefs.getAlbumArtCornerRadius() * scale * UpdateWidgetTool.SCALE_RADIUS

            // ImageUtils.cropVerticalAlbumV3 prepares the artwork for the band. The palette below
            // reads the original bitmap.
            val albumArtCropped = ImageUtils.cropVerticalAlbumV3(bitmap)

            val albumArtRounded = getAlbumArtDrawable(context.resources, albumArtCropped)

            // The width is taken as a Float so that the scale-based subtraction below stays
            // fractional until toInt.
            val widgetSize = squareSize.toFloat()

            // At squareSize 600 and scale 3 the band is 600 − 144 = 456 px wide and 600 / 2.32 ≈
            // 258 px tall.
            views.setBitmap(
                R.id.imv_art_w_large, "setImageBitmap", createRoundedBitmap(
                    albumArtRounded,
                    (widgetSize - 48 * scale).toInt(), (squareSize / 2.32).toInt(),
                    radiusCornerAlbum, radiusCornerAlbum, radiusCornerAlbum, radiusCornerAlbum
                )
            )

            /**
             *  Getting Colors
             */
            val colorsWidget: IntArray? =
                if (!materialColors) ColorUtil.getSquareWidgetColors(
                    context, bitmap, materialColors
                ) else if (Utils.isDynamicColorAvailable() && !useMaterial) ColorUtil.getSquareWidgetColors(
                    context, bitmap, materialColors
                ) else if (ActivityCompat.checkSelfPermission(
                        context, READ_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    // Same source order as the square variant. Monet colours are read only after
                    // updateMonetColorsInternal on a new MonetColor.
                    val monet = MonetColor(context)
                    monet.updateMonetColorsInternal()
                    monet.myColors
                } else ColorUtil.getSquareWidgetColors(
                    context, bitmap, materialColors
                )

            var textColor = Color.WHITE
            var subTextColor = Color.WHITE
            val bgColor: Int

            // The text colours follow the slim mapping: index 3 for both lines under Material
            // colours, otherwise indices 1 and 2. The background is index 0.
            if (colorsWidget !== null) {
                textColor = if (materialColors) colorsWidget[3] else colorsWidget[1]
                subTextColor = if (materialColors) colorsWidget[3] else colorsWidget[2]
                bgColor = colorsWidget[0]
            } else {
                bgColor = context.resources.getColor(R.color.black_spotify)
            }

            // The background is 24dp narrower than squareSize but keeps the full height. At scale
            // 3 and size 600 that is 528 by 600 px.
            views.setImageViewBitmap(
                R.id.full_background,
                createRoundedColoredBitmap(
                    color = bgColor, width = (widgetSize - scale * 24).toInt(),
                    height = squareSize,
                    topLeft = radiusCornerBack,
                    topRight = radiusCornerBack,
                    bottomLeft = radiusCornerBack,
                    bottomRight = radiusCornerBack
                )
            )

            views.setTextColor(R.id.txv_title_large, textColor)
            views.setTextColor(R.id.txv_subtitle_large, subTextColor)
            // The player name takes the title colour, so it follows the same Material or palette
            // rule.
            views.setTextColor(R.id.txv_player_name_app_widget, textColor)

            // The cast icon is shown for a non-blank streamName and removed with GONE otherwise.
            if (streamName.isNotBlank()) {
                views.setViewVisibility(R.id.imv_status_cast, View.VISIBLE)
            } else {
                views.setViewVisibility(R.id.imv_status_cast, View.GONE)
            }

            if (title.isNotBlank()) {
                views.setTextViewText(R.id.txv_title_large, title)
                views.setTextViewText(R.id.txv_subtitle_large, "$artist \u2022 $album")
            }

            // Shows the player's app name as returned by Utils.getAppName for packageName.
            views.setTextViewText(R.id.txv_player_name_app_widget, Utils.getAppName(context, packageName))

            // getResourceStatusWidget returns resource ids for this package and play state. Index
            // 0 is set as the image and index 1 as the background, through reflected ImageView and
            // View calls on the host, so the array must hold two entries.
            val statusArray = getResourceStatusWidget(context, packageName, playing)
            views.setInt(R.id.imv_status_widget_square, "setImageResource", statusArray[0])
            views.setInt(R.id.imv_status_widget_square, "setBackgroundResource", statusArray[1])

            UpdateWidgetTool.setTypicallyIntents(context, views, packageAllowed, packageName)

            UpdateWidgetTool.updateViewsAppWidget(context, widgetId, views)
        }

        /**
         * Square layout chosen through layoutId, with artwork at 60% of the square, a coloured
         * background and a 28dp status badge. The artwork radius is derived from the background
         * preference rather than the artwork preference. A null bitmap skips every image and
         * colour step.
         */
        fun updateSquareCorner(
            context: Context,
            widgetId: Int,
            packageName: String,
            title: String,
            album: String,
            artist: String,
            bitmap: Bitmap?,
            playing: Boolean,
            streamName: String,
            packageAllowed: Boolean,
            materialColors: Boolean,
            squareSize: Int,
            layoutId: Int
        ) {

            val views = RemoteViews(context.packageName, layoutId)

            if (bitmap !== null) {

                val prefs = PreferenceManager(context)

                val useMaterial = prefs.getForceMaterialYou()

                val scale = context.resources.getDimension(R.dimen.one_dp)

                // The background radius is used uncapped for the full square.
                val radiusCornerBack = prefs.getCornerRadius() * scale * UpdateWidgetTool.SCALE_RADIUS

                // The artwork side is 60% of the square, truncated: 500 gives 300 px.
                val sizeAlbumArt = (squareSize * 0.6).toInt()

                // The artwork radius is the background radius capped at half the artwork side plus
                // one scale unit. With side 300 and scale 3, the cap is 150 + 3 = 153.
                val radiusCornerAlbum = radiusCornerBack.coerceAtMost((sizeAlbumArt / 2) + scale)

                views.setBitmap(
                    R.id.imv_art_w_large, "setImageBitmap", createRoundedBitmap(
                        getAlbumArtDrawable(context.resources, bitmap),
                        sizeAlbumArt, sizeAlbumArt,
                        radiusCornerAlbum, radiusCornerAlbum, radiusCornerAlbum, radiusCornerAlbum
                    )
                )

                /**
                 *  Getting Colors
                 */
                val colorsWidget: IntArray? =
                    if (!materialColors) ColorUtil.getSquareWidgetColors(
                        context, bitmap, materialColors
                    ) else if (Utils.isDynamicColorAvailable() && !useMaterial) ColorUtil.getSquareWidgetColors(
                        context, bitmap, materialColors
                    ) else if (ActivityCompat.checkSelfPermission(
                            context, READ_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        val monet = MonetColor(context)
                        monet.updateMonetColorsInternal()
                        monet.myColors
                    } else ColorUtil.getSquareWidgetColors(
                        context, bitmap, materialColors
                    )

                var textColor = Color.WHITE
                var subTextColor = Color.WHITE
                val bgColor: Int

                // Same text mapping as the vertical widget. Index 3 is read under Material
                // colours, so such an array needs four entries.
                if (colorsWidget !== null) {
                    textColor = if (materialColors) colorsWidget[3] else colorsWidget[1]
                    subTextColor = if (materialColors) colorsWidget[3] else colorsWidget[2]
                    bgColor = colorsWidget[0]
                } else {
                    bgColor = context.resources.getColor(R.color.black_spotify)
                }

                views.setImageViewBitmap(
                    R.id.full_background,
                    createRoundedColoredBitmap(
                        color = bgColor, width = squareSize,
                        height = squareSize,
                        topLeft = radiusCornerBack,
                        topRight = radiusCornerBack,
                        bottomLeft = radiusCornerBack,
                        bottomRight = radiusCornerBack
                    )
                )

                views.setTextColor(R.id.txv_title_large, textColor)
                views.setTextColor(R.id.txv_subtitle_large, subTextColor)

                // The status glyph is coloured with the background colour and drawn on the circle
                // set just below, which uses the text colour.
                views.setBitmap(
                    R.id.imv_status_widget_square, "setImageBitmap", ColorUtil.getDrawableColoredSolid(
                        context, bgColor, if (playing) R.drawable.ic_baseline_play_arrow_24 else R.drawable.ic_baseline_pause_24
                    ).toBitmap()
                )

                // The badge circle is 28dp, 84 px at scale 3, and is rendered at exactly that size
                // in both dimensions.
                val statusSize = (28 * scale).toInt()

                views.setBitmap(
                    R.id.imv_status_background_widget_square, "setImageBitmap", ColorUtil.getDrawableSolidSized(
                        context, textColor, statusSize, statusSize, R.drawable.background_circle_gray
                    ).toBitmap(statusSize, statusSize)
                )
            }

            // Cast visibility and the track text do not depend on the bitmap, so they update even
            // without artwork.
            if (streamName.isNotBlank()) {
                views.setViewVisibility(R.id.imv_status_cast, View.VISIBLE)
            } else {
                views.setViewVisibility(R.id.imv_status_cast, View.GONE)
            }

            if (title.isNotBlank()) {
                views.setTextViewText(R.id.txv_title_large, title)
                views.setTextViewText(R.id.txv_subtitle_large, "$artist \u2022 $album")
            }

            UpdateWidgetTool.setTypicallyIntents(context, views, packageAllowed, packageName)

            UpdateWidgetTool.updateViewsAppWidget(context, widgetId, views)
        }

        /**
         * Square layout chosen through layoutId. The whole square is the artwork after fastBlur,
         * with a circle-cropped copy inset by 96dp and a coloured layer over the square. Colour
         * selection follows the slim blur rule, Monet only with materialColors and storage
         * permission. bitmap is non-null, so all views are set on every call.
         */
        fun updateSquareBlurMaterial(
            context: Context,
            widgetId: Int,
            packageName: String,
            title: String,
            album: String,
            artist: String,
            bitmap: Bitmap,
            playing: Boolean,
            streamName: String,
            packageAllowed: Boolean,
            materialColors: Boolean,
            squareSize: Int,
            layoutId: Int
        ) {

            val views = RemoteViews(context.packageName, layoutId)

            val prefs = PreferenceManager(context)

            val scale = context.resources.getDimension(R.dimen.one_dp)

            // The corner is capped at half the square, using integer division: 601 gives 300.0.
            val radiusCorner = (prefs.getCornerRadius() * scale * UpdateWidgetTool.SCALE_RADIUS).coerceAtMost((squareSize / 2).toFloat())

            // The blur is applied to the uncropped artwork. The square frame below scales the
            // result to squareSize on both sides.
            val thumbBlur = fastBlur(bitmap, blurMatrixSize = prefs.getBlurRadius())

            views.setBitmap(
                R.id.imv_full_album_art, "setImageBitmap", createRoundedBitmap(
                    drawable = getAlbumArtDrawable(context.resources, thumbBlur),
                    width = squareSize, height = squareSize, topLeft = radiusCorner,
                    topRight = radiusCorner,
                    bottomLeft = radiusCorner,
                    bottomRight = radiusCorner
                )
            )

            // The circle copy is cropped at squareSize minus 96dp. At size 600 and scale 3 that is
            // 600 − 288 = 312 px.
            views.setBitmap(
                R.id.imv_art_w_large, "setImageBitmap", BitmapUtils.circleCropBitmap(bitmap, (squareSize - 96 * scale).toInt())
            )

            /**
             *  Getting Colors
             */

            val colorsWidget: IntArray? =
                if (!materialColors) ColorUtil.getSquareWidgetColors(context, bitmap, materialColors)
                else {
                    Utils.isDynamicColorAvailable()
                    // The force-Material preference is not read here; the storage permission alone
                    // decides between Monet and the palette.
                    if (ActivityCompat.checkSelfPermission(context, READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        val monet = MonetColor(context)
                        monet.updateMonetColorsInternal()
                        monet.myColors
                    } else {
                        ColorUtil.getSquareWidgetColors(context, bitmap, materialColors)
                    }
                }

            var textColor = Color.WHITE
            var subTextColor = Color.WHITE
            val colorBg: Int

            // Index 3 feeds both text lines under Material colours, otherwise indices 1 and 2. The
            // background is index 0.
            if (colorsWidget !== null) {
                textColor = if (materialColors) colorsWidget[3] else colorsWidget[1]
                subTextColor = if (materialColors) colorsWidget[3] else colorsWidget[2]
                colorBg = colorsWidget[0]
            } else {
                colorBg = context.resources.getColor(R.color.black_spotify)
            }

            val alpha = if (materialColors) 0.7f else 0.65f

            // The background colour goes through adjustAlpha with 0.7 for Material colours and
            // 0.65 otherwise before filling the rounded square above the artwork.
            views.setImageViewBitmap(
                R.id.full_background, createRoundedColoredBitmap(
                    color = ColorUtil.adjustAlpha(colorBg, alpha), width = squareSize, height = squareSize, topLeft = radiusCorner, topRight = radiusCorner, bottomLeft = radiusCorner, bottomRight = radiusCorner
                )
            )

            views.setTextColor(R.id.txv_title_large, textColor)
            views.setTextColor(R.id.txv_subtitle_large, subTextColor)

            if (streamName.isNotBlank()) {
                views.setViewVisibility(R.id.imv_status_cast, View.VISIBLE)
            } else {
                views.setViewVisibility(R.id.imv_status_cast, View.GONE)
            }

            if (title.isNotBlank()) {
                views.setTextViewText(R.id.txv_title_large, title)
                views.setTextViewText(R.id.txv_subtitle_large, "$artist \u2022 $album")
            }

            // The status glyph uses the background colour and sits on a 28dp circle in the text
            // colour.
            views.setBitmap(
                R.id.imv_status_widget_square, "setImageBitmap", ColorUtil.getDrawableColoredSolid(
                    context, colorBg, if (playing) R.drawable.ic_baseline_play_arrow_24 else R.drawable.ic_baseline_pause_24
                ).toBitmap()
            )

            val statusSize = (28 * scale).toInt()

            views.setBitmap(
                R.id.imv_status_background_widget_square, "setImageBitmap", ColorUtil.getDrawableSolidSized(
                    context, textColor, statusSize, statusSize, R.drawable.background_circle_gray
                ).toBitmap(statusSize, statusSize)
            )

            UpdateWidgetTool.setTypicallyIntents(context, views, packageAllowed, packageName)

            UpdateWidgetTool.updateViewsAppWidget(context, widgetId, views)
        }

        /**
         * Square layout chosen through layoutId, using fixed colours from resources instead of a
         * palette. It sets cast visibility, track text and the status icon first. With artwork
         * present it adds a 60% rounded thumbnail, a full-square copy after fastBlur and a
         * coloured background layer.
         */
        fun updateBlurSquareWidget(
            context: Context,
            widgetId: Int,
            packageName: String,
            title: String,
            album: String,
            artist: String,
            bitmap: Bitmap?,
            playing: Boolean,
            streamName: String,
            packageAllowed: Boolean,
            squareSize: Int,
            layoutId: Int
        ) {

            // The radius is the preference times scale only, without UpdateWidgetTool.SCALE_RADIUS
            // and without a cap. The same value rounds the thumbnail, the backdrop and the
            // background.
            val cornerRadius = PreferenceManager(context).getCornerRadius() * context.resources.getDimension(R.dimen.one_dp)

            val views = RemoteViews(context.packageName, layoutId)

            // Cast visibility is set before any artwork work, so it applies even when bitmap is
            // null.
            if (streamName.isNotBlank()) {
                views.setViewVisibility(R.id.imv_status_cast, View.VISIBLE)
            } else {
                views.setViewVisibility(R.id.imv_status_cast, View.GONE)
            }
            if (title.isNotBlank()) {
                views.setTextViewText(R.id.txv_title_large, title)
                views.setTextViewText(R.id.txv_subtitle_large, "$artist \u2022 $album")
            }

            // The two status resource ids are applied as image and background, so the returned
            // array needs at least two entries.
            val statusArray = getResourceStatusWidget(context, packageName, playing)
            views.setInt(R.id.imv_status_widget_square, "setImageResource", statusArray[0])
            views.setInt(R.id.imv_status_widget_square, "setBackgroundResource", statusArray[1])

            if (bitmap !== null) {

                val thumbRounded = getAlbumArtDrawable(context.resources, bitmap)
                // The thumbnail side is 60% of the square, truncated: 500 gives 300.
                val safeZoneSize = (squareSize * 0.6).toInt()

                views.setBitmap(
                    R.id.imv_art_w_square, "setImageBitmap", createRoundedBitmap(
                        thumbRounded,
                        safeZoneSize, safeZoneSize, cornerRadius, cornerRadius, cornerRadius, cornerRadius
                    )
                )

                // A second PreferenceManager is built just for the blur setting, which goes to
                // fastBlur unchanged.
                val fullThumbBlur = fastBlur(bitmap, blurMatrixSize = PreferenceManager(context).getBlurRadius())

                views.setBitmap(
                    R.id.imv_art_w_large, "setImageBitmap", createRoundedBitmap(
                        getAlbumArtDrawable(context.resources, fullThumbBlur),
                        squareSize, squareSize, cornerRadius, cornerRadius, cornerRadius, cornerRadius
                    )
                )
                // The background uses the background_full_widget colour resource over the full
                // square.
                views.setImageViewBitmap(
                    R.id.full_background, createRoundedColoredBitmap(
                        context.resources.getColor(R.color.background_full_widget), squareSize, squareSize, cornerRadius, cornerRadius, cornerRadius, cornerRadius
                    )
                )
            }

            UpdateWidgetTool.setTypicallyIntents(context, views, packageAllowed, packageName)

            UpdateWidgetTool.updateViewsAppWidget(context, widgetId, views)
        }

        /**
         * Square layout chosen through layoutId. It uses the full artwork after fastBlur, a bottom
         * panel with square top corners and rounded bottom corners, a player icon and outlined
         * play controls. The show-music-info preference decides whether the title and subtitle are
         * visible at all.
         */
        fun updateBlurSquare2Widget(
            context: Context,
            widgetId: Int,
            packageName: String,
            title: String,
            album: String,
            artist: String,
            bitmap: Bitmap?,
            playing: Boolean,
            streamName: String,
            packageAllowed: Boolean,
            squareSize: Int,
            layoutId: Int
        ) {

            val preferenceManager = PreferenceManager(context)
            // The radius is the preference times scale, with no SCALE_RADIUS factor and no cap.
            val cornerRadius = preferenceManager.getCornerRadius() * context.resources.getDimension(R.dimen.one_dp)
            // When this setting is off the text views are hidden with GONE and no text is written
            // to them.
            val showMusicInfo = preferenceManager.getShowMusicInfo()

            val views = RemoteViews(context.packageName, layoutId)

            // Here streamName is shown as text in the status view rather than as a cast icon. A
            // blank name hides that view.
            if (streamName.isNotBlank()) {
                views.setViewVisibility(R.id.txv_status_widget, View.VISIBLE)
                views.setTextViewText(R.id.txv_status_widget, streamName)
            } else {
                views.setViewVisibility(R.id.txv_status_widget, View.GONE)
            }

            if (showMusicInfo) {
                views.setViewVisibility(R.id.txv_title_large, View.VISIBLE)
                views.setViewVisibility(R.id.txv_subtitle_large, View.VISIBLE)
                // Even with the info shown, a blank title leaves the text views as the layout
                // defines them.
                if (title.isNotBlank()) {
                    views.setTextViewText(R.id.txv_title_large, title)
                    views.setTextViewText(R.id.txv_subtitle_large, "$artist \u2022 $album")
                }
            } else {
                views.setViewVisibility(R.id.txv_title_large, View.GONE)
                views.setViewVisibility(R.id.txv_subtitle_large, View.GONE)
            }

            if (bitmap !== null) {

                // The blur setting goes to fastBlur unchanged, and the result fills the whole
                // square.
                val fullThumbBlur = fastBlur(bitmap, blurMatrixSize = PreferenceManager(context).getBlurRadius())

                views.setBitmap(
                    R.id.imv_art_w_large, "setImageBitmap", createRoundedBitmap(
                        getAlbumArtDrawable(context.resources, fullThumbBlur),
                        squareSize, squareSize, cornerRadius, cornerRadius, cornerRadius, cornerRadius
                    )
                )

                // The background_square_widget drawable is drawn with top corners of 0 and bottom
                // corners of cornerRadius, giving a panel with square top corners and rounded
                // bottom corners.
                views.setBitmap(
                    R.id.full_background, "setImageBitmap", createRoundedBitmap(
                        context.resources.getDrawable(R.drawable.background_square_widget), squareSize, squareSize, 0f, 0f, cornerRadius, cornerRadius
                    )
                )
            }

            // The player icon resource is set for every call, with or without artwork, and without
            // colouring.
            views.setImageViewResource(
                R.id.imv_player_circle_foreground_w, getResourceIconPlayer(context, packageName)
            )

            // Outlined circle icons are set by resource id, so their colours come from the
            // drawables themselves.
            views.setImageViewResource(
                R.id.imv_play_large, if (playing) R.drawable.ic_outline_pause_circle_outline_24 else R.drawable.ic_outline_play_circle_outline_24
            )

            // This is the only function that passes 3 to setTypicallyIntents.
            UpdateWidgetTool.setTypicallyIntents(context, views, packageAllowed, packageName, 3)

            UpdateWidgetTool.updateViewsAppWidget(context, widgetId, views)
        }

        /**
         * Square layout chosen through layoutId, with the artwork filling the square, a panel view
         * named back with rounded bottom corners and the status icon. The radius comes from the
         * getCornerRadius extension on Context, and no palette is used.
         */
        fun updateSimpleSquareWidget(
            context: Context,
            widgetId: Int,
            packageName: String,
            title: String,
            album: String,
            artist: String,
            bitmap: Bitmap?,
            playing: Boolean,
            streamName: String,
            isPackageAllowed: Boolean,
            squareSize: Int,
            layoutId: Int
        ) {

            // getCornerRadius is called on the Context rather than on PreferenceManager, and its
            // value is used as it comes back, with no scale or cap applied here.
            val backgroundRadius = context.getCornerRadius()

            val views = RemoteViews(context.packageName, layoutId)

            // The check uses isEmpty rather than isBlank, so a whitespace-only streamName still
            // shows the status text.
            if (streamName.isEmpty()) {
                views.setViewVisibility(R.id.txv_status_widget, View.GONE)
            } else {
                views.setViewVisibility(R.id.txv_status_widget, View.VISIBLE)
                views.setTextViewText(R.id.txv_status_widget, streamName)
            }
            if (title.isNotBlank()) {
                views.setTextViewText(R.id.txv_title_large, title)
                views.setTextViewText(R.id.txv_subtitle_large, "$artist \u2022 $album")
            }
            if (bitmap !== null) {

                val radiusCornerAlbum = backgroundRadius

                val thumbRounded = getAlbumArtDrawable(context.resources, bitmap)

                // The artwork fills the whole square, with all four corners at the context radius.
                views.setBitmap(
                    R.id.imv_art_w_large, "setImageBitmap", createRoundedBitmap(
                        thumbRounded,
                        squareSize, squareSize, radiusCornerAlbum, radiusCornerAlbum, radiusCornerAlbum, radiusCornerAlbum
                    )
                )

                // The back view gets background_square_widget with top corners of 0 and both
                // bottom corners at the same radius.
                views.setBitmap(
                    R.id.back, "setImageBitmap", createRoundedBitmap(
                        context.resources.getDrawable(R.drawable.background_square_widget), squareSize, squareSize, 0f, 0f, backgroundRadius, radiusCornerAlbum
                    )
                )
            }
            // The status icon is set whether or not artwork exists, from a two-entry resource
            // array.
            val statusArray = getResourceStatusWidget(context, packageName, playing)
            views.setInt(R.id.imv_status_widget_square, "setImageResource", statusArray[0])
            views.setInt(R.id.imv_status_widget_square, "setBackgroundResource", statusArray[1])

            UpdateWidgetTool.setTypicallyIntents(context, views, isPackageAllowed, packageName)
            UpdateWidgetTool.updateViewsAppWidget(context, widgetId, views)
        }

        /**
         * Circle layout chosen through layoutId. The artwork is circle-cropped to squareSize, with
         * a play button and a player badge, each on its own coloured background. Colours come from
         * ColorUtil.getCircularWidgetColors or from MonetColor, using the same source order as the
         * square variants.
         */
        fun updateCircleWidget(
            context: Context,
            widgetId: Int,
            packageName: String,
            bitmap: Bitmap?,
            playing: Boolean,
            streamName: String,
            packageAllowed: Boolean,
            materialColors: Boolean,
            layoutId: Int,
            squareSize: Int
        ) {
            // Logs the package name and its allowed flag at info level on every update.
            Log.i("Circle Widget", "Update circle $packageAllowed  $packageName")

            // Pause while playing and the play arrow otherwise. The same id serves the play glyph
            // below.
            val imvPlayResId = if (playing) R.drawable.ic_baseline_pause_24 else R.drawable.ic_baseline_play_arrow_24

            val views = RemoteViews(context.packageName, layoutId)

            if (bitmap !== null) {
                // circleCropBitmap is given squareSize as its size argument.
                views.setBitmap(
                    R.id.imv_art_w_large, "setImageBitmap", BitmapUtils.circleCropBitmap(bitmap, squareSize)
                )

                Log.i("Circle Widget", "Update circle")

                val preferenceManager = PreferenceManager(context)
                val useMaterial = preferenceManager.getForceMaterialYou()

                // Palette colours come from getCircularWidgetColors rather than the square palette
                // helper. Monet colours are used only under materialColors, with dynamic colour
                // missing or the force preference on, and the storage permission granted.
                val colorsWidget: IntArray? =
                    if (!materialColors)
                        ColorUtil.getCircularWidgetColors(
                            context,
                            bitmap,
                            materialColors
                        )
                    else {
                        if (Utils.isDynamicColorAvailable() && !useMaterial)
                            ColorUtil.getCircularWidgetColors(
                                context,
                                bitmap,
                                materialColors
                            )
                        else if (ActivityCompat.checkSelfPermission(
                                context,
                                READ_EXTERNAL_STORAGE
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            val monet = MonetColor(context)
                            monet.updateMonetColorsInternal()
                            monet.myColors
                        } else ColorUtil.getCircularWidgetColors(
                            context, bitmap, materialColors
                        )
                    }

                if (colorsWidget !== null) {

                    Log.i("Circle Widget", "Update Colors widget")

                    // Fixed roles by index: 0 fills the play circle, 1 colours the play glyph, 2
                    // fills the player badge and 3 colours the player icon. A non-null array must
                    // hold four entries.
                    val backgroundColor = colorsWidget[0]
                    val foregroundColor = colorsWidget[1]
                    val backgroundPlayer = colorsWidget[2]
                    val playerColor = colorsWidget[3]

                    // One size from button_colored_circle_widget_size is used for both background
                    // circles, each rendered at exactly that size.
                    val size = context.resources.getDimension(R.dimen.button_colored_circle_widget_size).toInt()

                    views.setBitmap(
                        R.id.imv_play_circle_background_w, "setImageBitmap", ColorUtil.getDrawableSolidSized(
                            context,
                            backgroundColor,
                            size, size, R.drawable.background_play_circle_widget
                        ).toBitmap(size, size)
                    )

                    views.setBitmap(
                        R.id.imv_play_circle_foreground_w,
                        "setImageBitmap",
                        ColorUtil.getDrawableColoredSolid(
                            context,
                            foregroundColor,
                            imvPlayResId
                        ).toBitmap(),
                    )

                    // The player badge uses the background_radial_darker drawable filled with
                    // index 2.
                    views.setBitmap(
                        R.id.imv_player_circle_background_w, "setImageBitmap", ColorUtil.getDrawableSolidSized(
                            context,
                            backgroundPlayer,
                            size, size, R.drawable.background_radial_darker
                        ).toBitmap(size, size)
                    )

                    // The player icon resource comes from getResourceIconPlayer for packageName
                    // and is coloured with index 3.
                    val playerResId = getResourceIconPlayer(context, packageName)

                    views.setBitmap(
                        R.id.imv_player_circle_foreground_w,
                        "setImageBitmap",
                        ColorUtil.getDrawableColoredSolid(
                            context,
                            playerColor,
                            playerResId
                        ).toBitmap(),
                    )
                } else views.setImageViewResource(
                    R.id.imv_player_circle_foreground_w, imvPlayResId
                )
            }

            // Cast visibility does not depend on the bitmap or the colours.
            if (streamName.isNotBlank()) {
                views.setViewVisibility(
                    R.id.imv_status_cast, View.VISIBLE
                )
            } else {
                views.setViewVisibility(
                    R.id.imv_status_cast, View.GONE
                )
            }

            UpdateWidgetTool.setTypicallyIntents(context, views, packageAllowed, packageName, 1)

            UpdateWidgetTool.updateViewsAppWidget(context, widgetId, views)

        }

        /**
         * Circle layout without colour work. It sets the circle-cropped artwork and the plain play
         * and player icon resources. It is internal, so it is visible only within this module.
         */
        internal fun updateSimpleCircleWidget(
            context: Context,
            widgetId: Int,
            packageName: String,
            title: String,
            album: String,
            artist: String,
            bitmap: Bitmap?,
            playing: Boolean,
            streamName: String,
            packageAllowed: Boolean,
            layoutId: Int,
            squareSize: Int
        ) {

            val imvPlayResId = if (playing) R.drawable.ic_baseline_pause_24 else R.drawable.ic_baseline_play_arrow_24

            val views = RemoteViews(context.packageName, layoutId)

            if (bitmap !== null) {
                views.setBitmap(
                    R.id.imv_art_w_large, "setImageBitmap", BitmapUtils.circleCropBitmap(bitmap, squareSize)
                )

                Log.i("Circle Widget", "Update circle")

                // Icons are set by resource id without colouring, and only when a bitmap is
                // present.
                views.setImageViewResource(R.id.imv_play_circle_foreground_w, imvPlayResId)
                views.setImageViewResource(
                    R.id.imv_player_circle_foreground_w, getResourceIconPlayer(context, packageName)
                )
            }

            // A non-blank streamName shows the cast icon; a blank one removes it with GONE.
            if (streamName.isNotBlank()) {
                views.setViewVisibility(R.id.imv_status_cast, View.VISIBLE)
            } else {
                views.setViewVisibility(R.id.imv_status_cast, View.GONE)
            }

            UpdateWidgetTool.setTypicallyIntents(context, views, packageAllowed, packageName, 1)

            UpdateWidgetTool.updateViewsAppWidget(context, widgetId, views)
        }

        /**
         * Large layout with a 132dp square artwork, a solid background of backgroundWidth by
         * 180dp, a play button on an accent circle and accent-coloured next, previous, volume and
         * player icons. Colours use the square palette or Monet in the shared source order, and
         * the stream name is shown as text.
         */
        fun updateLargeWidget(
            context: Context,
            widgetId: Int,
            packageName: String,
            title: String,
            album: String,
            artist: String,
            bitmap: Bitmap?,
            playing: Boolean,
            streamName: String,
            packageAllowed: Boolean,
            materialColors: Boolean,
            backgroundWidth: Int
        ) {

            val views = RemoteViews(context.packageName, R.layout.large_app_widget)

            if (bitmap !== null) {

                val scale = context.resources.getDimension(R.dimen.one_dp)
                // 132dp for both sides of the artwork, 396 px at scale 3.
                val widthAlbumArt = (132 * scale).toInt()
                // The background height is 180dp, 540 px at scale 3.
                val heightBack = (180 * scale).toInt()
                context.resources.getDimensionPixelSize(R.dimen.widget_large_height)

                val preferenceManager = PreferenceManager(context)
                val useMaterial = preferenceManager.getForceMaterialYou()

                // This radius is not capped in this function. The same value rounds both the 132dp
                // artwork and the 180dp background.
                val radiusCorner = preferenceManager.getCornerRadius() * context.resources.getDimension(R.dimen.one_dp) * UpdateWidgetTool.SCALE_RADIUS

                val thumbRounded = getAlbumArtDrawable(context.resources, bitmap)

                views.setBitmap(
                    R.id.imv_art_w_square, "setImageBitmap", createRoundedBitmap(
                        drawable = thumbRounded, width = widthAlbumArt, height = widthAlbumArt, topLeft = radiusCorner, topRight = radiusCorner, bottomLeft = radiusCorner, bottomRight = radiusCorner
                    )
                )

                val colorsWidget: IntArray? =
                    if (!materialColors) ColorUtil.getSquareWidgetColors(
                        context, bitmap, materialColors
                    ) else if (Utils.isDynamicColorAvailable() && !useMaterial) ColorUtil.getSquareWidgetColors(
                        context, bitmap, materialColors
                    ) else if (ActivityCompat.checkSelfPermission(
                            context, READ_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        val monet = MonetColor(context)
                        monet.updateMonetColorsInternal()
                        monet.myColors
                    } else ColorUtil.getSquareWidgetColors(
                        context, bitmap, materialColors
                    )

                var primaryColor = Color.WHITE
                var bgColor: Int
                var accentColor = Color.WHITE

                // Index 1 is the accent, index 3 the text colour for both lines and index 0 the
                // background, so a non-null array needs four entries whatever materialColors is.
                if (colorsWidget !== null) {
                    accentColor = colorsWidget[1]
                    primaryColor = colorsWidget[3]
                    bgColor = colorsWidget[0]
                } else {
                    bgColor = context.resources.getColor(R.color.black_spotify)
                }

                views.setImageViewBitmap(
                    R.id.full_background, createRoundedColoredBitmap(
                        color = bgColor,
                        width = backgroundWidth,
                        height = heightBack,
                        topLeft = radiusCorner,
                        topRight = radiusCorner,
                        bottomLeft = radiusCorner,
                        bottomRight = radiusCorner
                    )
                )

                views.setTextColor(R.id.txv_title_large, primaryColor)
                views.setTextColor(R.id.txv_subtitle_large, primaryColor)

                // This layout uses the _dark variants of the play and pause icons, which are then
                // coloured with the background colour.
                val id = if (playing) R.drawable.ic_baseline_pause_24_dark else R.drawable.ic_baseline_play_arrow_24_dark

                val bitmapDrawablePlay = ColorUtil.getDrawableColoredSolid(context, bgColor, id).toBitmap()
                // Only the play button gets a circle here. Next, previous, volume and player icons
                // are coloured with the accent directly.
                val bitmapDrawableBackground = ColorUtil.getDrawableSolid(context, accentColor, R.drawable.background_circle_gray).toBitmap()

                views.setBitmap(
                    R.id.background_ic_play_large, "setImageBitmap", bitmapDrawableBackground
                )

                views.setBitmap(
                    R.id.imv_play_large, "setImageBitmap", bitmapDrawablePlay
                )

                views.setBitmap(
                    R.id.imv_next_large, "setImageBitmap", ColorUtil.getDrawableColoredSolid(context, accentColor, R.drawable.ic_outline_skip_next_24).toBitmap()
                )

                views.setBitmap(
                    R.id.imv_prev_large, "setImageBitmap", ColorUtil.getDrawableColoredSolid(context, accentColor, R.drawable.ic_outline_skip_previous_24).toBitmap()
                )

                views.setBitmap(
                    R.id.imv_vol_down_large, "setImageBitmap", ColorUtil.getDrawableColoredSolid(context, accentColor, R.drawable.ic_outline_volume_down_24).toBitmap()
                )

                views.setBitmap(
                    R.id.imv_vol_up_large, "setImageBitmap", ColorUtil.getDrawableColoredSolid(context, accentColor, R.drawable.ic_outline_volume_up_24).toBitmap()
                )

                // The player icon is coloured with the accent like the other secondary controls.
                val playerResId = getResourceIconPlayer(context, packageName)

                views.setBitmap(
                    R.id.imv_player_circle_foreground_w,
                    "setImageBitmap",
                    ColorUtil.getDrawableColoredSolid(
                        context,
                        accentColor,
                        playerResId
                    ).toBitmap(),
                )

            }

            // A blank streamName hides the status text. Otherwise the name itself is shown.
            if (streamName.isBlank()) {
                views.setViewVisibility(R.id.txv_status_widget, View.GONE)

            } else {
                views.setViewVisibility(R.id.txv_status_widget, View.VISIBLE)
                views.setTextViewText(R.id.txv_status_widget, streamName)

            }
            if (title.isNotBlank()) {
                views.setTextViewText(R.id.txv_title_large, title)
                views.setTextViewText(R.id.txv_subtitle_large, "$artist \u2022 $album")
            }

            UpdateWidgetTool.setTypicallyIntents(context, views, packageAllowed, packageName, 2)

            UpdateWidgetTool.updateViewsAppWidget(context, widgetId, views)
        }

        /**
         * Large layout with fixed colours: the rounded 132dp artwork, a simple_square_widget
         * background of backgroundWidth by 180dp, a dark play or pause icon and a player icon
         * coloured simple_square_text_widget. There is no palette or Monet lookup.
         */
        fun updateSimpleLargeWidget(
            context: Context,
            widgetId: Int,
            packageName: String,
            title: String,
            album: String,
            artist: String,
            bitmap: Bitmap?,
            playing: Boolean,
            streamName: String,
            packageAllowed: Boolean,
            backgroundWidth: Int
        ) {

            val views = RemoteViews(context.packageName, R.layout.large_app_widget)

            if (bitmap !== null) {

                val scale = context.resources.getDimension(R.dimen.one_dp)
                val widthAlbumArt = (scale * 132).toInt()

                // The radius is not capped here and is shared by the artwork and the background.
                val radiusCorner = PreferenceManager(context).getCornerRadius() * context.resources.getDimension(R.dimen.one_dp) * UpdateWidgetTool.SCALE_RADIUS

                val thumbRounded = getAlbumArtDrawable(context.resources, bitmap)

                views.setBitmap(
                    R.id.imv_art_w_square, "setImageBitmap", createRoundedBitmap(
                        drawable = thumbRounded, width = widthAlbumArt, height = widthAlbumArt, topLeft = radiusCorner, topRight = radiusCorner, bottomLeft = radiusCorner, bottomRight = radiusCorner
                    )
                )

                // The 180dp background height is computed inline: 540 px at scale 3.
                views.setImageViewBitmap(
                    R.id.full_background, createRoundedColoredBitmap(
                        color = context.resources.getColor(R.color.simple_square_widget),
                        width = backgroundWidth,
                        height = (180 * scale).toInt(),
                        topLeft = radiusCorner,
                        topRight = radiusCorner,
                        bottomLeft = radiusCorner,
                        bottomRight = radiusCorner
                    )
                )

                // Set by resource id, so the icon keeps its own colours.
                views.setImageViewResource(
                    R.id.imv_play_large, if (playing) R.drawable.ic_baseline_pause_24_dark else R.drawable.ic_baseline_play_arrow_24_dark
                )

                val playerResId = getResourceIconPlayer(context, packageName)

                views.setBitmap(
                    R.id.imv_player_circle_foreground_w,
                    "setImageBitmap",
                    ColorUtil.getDrawableColoredSolid(
                        context,
                        context.resources.getColor(R.color.simple_square_text_widget),
                        playerResId
                    ).toBitmap(),
                )
            }

            // Stream name and track text are updated whether or not a bitmap was given.
            if (streamName.isNotBlank()) {
                views.setViewVisibility(R.id.txv_status_widget, View.VISIBLE)
                views.setTextViewText(R.id.txv_status_widget, streamName)
            } else {
                views.setViewVisibility(R.id.txv_status_widget, View.GONE)
            }
            if (title.isNotBlank()) {
                views.setTextViewText(R.id.txv_title_large, title)
                views.setTextViewText(R.id.txv_subtitle_large, "$artist \u2022 $album")
            }

            UpdateWidgetTool.setTypicallyIntents(context, views, packageAllowed, packageName, 2)

            UpdateWidgetTool.updateViewsAppWidget(context, widgetId, views)
        }

        /**
         * Fills the large_image_3 layout: a 110 by 132 dp artwork, a 164dp-high background, three
         * buttons on accent circles, accent volume controls and a player icon. Two radius settings
         * are used, each capped against its own shape.
         */
        fun updateLargeWidgetV2(
            context: Context,
            widgetId: Int,
            packageName: String,
            title: String,
            album: String,
            artist: String,
            bitmap: Bitmap?,
            playing: Boolean,
            streamName: String,
            packageAllowed: Boolean,
            materialColors: Boolean,
            backgroundWidth: Int
        ) {

            val views = RemoteViews(context.packageName, R.layout.large_image_3)

            if (bitmap !== null) {

                val prefs = PreferenceManager(context)

                val useMaterial = prefs.getForceMaterialYou()

                val scale = context.resources.getDimension(R.dimen.one_dp)

                // At scale 3 the background is 492 px high and the artwork 330 by 396 px.
                val heightBack = scale * 164
                val widthAlbumArt = 110 * scale
                val heightAlbumArt = 132 * scale

                val radiusCornerAlbumRaw = prefs.getAlbumArtCornerRadius() * scale * UpdateWidgetTool.SCALE_RADIUS
                val radiusCornerRaw = prefs.getCornerRadius() * scale * UpdateWidgetTool.SCALE_RADIUS

                // The background cap is half its height plus one scale unit: 246 + 3 = 249 at
                // scale 3.
                val radiusCorner = radiusCornerRaw.coerceAtMost(heightBack / 2 + scale)
                // The artwork cap uses half its width, the shorter side, plus one scale unit: 165
                // + 3 = 168 at scale 3.
                val radiusCornerAlbum = radiusCornerAlbumRaw.coerceAtMost(widthAlbumArt / 2 + scale)

                Log.i("Update Widget", "Radius Album: $radiusCornerAlbum height $heightAlbumArt width $widthAlbumArt")

                // ImageUtils.cropLargeVertical prepares the artwork for the taller-than-wide frame
                // before rounding.
                val thumbRounded = getAlbumArtDrawable(context.resources, ImageUtils.cropLargeVertical(bitmap))

                views.setBitmap(
                    R.id.imv_art_w_square, "setImageBitmap", createRoundedBitmap(
                        drawable = thumbRounded, width = widthAlbumArt.toInt(), height = heightAlbumArt.toInt(), topLeft = radiusCornerAlbum, topRight = radiusCornerAlbum, bottomLeft = radiusCornerAlbum, bottomRight = radiusCornerAlbum
                    )
                )

                val colorsWidget: IntArray? =
                    if (!materialColors) ColorUtil.getSquareWidgetColors(
                        context, bitmap, materialColors
                    ) else if (Utils.isDynamicColorAvailable() && !useMaterial) ColorUtil.getSquareWidgetColors(
                        context, bitmap, materialColors
                    ) else if (ActivityCompat.checkSelfPermission(
                            context, READ_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        val monet = MonetColor(context)
                        monet.updateMonetColorsInternal()
                        monet.myColors
                    } else ColorUtil.getSquareWidgetColors(
                        context, bitmap, materialColors
                    )

                var primaryColor = Color.WHITE
                var bgColor: Int
                var accentColor = Color.WHITE

                // The same four-index mapping as updateLargeWidget: accent 1, text 3, background
                // 0.
                if (colorsWidget !== null) {
                    accentColor = colorsWidget[1]
                    primaryColor = colorsWidget[3]
                    bgColor = colorsWidget[0]
                } else {
                    bgColor = context.resources.getColor(R.color.black_spotify)
                }

                views.setImageViewBitmap(
                    R.id.full_background, createRoundedColoredBitmap(
                        color = bgColor, width = backgroundWidth, height = heightBack.toInt(), topLeft = radiusCorner, topRight = radiusCorner, bottomLeft = radiusCorner, bottomRight = radiusCorner
                    )
                )

                views.setTextColor(R.id.txv_title_large, primaryColor)
                views.setTextColor(R.id.txv_subtitle_large, primaryColor)

                val playIconId = if (playing) R.drawable.ic_pause_outlined else R.drawable.ic_outline_play_arrow_24

                // Glyphs use the background colour on circles in the accent colour. One circle
                // bitmap is shared by play, next and previous.
                val bitmapDrawablePlay = ColorUtil.getDrawableColoredSolid(context, bgColor, playIconId).toBitmap()
                val bitmapDrawableBackground = ColorUtil.getDrawableSolid(context, accentColor, R.drawable.background_circle_gray).toBitmap()

                views.setBitmap(
                    R.id.background_ic_play_large, "setImageBitmap", bitmapDrawableBackground
                )
                views.setBitmap(
                    R.id.background_ic_next_large, "setImageBitmap", bitmapDrawableBackground
                )
                views.setBitmap(
                    R.id.background_ic_prev_large, "setImageBitmap", bitmapDrawableBackground
                )

                views.setBitmap(
                    R.id.imv_play_large, "setImageBitmap", bitmapDrawablePlay
                )

                views.setBitmap(
                    R.id.imv_next_large, "setImageBitmap", ColorUtil.getDrawableColoredSolid(
                        context, bgColor, R.drawable.ic_outline_skip_next_24
                    ).toBitmap()
                )

                views.setBitmap(
                    R.id.imv_prev_large, "setImageBitmap", ColorUtil.getDrawableColoredSolid(
                        context, bgColor, R.drawable.ic_outline_skip_previous_24
                    ).toBitmap()
                )

                // The volume and player icons have no circle and are coloured with the accent
                // directly.
                views.setBitmap(
                    R.id.imv_vol_down_large, "setImageBitmap", ColorUtil.getDrawableColoredSolid(
                        context, accentColor, R.drawable.ic_outline_volume_down_24
                    ).toBitmap()
                )

                views.setBitmap(
                    R.id.imv_vol_up_large, "setImageBitmap", ColorUtil.getDrawableColoredSolid(
                        context, accentColor, R.drawable.ic_outline_volume_up_24
                    ).toBitmap()
                )

                val playerResId = getResourceIconPlayer(context, packageName)

                views.setBitmap(R.id.imv_player_circle_foreground_w,
                    "setImageBitmap",
                    ColorUtil.getDrawableColoredSolid(
                        context, accentColor, playerResId
                    ).toBitmap())
            }

            // Status text follows streamName: hidden when blank, otherwise visible with the name.
            if (streamName.isBlank()) {
                views.setViewVisibility(R.id.txv_status_widget, View.GONE)

            } else {
                views.setViewVisibility(R.id.txv_status_widget, View.VISIBLE)
                views.setTextViewText(R.id.txv_status_widget, streamName)

            }

            if (title.isNotBlank()) {
                views.setTextViewText(R.id.txv_title_large, title)
                views.setTextViewText(R.id.txv_subtitle_large, "$artist \u2022 $album")
            }

            UpdateWidgetTool.setTypicallyIntents(context, views, packageAllowed, packageName, 2)

            UpdateWidgetTool.updateViewsAppWidget(context, widgetId, views)
        }

        /**
         * Fills large_one_blur_material_widget. The artwork is centre-cropped to the widget size,
         * run through fastBlur at half the blur setting and rounded, and a coloured layer goes
         * over it. A 118dp rounded square of the artwork, circled buttons, volume controls, a
         * player icon and the app name follow. bitmap is non-null.
         */
        fun updateLargeOneBlurMaterial(
            context: Context,
            widgetId: Int,
            packageName: String,
            title: String,
            album: String,
            artist: String,
            bitmap: Bitmap,
            playing: Boolean,
            streamName: String,
            packageAllowed: Boolean,
            materialColors: Boolean,
            width: Int,
            height: Int
        ) {

            val views = RemoteViews(context.packageName, R.layout.large_one_blur_material_widget)

            val prefs = PreferenceManager(context)
            val scale = context.resources.getDimension(R.dimen.one_dp)

            val radiusCornerRaw = prefs.getCornerRadius() * scale * UpdateWidgetTool.SCALE_RADIUS
            // The blur setting is halved before it reaches fastBlur, so 20 becomes 10.
            val blurRadius = prefs.getBlurRadius() / 2

            // The crop matches the backdrop frame to width by height.
            val thumbCropped = BitmapUtils.centerCropBitmap(bitmap, width, height)

            val thumbBlur = fastBlur(thumbCropped, blurMatrixSize = blurRadius)

            // Capped at half the widget height using integer division, so 301 gives 150.0.
            val radiusCorner = radiusCornerRaw.coerceAtMost((height / 2).toFloat())

            views.setBitmap(
                R.id.imv_art_w_large, "setImageBitmap", createRoundedBitmap(
                    drawable = getAlbumArtDrawable(context.resources, thumbBlur),
                    width = width, height = height, topLeft = radiusCorner,
                    topRight = radiusCorner,
                    bottomLeft = radiusCorner,
                    bottomRight = radiusCorner
                )
            )

            val sizeAlbumArt = (scale * 118).toInt()
            // The artwork radius is the backdrop radius capped again at half the 118dp side: 354 /
            // 2 = 177 at scale 3.
            val radiusCornerAlbum = radiusCorner.coerceAtMost((sizeAlbumArt / 2).toFloat())

            views.setBitmap(
                R.id.imv_art_w_square, "setImageBitmap", createRoundedBitmap(
                    drawable = getAlbumArtDrawable(context.resources, bitmap),
                    width = sizeAlbumArt, height = sizeAlbumArt, topLeft = radiusCornerAlbum,
                    topRight = radiusCornerAlbum,
                    bottomLeft = radiusCornerAlbum,
                    bottomRight = radiusCornerAlbum
                )
            )

            val colorsWidget: IntArray? =
                if (!materialColors) ColorUtil.getSquareWidgetColors(context, bitmap, materialColors)
                else {
                    Utils.isDynamicColorAvailable()
                    // The force-Material preference is not read; only the storage permission
                    // selects Monet colours.
                    if (ActivityCompat.checkSelfPermission(context, READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        val monet = MonetColor(context)
                        monet.updateMonetColorsInternal()
                        monet.myColors
                    } else {
                        ColorUtil.getSquareWidgetColors(context, bitmap, materialColors)
                    }
                }

            var textColor = Color.WHITE
            var subTextColor = Color.WHITE
            var colorBg: Int

            // Index 3 feeds both text lines under Material colours, otherwise the title uses index
            // 1 and the subtitle index 2.
            if (colorsWidget !== null) {
                subTextColor = if (materialColors) colorsWidget[3] else colorsWidget[2]
                textColor = if (materialColors) colorsWidget[3] else colorsWidget[1]
                colorBg = colorsWidget[0]
            } else {
                colorBg = context.resources.getColor(R.color.black_spotify)
            }

            // adjustAlpha gets 0.7 for Material colours and 0.6 otherwise, a lower value than the
            // 0.65 the slim and square blur layouts use.
            views.setImageViewBitmap(R.id.full_background, createRoundedColoredBitmap(color = ColorUtil.adjustAlpha(colorBg, if (materialColors) 0.7f else 0.6f), width = width, height = height, topLeft = radiusCorner, topRight = radiusCorner, bottomLeft = radiusCorner, bottomRight = radiusCorner))

            views.setTextColor(R.id.txv_title_large, textColor)
            views.setTextColor(R.id.txv_subtitle_large, subTextColor)

            views.setTextColor(R.id.txv_player_name_app_widget, textColor)

            val id = if (playing) R.drawable.ic_pause_outlined else R.drawable.ic_outline_play_arrow_24

            // The glyphs use the background colour; the shared circles use the text colour.
            val bitmapDrawablePlay = ColorUtil.getDrawableColoredSolid(context, colorBg, id).toBitmap()
            val bitmapDrawableBackground = ColorUtil.getDrawableSolid(context, textColor, R.drawable.background_circle_gray).toBitmap()

            views.setBitmap(
                R.id.background_ic_play_large, "setImageBitmap", bitmapDrawableBackground
            )
            views.setBitmap(
                R.id.background_ic_next_large, "setImageBitmap", bitmapDrawableBackground
            )
            views.setBitmap(
                R.id.background_ic_prev_large, "setImageBitmap", bitmapDrawableBackground
            )

            views.setBitmap(
                R.id.imv_play_large, "setImageBitmap", bitmapDrawablePlay
            )

            views.setBitmap(
                R.id.imv_next_large, "setImageBitmap", ColorUtil.getDrawableColoredSolid(context, colorBg, R.drawable.ic_outline_skip_next_24).toBitmap()
            )

            views.setBitmap(
                R.id.imv_prev_large, "setImageBitmap", ColorUtil.getDrawableColoredSolid(context, colorBg, R.drawable.ic_outline_skip_previous_24).toBitmap()
            )

            // The player icon and the volume icons use the text colour with no circle.
            views.setBitmap(
                R.id.imv_player_circle_foreground_w,
                "setImageBitmap",
                ColorUtil.getDrawableColoredSolid(
                    context, textColor, getResourceIconPlayer(context, packageName)
                ).toBitmap()
            )

            views.setBitmap(
                R.id.imv_vol_down_large, "setImageBitmap", ColorUtil.getDrawableColoredSolid(context, textColor, R.drawable.ic_outline_volume_down_24).toBitmap()
            )
            views.setBitmap(
                R.id.imv_vol_up_large, "setImageBitmap", ColorUtil.getDrawableColoredSolid(context, textColor, R.drawable.ic_outline_volume_up_24).toBitmap()
            )

            if (title.isNotBlank()) {
                views.setTextViewText(R.id.txv_title_large, title)
                views.setTextViewText(R.id.txv_subtitle_large, "$artist \u2022 $album")
            }

            // The app name shown comes from Utils.getAppName for the player package.
            views.setTextViewText(R.id.txv_player_name_app_widget, Utils.getAppName(context, packageName))

            UpdateWidgetTool.setTypicallyIntents(context, views, packageAllowed, packageName, 2)

            UpdateWidgetTool.updateViewsAppWidget(context, widgetId, views)

        }

        /**
         * Fills large_zero_blur_material_widget. The artwork is centre-cropped, run through
         * fastBlur at half the blur setting and rounded. It is covered by a three-stop gradient
         * made from the background colour at different adjustAlpha factors, followed by circled
         * buttons, volume controls and the app name. The palette call asks for forceTextColor.
         * bitmap is non-null.
         */
        fun updateLargeZeroBlurMaterial(
            context: Context,
            widgetId: Int,
            packageName: String,
            title: String,
            album: String,
            artist: String,
            bitmap: Bitmap,
            playing: Boolean,
            streamName: String,
            packageAllowed: Boolean,
            materialColors: Boolean,
            width: Int,
            height: Int
        ) {

            val views = RemoteViews(context.packageName, R.layout.large_zero_blur_material_widget)

            val prefs = PreferenceManager(context)
            val scale = context.resources.getDimension(R.dimen.one_dp)

            var radiusCorner = prefs.getCornerRadius() * scale * UpdateWidgetTool.SCALE_RADIUS
            // height / 2 is integer division, so a height of 301 caps the radius at 150.0.
            if (radiusCorner > height / 2) {
                radiusCorner = (height / 2).toFloat()
            }
            // Half the blur setting, as in updateLargeOneBlurMaterial.
            val blurR = prefs.getBlurRadius() / 2

            val thumbCropped = BitmapUtils.centerCropBitmap(bitmap, width, height)

            val thumbBlur = fastBlur(thumbCropped, blurMatrixSize = blurR)

            views.setBitmap(
                R.id.imv_art_w_large, "setImageBitmap", createRoundedBitmap(
                    drawable = getAlbumArtDrawable(context.resources, thumbBlur),
                    width = width, height = height, topLeft = radiusCorner,
                    topRight = radiusCorner,
                    bottomLeft = radiusCorner,
                    bottomRight = radiusCorner
                )
            )

            // Both palette calls pass forceTextColor = true, unlike any other function here.
            val colorsWidget: IntArray? =
                if (!materialColors) ColorUtil.getSquareWidgetColors(context, bitmap, materialColors, forceTextColor = true)
                else {
                    Utils.isDynamicColorAvailable()
                    // The storage permission alone decides whether MonetColor supplies the colours
                    // under materialColors.
                    if (ActivityCompat.checkSelfPermission(context, READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        val monet = MonetColor(context)
                        monet.updateMonetColorsInternal()
                        monet.myColors
                    } else {
                        ColorUtil.getSquareWidgetColors(context, bitmap, materialColors, forceTextColor = true)
                    }
                }

            var textColor = Color.WHITE
            var subTextColor = Color.WHITE
            var colorBg: Int

            if (colorsWidget !== null) {
                textColor = if (materialColors) colorsWidget[3] else colorsWidget[1]
                subTextColor = if (materialColors) colorsWidget[3] else colorsWidget[2]
                colorBg = colorsWidget[0]
            } else {
                colorBg = context.resources.getColor(R.color.black_spotify)
            }

            // Under Material colours the gradient stops are the background colour at adjustAlpha
            // factors 0.85, 0.85 and 0.25. Otherwise they are 0.9, 0.7 and 0.2. The gradient is
            // sized to width by height, then rounded like the backdrop.
            if (materialColors) {
                val color1 = ColorUtil.adjustAlpha(colorBg, 0.85f)
                val color2 = ColorUtil.adjustAlpha(colorBg, 0.85f)
                val color3 = ColorUtil.adjustAlpha(colorBg, 0.25f)
                views.setBitmap(
                    R.id.full_background, "setImageBitmap", createRoundedBitmap(
                        drawable = ColorUtil.getDrawableGradientSized(context, color1, color2, color3, width, height, R.drawable.gradient_background_blur_material),
                        width = width, height = height, topLeft = radiusCorner, topRight = radiusCorner, bottomLeft = radiusCorner, bottomRight = radiusCorner
                    )
                )
            } else {
                val color1 = ColorUtil.adjustAlpha(colorBg, 0.9f)
                val color2 = ColorUtil.adjustAlpha(colorBg, 0.7f)
                val color3 = ColorUtil.adjustAlpha(colorBg, 0.2f)
                views.setBitmap(
                    R.id.full_background, "setImageBitmap", createRoundedBitmap(
                        drawable = ColorUtil.getDrawableGradientSized(context, color1, color2, color3, width, height, R.drawable.gradient_background_blur_material),
                        width = width, height = height, topLeft = radiusCorner, topRight = radiusCorner, bottomLeft = radiusCorner, bottomRight = radiusCorner
                    )
                )
            }

            // textColor goes through adjustAlpha with factor 1f before it is used for the title,
            // the player name, the button circles and the volume icons. The subtitle colour is not
            // passed through it.
            textColor = ColorUtil.adjustAlpha(textColor, 1f)

            views.setTextColor(R.id.txv_title_large, textColor)
            views.setTextColor(R.id.txv_subtitle_large, subTextColor)

            views.setTextColor(R.id.txv_player_name_app_widget, textColor)

            // This layout uses the baseline play and pause icons, coloured with the background
            // colour.
            val id = if (playing) R.drawable.ic_baseline_pause_24 else R.drawable.ic_baseline_play_arrow_24

            val bitmapDrawablePlay = ColorUtil.getDrawableColoredSolid(context, colorBg, id).toBitmap()
            val bitmapDrawableBackground = ColorUtil.getDrawableSolid(context, textColor, R.drawable.background_circle_gray).toBitmap()

            views.setBitmap(
                R.id.background_ic_play_large, "setImageBitmap", bitmapDrawableBackground
            )
            views.setBitmap(
                R.id.background_ic_next_large, "setImageBitmap", bitmapDrawableBackground
            )
            views.setBitmap(
                R.id.background_ic_prev_large, "setImageBitmap", bitmapDrawableBackground
            )

            views.setBitmap(
                R.id.imv_play_large, "setImageBitmap", bitmapDrawablePlay
            )

            views.setBitmap(
                R.id.imv_next_large, "setImageBitmap", ColorUtil.getDrawableColoredSolid(context, colorBg, R.drawable.ic_outline_skip_next_24).toBitmap()
            )

            views.setBitmap(
                R.id.imv_prev_large, "setImageBitmap", ColorUtil.getDrawableColoredSolid(context, colorBg, R.drawable.ic_outline_skip_previous_24).toBitmap()
            )

            // Volume icons take the adjusted text colour and have no circle behind them.
            views.setBitmap(
                R.id.imv_vol_down_large, "setImageBitmap", ColorUtil.getDrawableColoredSolid(context, textColor, R.drawable.ic_outline_volume_down_24).toBitmap()
            )
            views.setBitmap(
                R.id.imv_vol_up_large, "setImageBitmap", ColorUtil.getDrawableColoredSolid(context, textColor, R.drawable.ic_outline_volume_up_24).toBitmap()
            )

            if (title.isNotBlank()) {
                views.setTextViewText(R.id.txv_title_large, title)
                views.setTextViewText(R.id.txv_subtitle_large, "$artist \u2022 $album")
            }

            // The app name is written on every call, with no blank check.
            views.setTextViewText(R.id.txv_player_name_app_widget, Utils.getAppName(context, packageName))

            UpdateWidgetTool.setTypicallyIntents(context, views, packageAllowed, packageName, 2)

            UpdateWidgetTool.updateViewsAppWidget(context, widgetId, views)

        }

        /**
         * Slim layout with fixed colours. The artwork is cropped by ImageUtils.cropBitmap with
         * 0.33f, run through fastBlur and drawn over the full backdrop of backgroundWidth by 90dp.
         * A background_full_widget layer and outlined play icons complete it. A null bitmap leaves
         * every image as the layout defines it.
         */
        fun updateBlurSlimWidget(
            context: Context, widgetId: Int, packageName: String, title: String, album: String, artist: String, bitmap: Bitmap?, playing: Boolean,
            streamName: String, packageAllowed: Boolean, backgroundWidth: Int
        ) {

            val views = RemoteViews(context.packageName, R.layout.slim_blur_app_widget)

            if (bitmap !== null) {

                val scale = context.resources.getDimension(R.dimen.one_dp)
                // The backdrop height is 90dp, 270 px at scale 3.
                val backgroundSize = (90 * scale).toInt()

                val prefs = PreferenceManager(context)

                var radiusCorner = prefs.getCornerRadius() * scale * UpdateWidgetTool.SCALE_RADIUS

                // cropBitmap takes 0.33f here; updateBlurLargeWidget passes 0.48f for its taller
                // backdrop.
                val thumbCropped = ImageUtils.cropBitmap(bitmap, 0.33f)

                val blurr = prefs.getBlurRadius()

                val thumbBlur = fastBlur(thumbCropped, blurMatrixSize = blurr)

                val backgroundFull = getAlbumArtDrawable(context.resources, thumbBlur)

                // The cap at half the backdrop height is applied after the fastBlur work and
                // before any drawing, so both rounded layers use the capped value: 135 at scale 3.
                radiusCorner = radiusCorner.coerceAtMost((backgroundSize / 2).toFloat())

                val radCornerIn = radiusCorner

                // The processed artwork is stretched into backgroundWidth by 90dp, with all
                // corners at the capped radius.
                views.setBitmap(
                    R.id.imv_art_w_large, "setImageBitmap", createRoundedBitmap(
                        drawable = backgroundFull,
                        width = backgroundWidth, height = backgroundSize, topLeft = radiusCorner,
                        topRight = radCornerIn,
                        bottomLeft = radCornerIn,
                        bottomRight = radCornerIn
                    )
                )

                // The background layer uses the background_full_widget colour at the same size and
                // radius as the artwork backdrop.
                views.setImageViewBitmap(
                    R.id.full_background, createRoundedColoredBitmap(
                        color = context.resources.getColor(R.color.background_full_widget),
                        width = backgroundWidth,
                        height = backgroundSize,
                        topLeft = radiusCorner,
                        topRight = radiusCorner,
                        bottomLeft = radiusCorner,
                        bottomRight = radiusCorner
                    )
                )

                views.setImageViewResource(
                    R.id.imv_play_large, if (playing) R.drawable.ic_outline_pause_circle_outline_24 else R.drawable.ic_outline_play_circle_outline_24
                )
            }

            if (title.isNotBlank()) {
                views.setTextViewText(R.id.txv_title_large, title)
                views.setTextViewText(R.id.txv_subtitle_large, "$artist \u2022 $album")
            }

            // This slim variant passes no trailing argument to setTypicallyIntents.
            UpdateWidgetTool.setTypicallyIntents(context, views, packageAllowed, packageName)

            UpdateWidgetTool.updateViewsAppWidget(context, widgetId, views)
        }

        /**
         * Large layout with fixed colours: a 132dp rounded artwork with tighter corners, an
         * artwork backdrop cropped with 0.48f and run through fastBlur, a background_full_widget
         * layer, outlined play icons and the player icon. The stream name is shown as text.
         */
        fun updateBlurLargeWidget(
            context: Context,
            widgetId: Int,
            packageName: String,
            title: String,
            album: String,
            artist: String,
            bitmap: Bitmap?,
            playing: Boolean,
            streamName: String,
            packageAllowed: Boolean,
            backgroundWidth: Int
        ) {

            val views = RemoteViews(context.packageName, R.layout.large_blur_app_widget)

            if (bitmap !== null) {

                val scale = context.resources.getDimension(R.dimen.one_dp)
                val widthAlbumArt = (132 * scale).toInt()
                val heightAlbumArt = (132 * scale).toInt()
                // The backdrop is 180dp high, 540 px at scale 3; the artwork is 396 px square.
                val heightBack = (180 * scale).toInt()

                val prefs = PreferenceManager(context)

                var radiusCornerIn = prefs.getCornerRadius() * scale * UpdateWidgetTool.SCALE_RADIUS

                // Capped at half the backdrop height: 270 at scale 3.
                radiusCornerIn = radiusCornerIn.coerceAtMost((heightBack / 2).toFloat())

                // The album art corners are a bit tighter than the background ones
                val radiusCornerAlbum = (radiusCornerIn * 0.7).coerceAtMost((widthAlbumArt / 2).toDouble()).toFloat()

                val thumbRounded = getAlbumArtDrawable(context.resources, bitmap)

                views.setBitmap(
                    R.id.imv_art_w_square, "setImageBitmap", createRoundedBitmap(
                        drawable = thumbRounded,
                        width = widthAlbumArt,
                        height = heightAlbumArt,
                        topLeft = radiusCornerAlbum,
                        topRight = radiusCornerAlbum,
                        bottomLeft = radiusCornerAlbum,
                        bottomRight = radiusCornerAlbum
                    )
                )

                // The crop factor differs from the slim blur layout's 0.33f. The result goes to
                // fastBlur with the full blur setting.
                val thumbCropped = ImageUtils.cropBitmap(bitmap, 0.48f)

                val blurr = prefs.getBlurRadius()

                val thumbBlur = fastBlur(thumbCropped, blurMatrixSize = blurr)

                val backgroundFull = getAlbumArtDrawable(context.resources, thumbBlur)

                // The backdrop fills backgroundWidth by 180dp with the capped radius on every
                // corner.
                views.setBitmap(
                    R.id.imv_art_w_large, "setImageBitmap", createRoundedBitmap(
                        drawable = backgroundFull,
                        width = backgroundWidth,
                        height = heightBack,
                        topLeft = radiusCornerIn,
                        topRight = radiusCornerIn,
                        bottomLeft = radiusCornerIn,
                        bottomRight = radiusCornerIn
                    )
                )

                // The colour layer matches the backdrop's size and corners exactly.
                views.setImageViewBitmap(
                    R.id.full_background, createRoundedColoredBitmap(
                        color = context.resources.getColor(R.color.background_full_widget),
                        width = backgroundWidth,
                        height = heightBack,
                        topLeft = radiusCornerIn,
                        topRight = radiusCornerIn,
                        bottomLeft = radiusCornerIn,
                        bottomRight = radiusCornerIn
                    )
                )

                views.setImageViewResource(
                    R.id.imv_play_large, if (playing) R.drawable.ic_outline_pause_circle_outline_24 else R.drawable.ic_outline_play_circle_outline_24
                )

                // The player icon is set by resource id and keeps its own colours.
                views.setImageViewResource(
                    R.id.imv_player_circle_foreground_w, getResourceIconPlayer(context, packageName)
                )
            }

            // A non-blank streamName is shown in the status text view. A blank one hides that
            // view.
            if (streamName.isNotBlank()) {
                views.setViewVisibility(R.id.txv_status_widget, View.VISIBLE)
                views.setTextViewText(R.id.txv_status_widget, streamName)
            } else {
                views.setViewVisibility(R.id.txv_status_widget, View.GONE)
            }
            if (title.isNotBlank()) {
                views.setTextViewText(R.id.txv_title_large, title)
                views.setTextViewText(R.id.txv_subtitle_large, "$artist \u2022 $album")
            }

            UpdateWidgetTool.setTypicallyIntents(context, views, packageAllowed, packageName, 2)

            UpdateWidgetTool.updateViewsAppWidget(context, widgetId, views)
        }
    }
}
