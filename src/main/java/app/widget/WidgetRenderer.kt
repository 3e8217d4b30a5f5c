/*
 * Turns the current playback state into home-screen widget content. refreshWidgets checks
 * notification-listener access, then builds a title, album, artist and art bundle from the active
 * media session or, failing that, from a notification. It then normalizes the player package and
 * the cast text and calls renderWidget once per widget id. renderWidget reads each widget's size,
 * picks a layout resource, and either draws the style itself with RemoteViews and bitmap helpers
 * or hands everything to WidgetUpdater2 or WidgetUpdater3. Styles drawn here bind click intents
 * through bindClickListeners, directly or via bindControls, before pushing with updateWidget.
 * Settings come from the "lst_music_widget" SharedPreferences.
 */
package app.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.VectorDrawable
import android.media.ThumbnailUtils
import android.media.session.MediaSessionManager
import android.media.session.PlaybackState
import android.os.Build
import android.service.notification.StatusBarNotification
import android.util.Log
import android.view.View
import android.widget.RemoteViews
import android.widget.Toast

import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.toBitmap

import com.drameno.musicwidgetandroid12.R
import com.drameno.musicwidgetandroid12.appwidget.MusicAppWidget
import com.drameno.musicwidgetandroid12.service.MusicNotificationListener
import com.drameno.musicwidgetandroid12.service.ServiceForXiaomi

import app.collections.ArrayUtils
import app.drawable.DrawableLoader
import app.media.TrackInfo
import app.text.StringSearch
import app.text.StringUtils
import app.text.SubtitleHelper
import app.text.TitleBuilder
import app.widget2.BitmapUtils
import app.widget2.BitmapUtils2
import app.widget2.BlurDrawer
import app.widget2.WidgetDefaults
import app.widget2.WidgetRenderer2
import app.widget2.WidgetUtils

import java.util.Arrays

import kotlin.math.abs
import kotlin.math.min
import kotlin.math.pow

/**
 * Centralized widget rendering and refresh logic.
 */
object WidgetRenderer {

    /** Builds a broadcast [PendingIntent] to [MusicAppWidget] carrying a playback control. */
    fun buildControlIntent(context: Context, requestCode: Int, control: String): PendingIntent {
        // Every control intent targets the same receiver class and differs only in the "control"
        // extra. Extras do not make PendingIntents distinct, so each control needs its own
        // requestCode; this object uses 17, 5 and 1587 to 1593 for that.
        val intent = Intent(context, MusicAppWidget::class.java)
        intent.putExtra("control", control)
        // On API 31+ the flag is FLAG_IMMUTABLE alone, without FLAG_UPDATE_CURRENT. An existing
        // PendingIntent with the same request code is then returned with its original extras.
        // Below 31, FLAG_UPDATE_CURRENT replaces the extras on each call.
        return PendingIntent.getBroadcast(
            context,
            requestCode,
            intent,
            if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    /**
     * Builds a broadcast [PendingIntent] to [MusicAppWidget] for a playback control
     * that also carries the player package.
     *
     * @param context      Context used to resolve the PendingIntent.
     * @param requestCode  Unique request code so the PendingIntent is not reused.
     * @param control      Control action string ("repeat" or "shuffle").
     * @param playerPackage Player package name passed as the "package" extra.
     */
    fun buildControlIntentWithPackage(
        context: Context,
        requestCode: Int,
        control: String,
        playerPackage: String
    ): PendingIntent {
        // Unlike buildControlIntent, this variant carries a second extra. Its flags update the
        // extras of an existing PendingIntent on every API level.
        val intent = Intent(context, MusicAppWidget::class.java)
        intent.putExtra("control", control)
        intent.putExtra("package", playerPackage)
        // On API 31+ the intent is FLAG_MUTABLE together with FLAG_UPDATE_CURRENT. Re-binding with
        // the same request code therefore refreshes the "package" extra to the latest player
        // rather than keeping the first one stored.
        return PendingIntent.getBroadcast(
            context,
            requestCode,
            intent,
            if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            else PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    /**
     * Binds click listeners to widget controls.
     *
     * @param context Application context.
     * @param views RemoteViews instance of the widget.
     */
    fun bindControls(
        context: Context,
        views: RemoteViews,
        forceOpenPlayerApp: Boolean,
        packageName: String
    ) {
        // layoutKind 0 wires only the album art, play, previous and next views. No circle, volume
        // or repeat/shuffle targets are bound.
        bindClickListeners(context, views, forceOpenPlayerApp, packageName, layoutKind = 0)
    }

    /**
     * Pushes RemoteViews to a specific widget.
     *
     * @param context Application context.
     * @param widgetId Widget ID.
     * @param views RemoteViews instance.
     */
    fun updateWidget(context: Context, widgetId: Int, views: RemoteViews) {
        // Any exception from the push is turned into a short toast instead of propagating. One
        // example is a RemoteViews payload too large for the widget host. Callers that loop over
        // several widgets therefore keep going after one failure.
        try {
            val appWidgetManager = AppWidgetManager.getInstance(context)
            // Replaces the whole widget content with these views. A partial update would merge
            // instead.
            appWidgetManager.updateAppWidget(widgetId, views)
        } catch (e: Exception) {
            // The toast is the only trace of the failure; the widget keeps whatever it showed
            // before.
            Toast.makeText(context, "Widget too big, please reduce the size to work properly", Toast.LENGTH_SHORT).show()
        }
    }

    // ---------------------------------------------------------------------------
    // Widget rendering
    // ---------------------------------------------------------------------------

    /**
     * Refreshes all active widgets.
     *
     * @param context Application context.
     * @param message Status text; a cast prefix in it is stripped to get the device name.
     * @param sbn Notification used as a fallback source of track data.
     * @param ignoreCheck Render even when no track data was found.
     */
    fun refreshWidgets(
        context: Context,
        message: String,
        sbn: StatusBarNotification? = null,
        ignoreCheck: Boolean = false
    ) {
        // Collects every placed instance of the music widget provider; all of them are refreshed
        // with the same track data.
        val musicWidget = ComponentName(context, MusicAppWidget::class.java)
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val appWidgetIds = appWidgetManager.getAppWidgetIds(musicWidget)

        // Returns early only for an empty array. A null array passes this check and reaches the
        // permission check, which skips its prompt loop for null. The second check before
        // rendering then stops it.
        if (appWidgetIds != null && appWidgetIds.isEmpty()) return

        // Phase 1: permission check — if the listener is not enabled, show the
        // "grant notification access" prompt widget and stop.
        val mediaSessionManager = context.getSystemService(Context.MEDIA_SESSION_SERVICE) as MediaSessionManager
        // getActiveSessions throws a SecurityException when the listener component lacks
        // notification access. Reaching the next line is therefore the proof of access, and the
        // returned list is discarded.
        val hasAccess = try {
            mediaSessionManager.getActiveSessions(ComponentName(context, MusicNotificationListener::class.java))
            true
        } catch (e: Exception) {
            // A denied access is logged only at info level; the prompt below is the user-visible
            // effect.
            Log.i("permission checker", "Exception " + e.message + " ee: " + e)
            false
        }

        // Without access, every widget shows the prompt layout and nothing else in this method
        // runs.
        if (!hasAccess) {
            // The prompt text comes from resources, so it follows the device locale.
            val message2 = context.resources.getString(R.string.require_notification_short)
            if (appWidgetIds != null) {
                val views = RemoteViews(context.packageName, R.layout.requiere_access)
                // Request code 17 keeps the "open_app" intent apart from the other control intents
                // built with the same receiver.
                val pendingIntent = buildControlIntent(context, 17, "open_app")
                views.setTextViewText(R.id.txv_require_access, message2)
                views.setOnClickPendingIntent(R.id.imv_require_access, pendingIntent)
                // Push the prompt to every widget instance.
                val mgr = AppWidgetManager.getInstance(context)
                // The same RemoteViews object is pushed to every id. These pushes bypass
                // updateWidget, so its exception handling does not apply here.
                appWidgetIds.indices.forEach { i ->
                    mgr.updateAppWidget(appWidgetIds[i], views)
                }
            }
            // Rendering is retried only when some later caller invokes refreshWidgets again.
            return
        }

        // Phase 2: permission is granted — load saved state needed for rendering.
        val preferences: SharedPreferences = context.getSharedPreferences("lst_music_widget", Context.MODE_PRIVATE)
        // Style 0 is the default when nothing was saved. It selects the style-0 branch in
        // renderWidget.
        val selectedStyle = preferences.getInt("style.selected", 0)

        // Let ServiceForXiaomi take over when it applies to this device and style.
        val launcher = ServiceForXiaomi.Launcher
        // When the launcher reports support for this device and style, it is started and this call
        // renders nothing itself.
        if (ServiceForXiaomi.Launcher.isSupportedDevice(context, selectedStyle)) {
            launcher.startIfSupported(context)
            return
        }

        // Load players list used to decide whether the package is a known player.
        val players = context.resources.getStringArray(R.array.package_apps)

        // Phase 3: resolve TrackInfo — three sources tried in order:
        //   (a) active MediaController via MediaSessionManager
        //   (b) notification large icon
        //   (c) hard-coded default art (only when ignoreCheck is true)
        val controller = MediaControllerHelper.getActiveController(context)

        // (a) Active controller — bitmap must be non-null to proceed.
        var track: TrackInfo? = null
        // Source (a): a session only yields track data when it also provides art. A playing
        // session without any art bitmap falls through to the notification or forced path.
        if (controller != null) {
            // Logs both art keys so it is visible which one, if either, the player filled.
            Log.i("Music Info", "Get music info: " + controller.getMetadata()?.getBitmap(android.media.MediaMetadata.METADATA_KEY_ALBUM_ART)+
                    " "+controller.getMetadata()?.getBitmap(android.media.MediaMetadata.METADATA_KEY_ART))
            // Album art is preferred; the generic art key is read only when album art is null.
            val bitmap = controller.metadata?.getBitmap(android.media.MediaMetadata.METADATA_KEY_ALBUM_ART) ?:
                    controller.metadata?.getBitmap(android.media.MediaMetadata.METADATA_KEY_ART)
            if (bitmap != null)
                // Missing title, album or artist strings become empty strings so TrackInfo never
                // holds nulls for them.
                track = TrackInfo(controller.metadata?.getString(android.media.MediaMetadata.METADATA_KEY_TITLE) ?: "", controller.metadata?.getString(android.media.MediaMetadata.METADATA_KEY_ALBUM) ?: "", controller.metadata?.getString(android.media.MediaMetadata.METADATA_KEY_ARTIST) ?: "", bitmap)
        }


        //Try to get from notification
        if (track == null && sbn != null) {
            // Source (b) runs only when the session gave no usable data and a notification was
            // passed in. Any exception inside is swallowed, which leaves track null for the gate
            // below.
            try{
                val preferences = context.getSharedPreferences("lst_music_widget", Context.MODE_PRIVATE)
                // With "only.one.player" set, notifications from packages other than the saved
                // player are ignored.
                val onlyOnePlayer = preferences.getBoolean("only.one.player", false)
                var packagePlayer = preferences.getString("package.player", "").toString()
                // An empty saved player falls back to "other.package". One specific package name
                // is swapped for another so that it matches the package posting the notification.
                if (packagePlayer.isEmpty()) {
                    packagePlayer = preferences.getString("other.package", "").toString()
                    if (packagePlayer == "com.google.android.apps.podcasts")
                        packagePlayer = "com.google.android.googlequicksearchbox"
                }

                // With the filter off, any notification passed in is accepted. With it on, the
                // poster's package must equal the resolved player exactly.
                if (!onlyOnePlayer || sbn.packageName == packagePlayer) {

                    // The large icon is the only art source here. A notification without it
                    // contributes nothing, even if it has text.
                    val icon = sbn.notification.getLargeIcon()
                    if (icon != null) {

                        Log.i("Music Info", "Get music info Icon " + icon)

                        // loadDrawable resolves the icon against this context before it is
                        // converted to a bitmap.
                        val drawable = icon.loadDrawable(context)
                        // A null bitmap from the conversion leaves track null.
                        val bitmap = BitmapUtils2.drawableToBitmap(drawable)
                        if (bitmap != null) {
                            Log.i("Music Info", "Get music info bitmap " + bitmap)
                            // Title comes from EXTRA_TITLE and artist from EXTRA_TEXT. Album stays
                            // empty because the notification is not read for one.
                            track = TrackInfo(
                                sbn.notification.extras.getString(android.app.Notification.EXTRA_TITLE) ?: "",
                                "",
                                sbn.notification.extras.getString(android.app.Notification.EXTRA_TEXT) ?: "",
                                bitmap
                            )
                        }
                    }
                }
            }
            catch (e: Exception) {}
        }

        // Outer gate: stop here unless we have track data or ignoreCheck forces the render.
        if (track != null || ignoreCheck) {

            // (c) Fully-forced path: build a fallback TrackInfo from controller metadata
            // and a hard-coded default-art drawable — used when ignoreCheck is true but
            // no track data was found.
            if (track == null) {
                // Source (c) runs only under ignoreCheck with no track found. Text still comes
                // from the session when there is one, otherwise every field is empty.
                val title = controller?.metadata?.getString(android.media.MediaMetadata.METADATA_KEY_TITLE) ?: ""
                val album = controller?.metadata?.getString(android.media.MediaMetadata.METADATA_KEY_ALBUM) ?: ""
                val artist = controller?.metadata?.getString(android.media.MediaMetadata.METADATA_KEY_ARTIST) ?: ""

                // The same album-art-then-art order as source (a) is used.
                val bitmapMetadata = controller?.metadata?.let {
                    it.getBitmap(android.media.MediaMetadata.METADATA_KEY_ALBUM_ART)
                        ?: it.getBitmap(android.media.MediaMetadata.METADATA_KEY_ART)
                }

                // When the session has no art, the bundled default drawable is used. The !! means
                // a missing resource fails here with an exception.
                val finalBitmap = bitmapMetadata ?: run {
                    // Fall back to the bundled default album art and convert it to a
                    // Bitmap so the rest of the pipeline always works with a Bitmap.
                    val drawable = DrawableLoader.loadDrawable(context, R.drawable.default_art_square_widget)!!
                    // The bitmap takes the drawable's intrinsic size, so later cropping works from
                    // that size.
                    drawable.toBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight)
                }
                // From here on track is non-null, which the smart casts below rely on.
                track = TrackInfo(title, album, artist, finalBitmap)
            }

            // Anything other than STATE_PLAYING, including paused, buffering or no controller,
            // counts as not playing. The widgets then show a play icon.
            val isPlaying = controller?.playbackState?.state == PlaybackState.STATE_PLAYING

            // Without a controller the localized "other" string stands in as the package.
            // bindClickListeners later tests for that exact string.
            var currentPackage = controller?.packageName ?: context.resources.getString(R.string.other)
            // This swap is the reverse of the one used for the notification filter. Icon and
            // known-player lookups below therefore see the swapped-back name.
            if (currentPackage == "com.google.android.googlequicksearchbox")
                currentPackage = "com.google.android.apps.podcasts"

            val isSpotifyApp = currentPackage == "com.spotify.music"

            var coverArt = track.bitmap

            // Center-crop the art to a square, except for the players listed here.
            if (!isSpotifyApp && currentPackage != "com.apple.android.music" && currentPackage != "deezer.android.app" && currentPackage != "com.aspiro.tidal" && currentPackage != "com.amazon.mp3" && currentPackage != "com.spotify.lite" && currentPackage != "com.audible.application") {
                // The crop is skipped for the seven packages named in the condition above, so
                // their art keeps its original shape.
                try {
                    // Crop album art to square to prevent distortion.
                    val dimension = Math.min(coverArt.width, coverArt.height)
                    // Example: 640×480 art gives a dimension of 480 and a 480×480 crop taken from
                    // the centre.
                    coverArt = ThumbnailUtils.extractThumbnail(track.bitmap, dimension, dimension, 2)
                } catch (e: Exception) {
                    // A failed crop ends the whole refresh, so no widget is updated for this
                    // track.
                    return
                }
            }

            // Only package_apps is searched here. bindClickListeners merges in other_package_apps
            // when it does its own check.
            val isKnownPlayer = ArrayUtils.containsString(players, currentPackage)

            // Localised prefix in the status text while casting; remove it so only
            // the device name remains.
            val castPrefixes = listOf("Listening on", "Escuchando en", "Ouvindo em")
            // An empty device name hides the status text in the styles that check it.
            var castDeviceName = ""
            for (prefix in castPrefixes) {
                // The first prefix found wins. The device name is the message with that prefix
                // removed by StringUtils.removeText. A message with none of the three prefixes
                // leaves the name empty.
                if (StringSearch.containsText(message, prefix)) {
                    castDeviceName = StringUtils.removeText(message, prefix, "")
                    break
                }
            }

            // This also catches a null array that got past the first empty check.
            if (appWidgetIds == null || appWidgetIds.isEmpty()) return
            for (i in appWidgetIds.indices) {
                // Each widget gets the same track data. Size-dependent work happens inside
                // renderWidget. The known-player flag is passed in the forceOpenPlayerApp
                // position.
                renderWidget(context, appWidgetIds[i], currentPackage, track.title, track.album, track.artist, coverArt, isPlaying, castDeviceName, isKnownPlayer, selectedStyle)
            }
        }
    }

    // ---------------------------------------------------------------------------
    // Per-widget style-specific rendering
    // ---------------------------------------------------------------------------

    fun renderWidget(
        context: Context,
        appWidgetId: Int,
        currentPackage: String,
        title: String,
        album: String,
        artist: String,
        artBitmap: Bitmap,
        isPlaying: Boolean,
        castDeviceName: String,
        forceOpenPlayerApp: Boolean,
        selectedStyle: Int
    ) {
        // Options are read per widget id, so two instances of one style can render at different
        // sizes.
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val options = appWidgetManager.getAppWidgetOptions(appWidgetId)

        // Below, indices 0 and 1 act as width and height when bitmaps are created, and index 2 as
        // the side of square art.
        val widgetSize = WidgetUtils.getWidgetSize(context, options)

        // Side length used for square art.
        val widgetSide = widgetSize[2]

        // A widget wider than tall gets the "wide_" variant in every branch below that offers one.
        val isLandscapeCard = (widgetSize[0] > widgetSize[1])

        // layoutRes is read only by the branches that pass it on or inflate it: styles 0, 1, 5, 9,
        // 17 and 21. Other branches choose their own layout.
        val layoutRes: Int = when(selectedStyle) {
            28, 24 -> {
                if (isLandscapeCard)
                    R.layout.wide_square_blur_material_widget
                else
                    R.layout.square_blur_material_widget
            }
            50 -> {
                if (isLandscapeCard)
                    R.layout.wide_square_app_widget
                else
                    R.layout.square_app_widget
            }
            1, 5, 9 -> {
                if (isLandscapeCard)
                    R.layout.wide_circle_app_widget
                else
                    R.layout.circle_app_widget
            }
            // Zero is never inflated. Styles 2, 3, 6, 10 and 14 pick their layouts in their own
            // branches below.
            2, 3, 6, 10, 14 -> {
                0
            }
            4, 8 -> {
                if (isLandscapeCard)
                    R.layout.wide_square_widget_corner_color
                else
                    R.layout.square_widget_corner_color
            }
            7, 11 -> {
                R.layout.slim_app_widget
            }
            12 -> {
                if (isLandscapeCard)
                    R.layout.wide_square_blur_corner_app_widget
                else
                    R.layout.square_blur_corner_app_widget
            }
            13 -> {
                if (isLandscapeCard)
                    R.layout.wide_square_blur_2_app_widget
                else
                    R.layout.square_blur_2_app_widget
            }
            15 -> {
                R.layout.slim_blur_app_widget
            }
            16, 20 -> {
                if (isLandscapeCard)
                    R.layout.wide_square_app_widget_3
                else
                    R.layout.square_app_widget_3
            }
            17, 21 -> {
                if (isLandscapeCard)
                    R.layout.wide_vertical_widget_3
                else
                    R.layout.vertical_widget_3
            }
            18, 19, 22, 23 -> {
                R.layout.slim_image_3
            }
            else -> {
                if (isLandscapeCard)
                    R.layout.wide_square_app_widget
                else
                    R.layout.square_app_widget
            }
        }

        // Each style value, or pair of values, selects one rendering path. Paired values share a
        // renderer and differ only by the boolean passed as the second-to-last or last argument.
        when (selectedStyle) {

            // Style 0 uses the square layout, rounded art, a tinted background strip and a player
            // status icon.
            0 -> {
                // Example: a "corner.radius" of 25 with one_dp at 3px gives 3 × 25 × 1.3 = 97.5px
                // for every art corner.
                val sharedPrefs = context.getSharedPreferences("lst_music_widget", Context.MODE_PRIVATE)
                val numCornerRadius = sharedPrefs.getFloat("corner.radius", 25f)
                val cornerRadius = context.resources.getDimension(R.dimen.one_dp) * numCornerRadius * 1.3f

                val views = RemoteViews(context.packageName, layoutRes)

                // The status line appears only while a cast device name was parsed from the
                // message.
                if (castDeviceName.isEmpty()) {
                    views.setViewVisibility(R.id.txv_status_widget, View.GONE)
                } else {
                    views.setViewVisibility(R.id.txv_status_widget, View.VISIBLE)
                    views.setTextViewText(R.id.txv_status_widget, castDeviceName)
                }

                // With a blank title, the title and subtitle views keep whatever the layout or an
                // earlier render put there.
                if (!StringUtils.isNullOrBlank(title)) {
                    // The title view gets title and artist joined by a bullet. The returned text
                    // is handed to SubtitleHelper together with the album.
                    val artistAlbum = TitleBuilder.build(
                        views,
                        R.id.txv_title_large,
                        title,
                        artist,
                        " \u2022 "
                    )
                    SubtitleHelper.setSubtitle(artistAlbum, album, views, R.id.txv_subtitle_large)

                }

                // The bitmap is wrapped as a drawable because the rounding helper takes a
                // drawable.
                val artDrawable = BitmapDrawable(context.resources, artBitmap)

                // Art is scaled to the widget's square side and rounded equally on all four
                // corners.
                views.setBitmap(
                    R.id.imv_art_w_large,
                    "setImageBitmap",
                    BitmapUtils2.drawableToRoundedBitmap(
                        artDrawable,
                        widgetSide,
                        widgetSide,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        context
                    )
                )

                // Only the last two corner arguments are non-zero, so the background has two
                // rounded corners and two square ones.
                views.setBitmap(
                    R.id.back,
                    "setImageBitmap",
                    BitmapUtils2.drawableToRoundedBitmap(
                        context.getDrawable(R.drawable.background_square_widget),
                        widgetSide,
                        widgetSide,
                        0f,
                        0f,
                        cornerRadius,
                        cornerRadius,
                        context
                    )
                )

                //Status bar
                val stateRes = BitmapUtils2.getPlayerDrawables(
                    context,
                    currentPackage,
                    isPlaying
                )
                // Index 0 of the player drawables is the icon and index 1 its background; both
                // depend on the package and the playing state.
                views.setInt(R.id.imv_status_widget_square, "setImageResource", stateRes[0])
                views.setInt(R.id.imv_status_widget_square, "setBackgroundResource", stateRes[1])

                // Controls
                bindControls(context, views, forceOpenPlayerApp, currentPackage)
                // Controls are bound before the push so the pushed views already carry their click
                // intents.
                updateWidget(context, appWidgetId, views)
            }

            // Style 1 shows circle-cropped art with a play/pause overlay and a player icon.
            1 -> {
                //Simple Circle
                val controlIconRes =
                    if (isPlaying) R.drawable.ic_baseline_pause_24 else R.drawable.ic_baseline_play_arrow_24

                val views = RemoteViews(context.packageName, layoutRes)

                // The circle crop uses the widget's square side as its diameter.
                views.setBitmap(R.id.imv_art_w_large, "setImageBitmap",
                    BitmapUtils.circleCropBitmap(artBitmap, widgetSide))

                views.setImageViewResource(R.id.imv_play_circle_foreground_w, controlIconRes)

                views.setImageViewResource(
                    R.id.imv_player_circle_foreground_w,
                    BitmapUtils2.getPlayerIconRes(
                        context,
                        currentPackage
                    )
                )

                // A blank or empty cast name hides the cast indicator.
                views.setViewVisibility(
                    R.id.imv_status_cast,
                    if (!StringUtils.isNullOrBlank(castDeviceName)) View.VISIBLE else View.GONE
                )
                // layoutKind 1 also makes the player and play circles clickable, with the same
                // intents as the art and play views.
                bindClickListeners(context,views, forceOpenPlayerApp,currentPackage, 1)
                // Pushes the circle views with their click intents to this widget id.
                updateWidget(context, appWidgetId, views)
            }

            // Style 77 uses the slim simple layout and style 2 the large one; both render through
            // updateSimpleSquare.
            77,2 -> {
                val layout = when(selectedStyle){
                    77 -> R.layout.large_slim_simple
                    else -> R.layout.large_app_widget
                }

                // The full size array is passed on so the delegate can do its own layout math.
                WidgetUpdater2.updateSimpleSquare(context,
                    appWidgetId,
                    currentPackage,
                    title,
                    album,
                    artist,
                    artBitmap,
                    isPlaying,
                    castDeviceName,
                    forceOpenPlayerApp,
                    widgetSize, layout)
            }

            // Style 3 is a slim bar with a fixed 66dp cover and a translucent rounded background.
            3 -> {
                //Simple Slim
                val views = RemoteViews(context.packageName, R.layout.slim_app_widget)

                // one_dp converts dp counts into pixels for this display.
                val scalePx = context.resources.getDimension(R.dimen.one_dp)
                // Example: one_dp at 3px gives a coverSize of 198px.
                val coverSize = ((66) * scalePx).toInt()

                val sharedPrefs = context.getSharedPreferences("lst_music_widget", Context.MODE_PRIVATE)
                val slimCorner = sharedPrefs.getFloat("corner.radius", 25f)
                // The background radius is capped at half the square side. Example: 25 × 3 = 75px
                // against a 300px side stays 75px.
                val slimCornerRadius = min(slimCorner * scalePx, widgetSize[2].toFloat()/2f)


                val artDrawable = BitmapDrawable(context.resources, artBitmap)


                // Each cover corner uses half the background radius, capped at half the cover
                // size. Example: 37.5px against 198 / 2 = 99 stays 37.5px. The cap compares with
                // integer division.
                views.setBitmap(R.id.imv_art_w_large, "setImageBitmap",
                    BitmapUtils2.drawableToRoundedBitmap(
                        artDrawable,
                        coverSize,
                        coverSize,
                        if (slimCornerRadius * 0.5f > coverSize / 2) (coverSize / 2).toFloat() else slimCornerRadius * 0.5f,
                        if (slimCornerRadius * 0.5f > coverSize / 2) (coverSize / 2).toFloat() else slimCornerRadius * 0.5f,
                        if (slimCornerRadius * 0.5f > coverSize / 2) (coverSize / 2).toFloat() else slimCornerRadius * 0.5f,
                        if (slimCornerRadius * 0.5f > coverSize / 2) (coverSize / 2).toFloat() else slimCornerRadius * 0.5f,
                        context
                    ))

                // "background.transparency.lst.widget" holds a percentage where 0 means fully
                // opaque.
                val slimTransparency = sharedPrefs.getFloat("background.transparency.lst.widget",0.0f).toFloat()
                // Example: 0 gives an opacity of 100 and an alpha of 255; 40 gives 60 and an alpha
                // of 153. The abs makes a value above 100, such as 120, act like 80.
                val opacityPercent = abs(slimTransparency-100f).toFloat()
                val slimAlpha = (opacityPercent * 255 / 100).toInt()
                // The background bitmap covers the whole widget using the width and height
                // entries.
                views.setImageViewBitmap(R.id.full_background,
                    BitmapUtils2.createRoundedColorBitmap(
                        ColorUtils.setAlphaComponent(
                            context.getColor(R.color.simple_square_widget),
                            slimAlpha
                        ),
                        widgetSize[0],
                        widgetSize[1],
                        slimCornerRadius,
                        slimCornerRadius,
                        slimCornerRadius,
                        slimCornerRadius,
                        context
                    )
                )

                val controlIconRes = if (isPlaying)
                    R.drawable.ic_baseline_pause_24
                else
                    R.drawable.ic_baseline_play_arrow_24

                // The cast requires the icon resource to be a VectorDrawable; any other drawable
                // type throws here.
                val iconDrawable = context.getDrawable(controlIconRes) as VectorDrawable
                // The tint is applied to the drawable before rasterizing, so the bitmap comes out
                // black.
                iconDrawable.setTint(Color.BLACK)

                // The icon goes in as a bitmap, not a resource id, so the tint set above is kept.
                views.setBitmap(R.id.imv_play_circle_foreground_w, "setImageBitmap", iconDrawable.toBitmap())

                if (!StringUtils.isNullOrBlank(title)) {
                    val artistAlbum = TitleBuilder.build(
                        views,
                        R.id.txv_title_large,
                        title,
                        artist,
                        " \u2022 "
                    )
                    SubtitleHelper.setSubtitle(artistAlbum, album, views, R.id.txv_subtitle_large)
                }

                // layoutKind 1 also binds the play circle view, which carries the tinted icon in
                // this layout.
                bindClickListeners(context, views, forceOpenPlayerApp, currentPackage, 1)
                // Pushes the slim views with their click intents to this widget id.
                updateWidget(context, appWidgetId, views)
            }

            // Style 8 sets the delegate's flag and style 4 does not.
            4, 8 -> {
                // Filled-cover styles draw entirely in WidgetUpdater2, including their own click
                // wiring and push.
                WidgetUpdater2.updateSquareFilledCover(appWidgetId,
                    context,
                    artBitmap,
                    currentPackage,
                    title,
                    album,
                    artist,
                    castDeviceName,
                    isPlaying,
                    forceOpenPlayerApp,
                    selectedStyle == 8, widgetSize)
            }

            // These styles are the only delegates here that receive the chosen layoutRes. The
            // circle layouts are passed together with the square side.
            5, 9 -> {
                WidgetUpdater2.updateCustomLayout(context, appWidgetId, currentPackage, artBitmap, isPlaying, castDeviceName, forceOpenPlayerApp, selectedStyle == 9, layoutRes, widgetSide)
            }

            // Style 10 sets the flag and style 6 does not; the full size array is passed on.
            6, 10 -> {
                WidgetUpdater2.updateLargeApp(appWidgetId,
                    context,
                    artBitmap,
                    currentPackage,
                    title,
                    album,
                    artist,
                    castDeviceName,
                    isPlaying,
                    forceOpenPlayerApp,
                    selectedStyle == 10, widgetSize)
            }

            // Only the width is passed, so the slim renderer sizes itself horizontally.
            7, 11 -> {
                //Simple Slim
                WidgetUpdater2.updateSlimApp(context, appWidgetId, currentPackage, title, album, artist, artBitmap, isPlaying, forceOpenPlayerApp, selectedStyle == 11, widgetSize[0])
            }

            // Style 12 draws the entire widget as one bitmap produced by WidgetRenderer2.
            12 -> {
                //Square filled corner
                val scale = context.resources.getDimension(R.dimen.one_dp)
                val sharedPrefs = context.getSharedPreferences("lst_music_widget", Context.MODE_PRIVATE)
                val cornerRadius = sharedPrefs.getFloat("corner.radius", 25f) * scale
                // "widget.shape" is handed to WidgetRenderer2 unchanged to pick its outline.
                val shape = sharedPrefs.getInt("widget.shape", 0)
                val views = RemoteViews(context.packageName, R.layout.square_filled_widget)
                if (!StringUtils.isNullOrBlank(title)) {
                    val artistAlbum = TitleBuilder.build(
                        views,
                        R.id.txv_title_large,
                        title,
                        artist,
                        " \u2022 "
                    )
                    SubtitleHelper.setSubtitle(artistAlbum, album, views, R.id.txv_subtitle_large)
                }

                // The stored blur level is raised to the power 1.17 and truncated. Example: 10
                // gives 14.79, stored as 14; 20 gives about 33.
                val blurRadius = (sharedPrefs.getInt("blur.radius", 10).toDouble().pow(1.17)).toInt()

                // Title and subtitle text are also passed into the bitmap renderer, which receives
                // artist and album pre-joined with a bullet.
                views.setImageViewBitmap(
                    R.id.imv_art_w_large,
                    WidgetRenderer2.renderWidget(
                        context,
                        widgetSize,
                        artBitmap,
                        shape,
                        isPlaying,
                        currentPackage,
                        cornerRadius,
                        title,
                        artist + " \u2022 " + album,
                        WidgetDefaults.defaultColors,
                        castDeviceName,
                        0f,
                        scale,
                        true, blurRadius
                    )
                )
                // Binds the default controls before pushing this single-bitmap widget.
                bindControls(context, views, forceOpenPlayerApp, currentPackage)
                // Pushes the composed widget to this id.
                updateWidget(context, appWidgetId, views)
            }

            // Style 13 composes blurred art, an optional dark mask and a player icon on one
            // canvas.
            13 -> {
                //Square filled corner blurry
                val views = RemoteViews(context.packageName, R.layout.square_filled_blur_2_widget)

                val scale = context.resources.getDimension(R.dimen.one_dp)

                val prefs = context.getSharedPreferences("lst_music_widget", Context.MODE_PRIVATE)
                val cornerRadius = prefs.getFloat("corner.radius", 25f) * scale
                // "show.music.info" controls both the text views and the dark mask drawn later.
                val showGradient = prefs.getBoolean("show.music.info", true)
                val shape = prefs.getInt("widget.shape", 0)

                // Same pow(1.17) blur mapping as style 12.
                val blurRadius = (prefs.getInt("blur.radius", 10).toDouble().pow(1.17)).toInt()

                // A blank or empty cast name hides the status line.
                if (!StringUtils.isNullOrBlank(castDeviceName)) {
                    views.setViewVisibility(R.id.txv_status_widget, View.VISIBLE)
                    views.setTextViewText(R.id.txv_status_widget, castDeviceName)
                } else {
                    views.setViewVisibility(R.id.txv_status_widget, View.GONE)
                }

                // With the option off, both text views are hidden rather than cleared.
                if (showGradient) {
                    views.setViewVisibility(R.id.txv_title_large, View.VISIBLE)
                    views.setViewVisibility(R.id.txv_subtitle_large, View.VISIBLE)

                    if (!StringUtils.isNullOrBlank(title)) {
                        val artistAlbum = TitleBuilder.build(
                            views,
                            R.id.txv_title_large,
                            title,
                            artist,
                            " \u2022 "
                        )
                        SubtitleHelper.setSubtitle(artistAlbum, album, views, R.id.txv_subtitle_large)
                    }

                } else {
                    views.setViewVisibility(R.id.txv_title_large, View.GONE)
                    views.setViewVisibility(R.id.txv_subtitle_large, View.GONE)

                }

                // Shape 0 makes the canvas a square of the widget's side. Any other shape uses the
                // raw size array.
                var sizes = widgetSize
                sizes = if (shape == 0) arrayOf(
                    sizes[2],
                    sizes[2],
                    sizes[2]
                ) else sizes

                // The canvas bitmap is ARGB_8888, so transparent rounded corners stay transparent.
                val bitmap = Bitmap.createBitmap(sizes[0], sizes[1], Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)

                // Drawing order matters: the blur is painted first, so the mask and icon drawn
                // later sit on top of it. The blur's corner radius is capped at half the canvas
                // height.
                BlurDrawer.drawBlurredArt(
                    context,
                    canvas,
                    artBitmap,
                    0f,
                    0f,
                    sizes[0],
                    sizes[1],
                    if (cornerRadius > sizes[1] / 2) (sizes[1] / 2).toFloat() else cornerRadius,
                    blurRadius
                )

                if (showGradient) {
                    // The mask has two rounded and two square corners, with the uncapped corner
                    // radius.
                    val darkMask = BitmapUtils2.drawableToRoundedBitmap(
                        DrawableLoader.loadDrawable(context, R.drawable.background_square_widget),
                        sizes[0],
                        sizes[1],
                        0f,
                        0f,
                        cornerRadius,
                        cornerRadius,
                        context
                    )
                    // A null mask bitmap simply leaves the blur unmasked.
                    if (darkMask != null) canvas.drawBitmap(darkMask, 0f, 0f, null)
                }

                //Status bar
                val oneDp = scale
                // The icon sits 16dp from the right and 16dp from the top edge. Example: width 600
                // with one_dp 3 gives x = 600 − 48 − 72 = 480 and y = 48.
                val iconX = sizes[0] - (16 * oneDp) - (24 * oneDp).toInt()
                val iconY = 16 * oneDp
                val playerIconRes = BitmapUtils2.getPlayerIconRes(context, currentPackage)
                // The icon is rasterized at 24dp square, matching the 24dp used in the x offset.
                val iconSizeDp = (24 * oneDp).toInt()
                val whiteBackground = context.getColor(R.color.white_background)
                // As in style 3, the player icon must be a VectorDrawable for this cast to
                // succeed.
                val iconDrawable = context.getDrawable(playerIconRes) as VectorDrawable
                iconDrawable.setTint(whiteBackground)
                val iconBitmap = iconDrawable.toBitmap(iconSizeDp, iconSizeDp)

                canvas.drawBitmap(
                    iconBitmap, iconX, iconY, null
                )

                // The composed canvas replaces the art view's image in one step.
                views.setBitmap(R.id.imv_art_w_large, "setImageBitmap", bitmap)

                views.setImageViewResource(
                    R.id.imv_player_circle_foreground_w,
                    BitmapUtils2.getPlayerIconRes(
                        context,
                        currentPackage
                    )
                )

                // Outline play and pause icons reflect the state read from the session.
                views.setImageViewResource(
                    R.id.imv_play_large,
                    if (isPlaying)
                        R.drawable.ic_outline_pause_circle_outline_24
                    else
                        R.drawable.ic_outline_play_circle_outline_24
                )

                // layoutKind 3 binds only play, previous and next on top of the default bindings.
                bindClickListeners(context, views, forceOpenPlayerApp, currentPackage, 3)
                // Pushes the composed widget and its bindings to this id.
                updateWidget(context, appWidgetId, views)
            }

            // Style 14 shows a large blurred backdrop, a rounded square cover and optional volume
            // buttons.
            14 -> {
                val views = RemoteViews(
                    context.packageName,
                    R.layout.large_blur_app_widget
                )
                val density = context.resources.getDimension(R.dimen.one_dp)
                // The cover is 132dp at most and also at most the widget height minus 64dp.
                // Example at 3px per dp with a height of 450 gives min(396, 258) = 258.
                val maxHeight = (132 * density).toInt()
                val maxWidthPerHeight = (widgetSize[1] - (64 * density)).toInt()
                val artHeight = if (maxHeight < maxWidthPerHeight) maxHeight else maxWidthPerHeight
                // A result under 10px, including a negative one from a short widget, falls back to
                // 60dp. Example: a height of 200 gives 8, so the art is 180px.
                val artSize = if (artHeight < 10) (60 * density).toInt() else artHeight
                val prefs =
                    context.getSharedPreferences("lst_music_widget", Context.MODE_PRIVATE)
                val numCornerRadius = prefs.getFloat("corner.radius", 25f)
                val cornerRadius =
                    context.resources.getDimension(R.dimen.one_dp) * numCornerRadius * 1.3f
                // The corner radius is capped at half the cover size, so corners never meet past
                // the middle.
                val cornerRadiusFinal =
                    if (cornerRadius > artSize / 2) (artSize / 2).toFloat() else cornerRadius
                val artDrawable =
                    BitmapDrawable(context.resources, artBitmap)
                views.setBitmap(
                    R.id.imv_art_w_square,
                    "setImageBitmap",
                    BitmapUtils2.drawableToRoundedBitmap(
                        artDrawable,
                        artSize,
                        artSize,
                        cornerRadiusFinal,
                        cornerRadiusFinal,
                        cornerRadiusFinal,
                        cornerRadiusFinal,
                        context
                    )
                )
                val blurRadius =
                    (prefs.getInt("blur.radius", 10).toDouble().pow(1.17)).toInt()
                // The art is centre-cropped to the widget's width and height before blurring, so
                // the blur fills the widget.
                val artBlur = BitmapUtils.centerCropBitmap(
                    artBitmap,
                    widgetSize[0],
                    widgetSize[1]
                )
                val finalBlur = BitmapUtils2.blurBitmap(artBlur, blurRadius)
                val artDrawable2 =
                    BitmapDrawable(context.resources, finalBlur)
                // The blurred layer is 16dp shorter than the widget and uses the same capped
                // corner radius.
                views.setBitmap(
                    R.id.imv_art_w_large,
                    "setImageBitmap",
                    BitmapUtils2.drawableToRoundedBitmap(
                        artDrawable2,
                        widgetSize[0],
                        (widgetSize[1] - (density * 16)).toInt(),
                        cornerRadiusFinal,
                        cornerRadiusFinal,
                        cornerRadiusFinal,
                        cornerRadiusFinal,
                        context
                    )
                )
                // The solid background spans the full widget size under the blurred layer.
                views.setImageViewBitmap(
                    R.id.full_background,
                    BitmapUtils2.createRoundedColorBitmap(
                        context.resources.getColor(R.color.background_full_widget),
                        widgetSize[0],
                        widgetSize[1],
                        cornerRadiusFinal,
                        cornerRadiusFinal,
                        cornerRadiusFinal,
                        cornerRadiusFinal,
                        context
                    )
                )
                views.setImageViewResource(
                    R.id.imv_play_large,
                    if (isPlaying)
                        R.drawable.ic_outline_pause_circle_outline_24
                    else
                        R.drawable.ic_outline_play_circle_outline_24
                )
                views.setImageViewResource(
                    R.id.imv_player_circle_foreground_w,
                    BitmapUtils2.getPlayerIconRes(context, currentPackage)
                )
                // "widget.show.volume.control" defaults to true; hiding the buttons does not
                // unbind their intents.
                val showVolumeControls =
                    prefs.getBoolean("widget.show.volume.control", true)
                views.setViewVisibility(
                    R.id.imv_vol_down_large,
                    if (showVolumeControls) View.VISIBLE else View.GONE
                )
                views.setViewVisibility(
                    R.id.imv_vol_up_large,
                    if (showVolumeControls) View.VISIBLE else View.GONE
                )
                // A blank or empty cast name hides the status line.
                if (!StringUtils.isNullOrBlank(castDeviceName)) {
                    views.setViewVisibility(R.id.txv_status_widget, View.VISIBLE)
                    views.setTextViewText(R.id.txv_status_widget, castDeviceName)
                } else {
                    views.setViewVisibility(R.id.txv_status_widget, View.GONE)
                }
                if (!StringUtils.isNullOrBlank(title)) {
                    val artistAlbum = TitleBuilder.build(
                        views,
                        R.id.txv_title_large,
                        title,
                        artist,
                        " \u2022 "
                    )
                    SubtitleHelper.setSubtitle(artistAlbum, album, views, R.id.txv_subtitle_large)
                }
                // layoutKind 2 adds the square cover and the volume up and down buttons to the
                // default bindings.
                bindClickListeners(context, views, forceOpenPlayerApp, currentPackage, 2)
                // Pushes the large blur widget to this id.
                updateWidget(context, appWidgetId, views)
            }

            // Style 15 is a 90dp-tall slim bar backed by a blurred horizontal strip of the art.
            15 -> {
                //Blur slim
                val sizeX = widgetSize[0]
                val views = RemoteViews(context.packageName, R.layout.slim_blur_app_widget)
                val density = context.resources.getDimension(R.dimen.one_dp)
                // Example: at 3px per dp the bar is 270px tall, whatever the widget's own height.
                val sizeY = (90 * density).toInt()
                val prefs = context.getSharedPreferences("lst_music_widget", Context.MODE_PRIVATE)
                val numCornerRadius = prefs.getFloat("corner.radius", 25f)
                val cornerRadius = (numCornerRadius * density * 1.3f)

                val blurRadius = (prefs.getInt("blur.radius", 10).toDouble().pow(1.17)).toInt()

                // The strip starts at 20% of the art's height and is 33% tall. Example: 500px art
                // gives y = 100 and a height of 165.
                val artBlur = Bitmap.createBitmap(
                    artBitmap,
                    0,
                    (artBitmap.height * 0.20).toInt(),
                    artBitmap.width,
                    (artBitmap.height * 0.33f).toInt()
                )
                // Same pow(1.17) blur mapping as the other blur styles.
                val finalBlur = BitmapUtils2.blurBitmap(artBlur, blurRadius)

                val artDrawable = BitmapDrawable(context.resources, finalBlur)

                // Every corner is capped at half the bar height. Example: 97.5px against 135 stays
                // 97.5px.
                views.setBitmap(
                    R.id.imv_art_w_large,
                    "setImageBitmap",
                    BitmapUtils2.drawableToRoundedBitmap(
                        artDrawable,
                        sizeX,
                        sizeY,
                        if (cornerRadius > sizeY / 2) (sizeY / 2).toFloat() else cornerRadius,
                        if (cornerRadius > sizeY / 2) (sizeY / 2).toFloat() else cornerRadius,
                        if (cornerRadius > sizeY / 2) (sizeY / 2).toFloat() else cornerRadius,
                        if (cornerRadius > sizeY / 2) (sizeY / 2).toFloat() else cornerRadius,
                        context
                    )
                )


                // The background uses the same bar size and capped radius as the strip.
                views.setImageViewBitmap(
                    R.id.full_background,
                    BitmapUtils2.createRoundedColorBitmap(
                        context.resources.getColor(R.color.background_full_widget),
                        sizeX,
                        sizeY,
                        if (cornerRadius > sizeY / 2) (sizeY / 2).toFloat() else cornerRadius,
                        if (cornerRadius > sizeY / 2) (sizeY / 2).toFloat() else cornerRadius,
                        if (cornerRadius > sizeY / 2) (sizeY / 2).toFloat() else cornerRadius,
                        if (cornerRadius > sizeY / 2) (sizeY / 2).toFloat() else cornerRadius,
                        context
                    )
                )

                views.setImageViewResource(
                    R.id.imv_play_large,
                    if (isPlaying)
                        R.drawable.ic_outline_pause_circle_outline_24
                    else
                        R.drawable.ic_outline_play_circle_outline_24
                )

                // With a blank title the text views are left untouched.
                if (!StringUtils.isNullOrBlank(title)) {
                    val artistAlbum = TitleBuilder.build(
                        views,
                        R.id.txv_title_large,
                        title,
                        artist,
                        " \u2022 "
                    )
                    SubtitleHelper.setSubtitle(artistAlbum, album, views, R.id.txv_subtitle_large)
                }

                // Binds the default controls before pushing the blur slim bar.
                bindControls(context, views, forceOpenPlayerApp, currentPackage)
                // Pushes the slim blur views to this id.
                updateWidget(context, appWidgetId, views)

            }

            //Square app 3
            16, 20 -> WidgetUpdater2.updateSquareFilled2(appWidgetId,
                context,
                artBitmap,
                currentPackage,
                title,
                album,
                artist,
                castDeviceName,
                isPlaying,
                forceOpenPlayerApp,
                selectedStyle == 20, widgetSize)

            //Vertical app widget
            17, 21 -> WidgetUpdater2.updateCroppedArt(
                appWidgetId,
                widgetSize[2],
                layoutRes,
                context,
                artBitmap,
                currentPackage,
                title,
                album,
                artist,
                castDeviceName,
                isPlaying,
                forceOpenPlayerApp,
                selectedStyle == 21
            )

            // Style 22 sets the flag and style 18 does not.
            18, 22 -> WidgetUpdater2.updateLargeImage3(appWidgetId,
                context,
                artBitmap,
                currentPackage,
                title,
                album,
                artist,
                castDeviceName,
                isPlaying,
                forceOpenPlayerApp,
                selectedStyle == 22, widgetSize)

            // Style 23 sets the flag; only the width is passed on.
            19, 23 -> WidgetUpdater2.updateSlimImage3(
                context,
                appWidgetId,
                currentPackage,
                artBitmap,
                isPlaying,
                forceOpenPlayerApp,
                selectedStyle == 23,
                widgetSize[0]
            )

            // Style 28 sets the flag and style 24 does not.
            24, 28 -> WidgetUpdater2.updateSquareCircle(
                appWidgetId,
                context,
                artBitmap,
                currentPackage,
                title,
                album,
                artist,
                castDeviceName,
                isPlaying,
                forceOpenPlayerApp,
                selectedStyle == 28, widgetSize
            )

            25, 29 -> {
                // These large renderers take width and height as separate ints instead of the
                // array.
                WidgetUpdater2.updateLargeZeroBlurMaterial(appWidgetId, widgetSize[0], widgetSize[1],
                    context, artBitmap, currentPackage, title, album, artist, castDeviceName, isPlaying,
                    forceOpenPlayerApp, selectedStyle == 29
                )
            }

            26, 30 -> {
                // Style 30 sets the flag; width and height are passed separately.
                WidgetUpdater2.updateLargeOneBlurMaterial(appWidgetId, widgetSize[0], widgetSize[1],
                    context, artBitmap, currentPackage, title, album, artist, castDeviceName, isPlaying,
                    forceOpenPlayerApp, selectedStyle == 30
                )
            }

            27, 31 -> {
                // This renderer takes no cast name, so these styles never show casting status.
                WidgetUpdater2.updateLargeNoStatus(appWidgetId, widgetSize[0], widgetSize[1],
                    context, artBitmap, currentPackage, title, album, artist, isPlaying,
                    forceOpenPlayerApp, selectedStyle == 31
                )
            }

            32, 38 -> {
                // The square side from index 2 is the only size passed; style 38 sets the flag.
                WidgetUpdater2.updateSquareRounded(
                    appWidgetId,
                    widgetSize[2],
                    context,
                    artBitmap,
                    currentPackage,
                    title,
                    album,
                    artist,
                    isPlaying,
                    forceOpenPlayerApp,
                    selectedStyle == 38
                )
            }

            33, 39 -> {
                // Style 39 sets the flag and style 33 does not.
                WidgetUpdater2.updateSquareButton(
                    appWidgetId,
                    widgetSize[2],
                    context,
                    artBitmap,
                    currentPackage,
                    title,
                    album,
                    artist,
                    isPlaying,
                    forceOpenPlayerApp,
                    selectedStyle == 39
                )
            }

            34, 40 -> {
                // Style 40 sets the flag and style 34 does not.
                WidgetUpdater2.updateSquareButton2(
                    appWidgetId,
                    widgetSize[2],
                    context,
                    artBitmap,
                    currentPackage,
                    title,
                    album,
                    artist,
                    isPlaying,
                    forceOpenPlayerApp,
                    selectedStyle == 40
                )
            }

            35, 41 -> {
                // Style 41 sets the flag; width and height are passed separately.
                WidgetUpdater2.updateRoundedLarge(
                    context,
                    appWidgetId,
                    currentPackage,
                    title,
                    album,
                    artist,
                    artBitmap,
                    isPlaying,
                    forceOpenPlayerApp,
                    selectedStyle == 41,
                    widgetSize[0],
                    widgetSize[1]
                )
            }

            36, 42 -> {
                // The same vertical renderer serves styles 36 to 43. Its last argument is false
                // here and true for 37 and 43.
                WidgetUpdater2.updateRoundedVertical(
                    context,
                    appWidgetId,
                    currentPackage,
                    title,
                    album,
                    artist,
                    artBitmap,
                    isPlaying,
                    forceOpenPlayerApp,
                    selectedStyle == 42,
                    widgetSize[0],
                    widgetSize[1],
                    false
                )
            }

            37, 43 -> {
                // Same renderer as 36 and 42, with the last argument true.
                WidgetUpdater2.updateRoundedVertical(
                    context,
                    appWidgetId,
                    currentPackage,
                    title,
                    album,
                    artist,
                    artBitmap,
                    isPlaying,
                    forceOpenPlayerApp,
                    selectedStyle == 43,
                    widgetSize[0],
                    widgetSize[1],
                    true
                )
            }

            in 44..49 -> {
                // Six styles share one renderer, which gets the raw style number to tell them
                // apart.
                WidgetUpdater2.updateShapes(context, appWidgetId, currentPackage, title, album, artist, artBitmap, isPlaying, forceOpenPlayerApp, artSize = widgetSize[2], style = selectedStyle)
            }

            50, 54 -> {
                 // The flag is true for style 50 and false for 54, the reverse of most pairs
                 // above.
                 WidgetUpdater2.updateSquareFilled(
                    appWidgetId,
                    context,
                    artBitmap,
                    currentPackage,
                    title,
                    album,
                    artist,
                    castDeviceName,
                    isPlaying,
                    forceOpenPlayerApp,
                    selectedStyle == 50,
                    widgetSize
                 )

            }

            51, 55 -> {
                // The flag is true for style 51 and false for 55.
                WidgetUpdater2.updateSquareBlur(appWidgetId, context, artBitmap, currentPackage, title, album, artist, castDeviceName, isPlaying, forceOpenPlayerApp, selectedStyle == 51, widgetSize)
            }

            52, 56 -> {
                // The flag is true for style 52 and false for 56.
                WidgetUpdater2.updateLargeBlur(appWidgetId, widgetSize[0], widgetSize[1],
                    context, artBitmap, currentPackage, title, album, artist, castDeviceName, isPlaying,
                    forceOpenPlayerApp, selectedStyle == 52
                )
            }

            53, 57 -> {
                // The flag is true for style 53 and false for 57.
                WidgetUpdater2.updateSlimBlur(appWidgetId, widgetSize[0], widgetSize[1],
                    context, artBitmap, currentPackage, title, album, artist, isPlaying,
                    forceOpenPlayerApp, selectedStyle == 53
                )
            }

            // Styles 58 to 63 each map to one WidgetUpdater3 method, one style per call.
            58 -> WidgetUpdater3.updateStyle58(
                appWidgetId, widgetSize[0], widgetSize[1],
                context, artBitmap, currentPackage, title, album, artist, isPlaying, forceOpenPlayerApp
            )

            59 -> WidgetUpdater3.updateStyle59(
                context, appWidgetId, currentPackage, title, album, artist, artBitmap, isPlaying,
                forceOpenPlayerApp, widgetSize[0], widgetSize[1]
            )

            60 -> WidgetUpdater3.updateStyle60(
                context, appWidgetId, currentPackage, title, album, artist, artBitmap, isPlaying,
                forceOpenPlayerApp, widgetSize[0], widgetSize[1], widgetSize[2]
            )

            61 -> WidgetUpdater3.updateStyle61(
                context, appWidgetId, currentPackage, title, album, artist, artBitmap, isPlaying,
                forceOpenPlayerApp, widgetSize[0], widgetSize[1]
            )

            62 -> WidgetUpdater3.updateStyle62(
                context, appWidgetId, currentPackage, title, album, artist, artBitmap, isPlaying,
                forceOpenPlayerApp, widgetSize[0], widgetSize[1]
            )

            63 -> WidgetUpdater3.updateStyle63(
                context, appWidgetId, currentPackage, title, album, artist, artBitmap, isPlaying,
                forceOpenPlayerApp, widgetSize[0], widgetSize[1], widgetSize[2]
            )

            else -> {
                // Any style not listed, such as 64 or a negative value, renders as style 23 would,
                // with the flag forced to true.
                WidgetUpdater2.updateSlimImage3(
                    context,
                    appWidgetId,
                    currentPackage,
                    artBitmap,
                    isPlaying,
                    forceOpenPlayerApp,
                    true,
                    widgetSize[0]
                )
            }
        }
    }

    // ---------------------------------------------------------------------------
    // Click listener wiring
    // ---------------------------------------------------------------------------

    /**
     * Wires up all tap/click PendingIntents for a widget's interactive views.
     *
     * Album art click resolution:
     * 1. If [packageName] is blank, the player is read from the saved preferences and
     *    its launch Intent is used only when it is one of the known players.
     * 2. Otherwise the launch Intent of [packageName] is used when [forceOpenPlayerApp] is true.
     * 3. If the package is the saved "other" package, the component-based launch intent
     *    built from the stored activity name is used.
     * 4. Below Android 11 (API 30) the package's launch Intent is used when it exists;
     *    in every other case the "open_player" control is sent.
     * If anything fails, the album art gets no click action.
     *
     * The [layoutKind] parameter controls which additional views are wired:
     * - 0: default (art/play/next/prev only)
     * - 1: circle widget (also wires player + play icon circles)
     * - 2: also wires the square art and vol up/down
     * - 3: play/next/prev only
     * - 4: also wires vol up/down and repeat/shuffle for the player package
     *
     * @param context      Application context.
     * @param views        RemoteViews to update.
     * @param forceOpenPlayerApp True if the callback must open the player directly.
     * @param packageName  Current player package name.
     * @param layoutKind   Layout variant identifier.
     */
    fun bindClickListeners(
        context: Context,
        views: RemoteViews,
        forceOpenPlayerApp: Boolean,
        packageName: String,
        layoutKind: Int
    ) {
        // Stays null when resolution fails. The art view is then bound with a null intent.
        var playerActivity: PendingIntent? = null
        // Starts as the passed package; replaced from preferences only when that argument is
        // blank.
        var packagePlayer = packageName

        try {
            // A blank package switches to the saved-player check. Otherwise the caller's
            // forceOpenPlayerApp decides whether to launch the app directly.
            val openPlayerApp: Boolean = if(StringUtils.isNullOrBlank(packageName)) {
                val preferences = context.getSharedPreferences("lst_music_widget", Context.MODE_PRIVATE)
                // Uses the same fallback and package swap as the notification filter in
                // refreshWidgets.
                packagePlayer = preferences.getString("package.player", "").toString()

                if (StringUtils.isNullOrBlank(packagePlayer)) {
                    packagePlayer = if (preferences.getString("other.package", "").toString() == "com.google.android.apps.podcasts")
                        "com.google.android.googlequicksearchbox"
                    else
                        preferences.getString("other.package", "").toString()
                }

                val players = context.resources.getStringArray(R.array.package_apps)
                val playersOther = context.resources.getStringArray(R.array.other_package_apps)
                // The merged array holds package_apps first and other_package_apps after it.
                // Example: 5 and 3 entries give 8, with the others at indices 5 to 7.
                val playersList = Arrays.copyOf(players, players.size + playersOther.size)
                java.lang.System.arraycopy(playersOther, 0, playersList, players.size, playersOther.size)

                val isKnownPlayer = ArrayUtils.containsString(playersList, packagePlayer)

                isKnownPlayer

            } else
                forceOpenPlayerApp

            // The direct-launch branch depends on getLaunchIntentForPackage finding a launcher
            // entry for the package.
            if (openPlayerApp) {
                val launchIntent = context.packageManager.getLaunchIntentForPackage(packagePlayer)
                playerActivity =
                    PendingIntent.getActivity(context, 100, launchIntent, PendingIntent.FLAG_IMMUTABLE)
            } else if (packagePlayer == context.getSharedPreferences("lst_music_widget", Context.MODE_PRIVATE).getString("other.package", "").toString()) {
                // The saved activity name is combined with the package into an explicit component.
                val activityName = context.getSharedPreferences("lst_music_widget", Context.MODE_PRIVATE).getString("activity_name_lst_music_widget", "") ?: ""
                val componentName = ComponentName(packagePlayer, activityName)

                // Create the intent and set the flags directly on the object
                val intent = Intent(Intent.ACTION_MAIN).apply {
                    addCategory(Intent.CATEGORY_LAUNCHER)
                    // NEW_TASK is needed to start an activity from outside an activity context.
                    // RESET_TASK_IF_NEEDED brings an existing task of the player to the front.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                    component = componentName
                }

                // Request code 100 is shared by every activity intent built in this method, which
                // lets a later call's intent stand in for an earlier one.
                playerActivity = PendingIntent.getActivity(context, 100, intent, PendingIntent.FLAG_IMMUTABLE)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R || StringUtils.isNullOrBlank(packagePlayer) || packagePlayer == context.resources.getString(R.string.other))
                // Example: on API 30+, or with a blank or "other" package, a tap on the art sends
                // "open_player" to the receiver instead of opening an activity.
                playerActivity = buildControlIntent(context, 5, "open_player")
            else {
                // Below API 30 a direct launch is tried first, falling back to the control
                // broadcast when the package has no launcher entry.
                val launchIntent = context.packageManager.getLaunchIntentForPackage(packagePlayer)
                if (launchIntent != null)
                    playerActivity =
                        PendingIntent.getActivity(context, 100, launchIntent, PendingIntent.FLAG_IMMUTABLE)
                else
                    playerActivity = buildControlIntent(context, 5, "open_player")

            }

        } catch (e: Exception) {
            // Any failure during resolution, including a missing preference or package, leaves the
            // art without a click action.
            playerActivity = null
        }


        val clickIntentArt = playerActivity
        // Play uses the "pause" control string; the receiver gets the same control whether the
        // player is playing or paused.
        val pressIntentPlay = buildControlIntent(context, 1587, "pause")
        val pressIntentNext = buildControlIntent(context, 1588, "next")
        val pressIntentPrev = buildControlIntent(context, 1589, "prev")

        // These four bindings apply to every layoutKind. Layouts lacking one of the ids are
        // outside what this method checks.
        views.setOnClickPendingIntent(R.id.imv_art_w_large, clickIntentArt)
        views.setOnClickPendingIntent(R.id.imv_play_large, pressIntentPlay)
        views.setOnClickPendingIntent(R.id.imv_prev_large, pressIntentPrev)
        views.setOnClickPendingIntent(R.id.imv_next_large, pressIntentNext)

        // Circle layouts expose a second pair of tap targets that reuse the art and play intents.
        if (layoutKind == 1) //Circle
        {
            views.setOnClickPendingIntent(R.id.imv_player_circle_foreground_w, clickIntentArt)
            views.setOnClickPendingIntent(R.id.imv_play_circle_foreground_w, pressIntentPlay)
        }

        if (layoutKind == 2)
        {
            // Volume intents use their own request codes so they do not collapse into the play or
            // skip intents.
            val pressIntentVolUp = buildControlIntent(context, 1590, "volUp")
            val pressIntentVolDown = buildControlIntent(context, 1591, "volDown")

            // The square cover gets the same action as the large art view.
            views.setOnClickPendingIntent(R.id.imv_art_w_square, clickIntentArt)
            views.setOnClickPendingIntent(R.id.imv_play_large, pressIntentPlay)
            views.setOnClickPendingIntent(R.id.imv_prev_large, pressIntentPrev)
            views.setOnClickPendingIntent(R.id.imv_next_large, pressIntentNext)
            views.setOnClickPendingIntent(R.id.imv_vol_up_large, pressIntentVolUp)
            views.setOnClickPendingIntent(R.id.imv_vol_down_large, pressIntentVolDown)
        }

        if (layoutKind == 3)
        {
            views.setOnClickPendingIntent(R.id.imv_play_large, pressIntentPlay)
            views.setOnClickPendingIntent(R.id.imv_prev_large, pressIntentPrev)
            views.setOnClickPendingIntent(R.id.imv_next_large, pressIntentNext)
        }

        if (layoutKind == 4)
        {
            val pressIntentVolUp = buildControlIntent(context, 1590, "volUp")
            val pressIntentVolDown = buildControlIntent(context, 1591, "volDown")

            views.setOnClickPendingIntent(R.id.imv_vol_up_large, pressIntentVolUp)
            views.setOnClickPendingIntent(R.id.imv_vol_down_large, pressIntentVolDown)

            // Repeat and shuffle carry the packageName argument, not the package resolved from
            // preferences. A blank argument therefore sends a blank "package" extra.
            val intentRepeat = buildControlIntentWithPackage(context, 1592, "repeat", packageName)
            val intentShuffle = buildControlIntentWithPackage(context, 1593, "shuffle", packageName)
            // Binds repeat and shuffle to their own request codes 1592 and 1593.
            views.setOnClickPendingIntent(R.id.imv_button_repeat, intentRepeat)
            views.setOnClickPendingIntent(R.id.imv_button_shuffle, intentShuffle)
        }
    }
}
