/*
 * Refreshes every placed music widget with the current track, artwork and playback state, and
 * wires the widget buttons to broadcasts or app launches. updateWidget is the entry point. It
 * finds the widget ids and shows a permission prompt when notification access is missing.
 * Otherwise it reads the track from the active media controller or a notification, prepares a
 * square bitmap and calls updateWidgetData once per id. updateWidgetData reads the saved style
 * index and that widget's size options, then hands everything to the matching renderer; the
 * pending-intent helpers build the click actions, each kept apart by its request code and a
 * "control" extra.
 */
package com.drameno.musicwidgetandroid12.appwidget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.ThumbnailUtils
import android.media.session.MediaController
import android.media.session.PlaybackState
import android.os.Build
import android.service.notification.StatusBarNotification
import android.util.Log
import android.widget.RemoteViews
import android.widget.Toast

import androidx.core.graphics.drawable.toBitmap

import com.drameno.musicwidgetandroid12.MainActivity
import com.drameno.musicwidgetandroid12.R
import com.drameno.musicwidgetandroid12.dto.MusicInfo
import com.drameno.musicwidgetandroid12.utils.ImageUtils
import com.drameno.musicwidgetandroid12.utils.NotificationListenerPermissionCheckTool
import com.drameno.musicwidgetandroid12.utils.PreferenceManager
import com.drameno.musicwidgetandroid12.utils.Utils

/**
 * Has no mutable fields, so each call depends only on its arguments, the Context and whatever
 * preferences and system services report at that moment.
 */
object UpdateWidgetTool {

    const val TAG = "UpdateWidgetTool"
    const val SCALE_RADIUS = 1.3f

    /**
     * The style indexes run from 0 to 31 with no gaps. updateWidgetData matches them against the
     * index that PreferenceManager returns, and any value outside this set falls to that method's
     * else branch.
     */
    const val STYLE_SQUARE_SIMPLE = 0
    const val STYLE_CIRCLE_SIMPLE = 1
    const val STYLE_LARGE_SIMPLE = 2
    const val STYLE_SLIM_SIMPLE = 3
    const val STYLE_0_SQUARE = 4
    const val STYLE_0_CIRCLE = 5
    const val STYLE_0_LARGE = 6
    const val STYLE_0_SLIM = 7
    const val STYLE_1_SQUARE = 8
    const val STYLE_1_CIRCLE = 9
    const val STYLE_1_LARGE = 10
    const val STYLE_1_SLIM = 11
    const val STYLE_2_SQUARE = 12
    const val STYLE_2_SQUARE_2 = 13
    const val STYLE_2_LARGE = 14
    const val STYLE_2_SLIM = 15

    const val STYLE_3_SQUARE = 16
    const val STYLE_3_VERTICAL = 17
    const val STYLE_3_LARGE = 18
    const val STYLE_3_SLIM = 19

    const val STYLE_4_SQUARE = 20
    const val STYLE_4_VERTICAL = 21
    const val STYLE_4_LARGE = 22
    const val STYLE_4_SLIM = 23

    const val STYLE_5_SQUARE = 24
    const val STYLE_5_LARGE_ZERO = 25
    const val STYLE_5_LARGE_ONE = 26
    const val STYLE_5_SLIM = 27

    const val STYLE_6_SQUARE = 28
    const val STYLE_6_LARGE_ZERO = 29
    const val STYLE_6_LARGE_ONE = 30
    const val STYLE_6_SLIM = 31


    private fun createOpenSettingsPendingIntent(context: Context): PendingIntent {
        val intent = Intent(context.applicationContext, MainActivity::class.java)
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getBroadcast(context.applicationContext,
                56,
                intent,
                PendingIntent.FLAG_IMMUTABLE)
        } else {
            PendingIntent.getBroadcast(context.applicationContext,
                56,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT)
        }
    }

    /**
     * Decides what tapping the artwork does. When isAllowed is true, the tap launches the
     * package's launch intent. Otherwise the method falls back to a broadcast carrying `action` on
     * Android 11 and newer, or when packageAPP is blank or equals the R.string.other text. On
     * older versions with a real package it still prefers the launch intent. Any exception while
     * building returns null instead of propagating.
     */
    private fun createPendingIntent(
        context: Context,
        isAllowed: Boolean,
        packageAPP: String,
        @Suppress("SameParameterValue") requestCode: Int,
        action: String,
    ): PendingIntent? {
        return try {
            if (isAllowed) {
                // This activity branch uses request code 100 whatever requestCode holds, so the
                // broadcast fallbacks are the only place requestCode and action are used.
                PendingIntent.getActivity(
                    context,
                    100,
                    context.packageManager.getLaunchIntentForPackage(packageAPP),
                    PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                // The SDK check comes first, so on Android 11 and newer the package name is never
                // examined. For example, a package with a launcher activity gets an activity
                // PendingIntent on API 29 but the broadcast on API 30.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R || packageAPP.isBlank() || packageAPP == context.resources.getString(
                        R.string.other)
                ) {
                    createPendingIntent(context, requestCode, action)
                } else {
                    val launch =
                        context.packageManager.getLaunchIntentForPackage(packageAPP)
                    // getLaunchIntentForPackage returns null when the package is not installed or
                    // has no launcher activity, and this branch turns that case into the broadcast
                    // instead.
                    if (launch == null) {
                        createPendingIntent(context, requestCode, action)
                    } else {
                        PendingIntent.getActivity(context,
                            100,
                            launch,
                            PendingIntent.FLAG_IMMUTABLE)
                    }
                }
            }
        } catch (e: Exception) {
            // The null flows back to setTypicallyIntents, which passes it straight to
            // setOnClickPendingIntent.
            null
        }
    }

    /**
     * Returns the ids of every placed instance of clazz, or an empty array when none are on a home
     * screen.
     */
    private fun getWidgetIds(context: Context, clazz: Class<*>): IntArray {
        val componentName = ComponentName(context, clazz)
        return AppWidgetManager.getInstance(context).getAppWidgetIds(componentName)
    }

    /**
     * Attaches click actions to remoteViews before it is pushed. The artwork, play/pause, previous
     * and next views are always bound. `type` then adds more bindings. Type 1 binds the
     * circle-layout foreground views. Type 2 binds the square artwork plus volume up and down.
     * Type 3 binds the same three transport buttons already bound above. Any other type, including
     * the default 0, keeps only the base bindings.
     */
    internal fun setTypicallyIntents(
        context: Context,
        remoteViews: RemoteViews,
        isAllowed: Boolean,
        packageName: String,
        type: Int = 0,
    ) {
        // openPlayer can be null when the private createPendingIntent caught an exception. The
        // same value is reused for every artwork view bound below.
        val openPlayer = createPendingIntent(context, isAllowed, packageName, 5, "open_player")
        remoteViews.setOnClickPendingIntent(R.id.imv_art_w_large, openPlayer)

        // Each action needs its own request code. PendingIntents to the same component that differ
        // only in extras count as one. With shared codes, these buttons would collapse into a
        // single PendingIntent with a single "control" value.
        val playPauseIntent = createPendingIntent(context, 1587, "pause")
        val nextIntent = createPendingIntent(context, 1588, "next")
        val prevIntent = createPendingIntent(context, 1589, "prev")

        remoteViews.setOnClickPendingIntent(R.id.imv_play_large, playPauseIntent)
        remoteViews.setOnClickPendingIntent(R.id.imv_prev_large, prevIntent)
        remoteViews.setOnClickPendingIntent(R.id.imv_next_large, nextIntent)

        // The circle layouts bind their own foreground views to the same openPlayer and play/pause
        // intents, so one tap target per action stays in sync with the large controls.
        if (type == 1) {
            remoteViews.setOnClickPendingIntent(R.id.imv_player_circle_foreground_w, openPlayer)
            remoteViews.setOnClickPendingIntent(R.id.imv_play_circle_foreground_w, playPauseIntent)

        }

        if (type == 2) {

            // Volume intents are built only for type 2. Codes 1590 and 1591 continue the 1587–1589
            // sequence and also differ from 17, used by the permission prompt, so none of them
            // collide.
            val volumeUpIntent = createPendingIntent(context, 1590, "volUp")
            val volumeDownIntent = createPendingIntent(context, 1591, "volDown")

            // In type 2 the artwork tap is bound on the square art view instead of only the large
            // one, using the same openPlayer computed at the top.
            remoteViews.setOnClickPendingIntent(R.id.imv_art_w_square, openPlayer)
            remoteViews.setOnClickPendingIntent(R.id.imv_play_large, playPauseIntent)
            remoteViews.setOnClickPendingIntent(R.id.imv_prev_large, prevIntent)
            remoteViews.setOnClickPendingIntent(R.id.imv_next_large, nextIntent)

            remoteViews.setOnClickPendingIntent(R.id.imv_vol_up_large, volumeUpIntent)
            remoteViews.setOnClickPendingIntent(R.id.imv_vol_down_large, volumeDownIntent)

        }


        if (type == 3) {
            remoteViews.setOnClickPendingIntent(R.id.imv_play_large, playPauseIntent)
            remoteViews.setOnClickPendingIntent(R.id.imv_prev_large, prevIntent)
            remoteViews.setOnClickPendingIntent(R.id.imv_next_large, nextIntent)
        }

    }

    /**
     * Pushes the same RemoteViews to each id in turn. Unlike the single-id overload, this has no
     * try/catch, so an exception from updateAppWidget stops the loop and reaches the caller.
     */
    private fun updateViewsAppWidget(context: Context, ids: IntArray, views: RemoteViews) {
        val widgetManager = AppWidgetManager.getInstance(context)
        for (id in ids) {
            widgetManager.updateAppWidget(id, views)
        }
    }

    /**
     * Main refresh path. `listeningTo` supplies the device text shown as the stream name. `sbn` is
     * read only when the media controller yields no track. With `forceUpdate`, widgets are redrawn
     * with default info when no track is found. Without it, that case returns and leaves the
     * widgets unchanged.
     */
    fun updateWidget(
        context: Context,
        listeningTo: String,
        sbn: StatusBarNotification? = null,
        forceUpdate: Boolean = false,
    ) {
        val widgetIds = getWidgetIds(context, MusicAppWidget::class.java)
        // With no placed widgets the method stops before the permission check and all media
        // lookups.
        if (widgetIds.isEmpty()) return
        // Without notification-listener access every widget gets the prompt layout, and the method
        // returns before any media session or preference is read.
        val isNoNotificationPermission =
            !NotificationListenerPermissionCheckTool.isGrantedNotificationListenerPermission(context)
        if (isNoNotificationPermission) {
            Log.i(TAG, "Update need grant")
            val showAppText =
                context.resources.getString(R.string.require_notification_short)
            updateWithNeedGrant(context, widgetIds, showAppText)
            return
        }
        val allowedPackages = context.resources.getStringArray(R.array.package_apps)
        val mediaController: MediaController? = MediaControlTool.getMediaController(context)
        // Sources are tried in order. First the controller; if it is null or gives no info, then
        // the notification. If both fail and forceUpdate is false, the method returns. If
        // forceUpdate is true, MusicInfo.getDefault fills in the data, so musicInfo is non-null
        // from here on.
        var musicInfo = MusicInfo.fromMediaController(mediaController)
        if (musicInfo == null) musicInfo = MusicInfo.fromNotification(context, sbn)
        if (musicInfo == null && !forceUpdate) return
        musicInfo = musicInfo ?: MusicInfo.getDefault(context, mediaController)
        // isPlaying is true only for STATE_PLAYING. Paused, buffering, stopped, a null
        // playbackState or a missing controller all give false.
        val isPlaying: Boolean = mediaController?.let { controller ->
            val state = controller.playbackState ?: return@let false
            state.state == PlaybackState.STATE_PLAYING
        } ?: false
        // With no controller the package name becomes the R.string.other text, which the private
        // createPendingIntent treats as a reason to use the broadcast fallback.
        val packageName =
            mediaController?.packageName ?: context.resources.getString(R.string.other)

        // These apps already deliver square artwork, so no crop is needed
        val bitmap: Bitmap = if (packageName == "com.spotify.music"
            || packageName == "com.apple.android.music"
            || packageName == "com.google.android.apps.youtube.music"
            || packageName == "deezer.android.app"
            || packageName == "com.aspiro.tidal"
            || packageName == "com.amazon.mp3"
            || packageName == "com.spotify.lite"
        ) {
            // For the listed packages the bitmap is passed on unchanged, so `bitmap` and
            // musicInfo.bitmap are the same object.
            musicInfo.bitmap
        } else {
            // Other packages get a centre crop to cropSize × cropSize. For example, if
            // getSquareCropDimensionForBitmap returns 300 for a 400×300 image, the middle 300×300
            // is kept. OPTIONS_RECYCLE_INPUT lets ThumbnailUtils recycle the source, so only
            // `bitmap` may be drawn after this line.
            val cropSize = ImageUtils.getSquareCropDimensionForBitmap(musicInfo.bitmap)
            ThumbnailUtils.extractThumbnail(musicInfo.bitmap, cropSize, cropSize, ThumbnailUtils.OPTIONS_RECYCLE_INPUT)
        }
        // True only when packageName appears exactly in R.array.package_apps. The flag is passed
        // on to the renderers and, through setTypicallyIntents, decides whether the artwork tap
        // launches the player directly.
        val isAllowedPackage =
            if (!allowedPackages.contains(packageName)) {
                Log.i(TAG, "PAckage Not Allowed $packageName")
                false
            } else {
                Log.i(TAG, "PAckage Allowed $packageName")
                true
            }
        // showText stays empty when listeningTo contains none of the phrases. The first matching
        // phrase is removed with every occurrence of it, but surrounding spaces are kept. For
        // example, "Listening on Kitchen" becomes " Kitchen".
        var showText = ""
        val removedTexts = listOf("Listening on", "Escuchando en", "Ouvindo em")

        // Keep only the device name from the localized "Listening on" text
        for (text in removedTexts) {
            if (listeningTo.contains(text)) {
                showText = listeningTo.replace(text, "")
                break
            }
        }


        // Every widget gets the same track data and bitmap, but each id still picks its own layout
        // from its own size options.
        for (id in widgetIds) {
            updateWidgetData(context,
                id,
                packageName,
                musicInfo.title,
                musicInfo.album,
                musicInfo.artist,
                bitmap,
                isPlaying,
                showText,
                isAllowedPackage)
        }
    }

    /**
     * The style index comes from preferences and is the same for every widget, while the options
     * and sizes are read per id. sizes[2] is passed as the square size, sizes[0] goes to the large
     * and slim renderers, and sizes[1] also goes to the style 5 and 6 large and slim renderers.
     * layoutId is computed from both the style and the sizes, but only the square, circle and
     * vertical renderers receive it.
     */
    private fun updateWidgetData(context: Context, id: Int, packageAPP: String, title: String, album: String, artist: String, bitmap: Bitmap, isPlaying: Boolean, streamName: String, isAllowed: Boolean) {
        val styleIndex = PreferenceManager(context).getIndexStyle()
        val options = AppWidgetManager.getInstance(context).getAppWidgetOptions(id)
        val sizes = Utils.getMinSizes(context, options)
        val squareSize = sizes[2]

        val layoutId = Utils.getLayoutId(styleIndex, sizes)

        when (styleIndex) {

            STYLE_SQUARE_SIMPLE -> {
                UpdateStyleAppWidget.updateSimpleSquareWidget(context,
                    id,
                    packageAPP,
                    title,
                    album,
                    artist,
                    bitmap,
                    isPlaying,
                    streamName,
                    isAllowed,
                    squareSize,
                    layoutId)
            }

            STYLE_CIRCLE_SIMPLE -> {
                // This renderer takes layoutId before squareSize, the reverse of the square
                // renderers. Both are Int, so swapping them still compiles.
                UpdateStyleAppWidget.updateSimpleCircleWidget(
                    context,
                    id,
                    packageAPP,
                    title,
                    album,
                    artist,
                    bitmap,
                    isPlaying,
                    streamName,
                    isAllowed,
                    layoutId,
                    squareSize
                )
            }
            STYLE_LARGE_SIMPLE -> {
                UpdateStyleAppWidget.updateSimpleLargeWidget(context,
                    id,
                    packageAPP,
                    title,
                    album,
                    artist,
                    bitmap,
                    isPlaying,
                    streamName,
                    isAllowed,
                    sizes[0])
            }
            STYLE_SLIM_SIMPLE -> {
                UpdateStyleAppWidget.updateSimpleSlimWidget(context,
                    id,
                    packageAPP,
                    title,
                    album,
                    artist,
                    bitmap,
                    isPlaying,
                    streamName,
                    isAllowed)
            }
            // STYLE_0 and STYLE_1 share renderers and differ only in this Boolean, false here and
            // true for STYLE_1. STYLE_3/STYLE_4 and STYLE_5/STYLE_6 follow the same pattern.
            STYLE_0_SQUARE -> {
                UpdateStyleAppWidget.updateSquareCorner(context,
                    id,
                    packageAPP,
                    title,
                    album,
                    artist,
                    bitmap,
                    isPlaying,
                    streamName,
                    isAllowed,
                    false,
                    squareSize,
                    layoutId)
            }

            // The circle renderers take no title, album or artist, so only artwork, play state and
            // stream name reach these layouts.
            STYLE_0_CIRCLE -> {
                UpdateStyleAppWidget.updateCircleWidget(context,
                    id,
                    packageAPP,
                    bitmap,
                    isPlaying,
                    streamName,
                    isAllowed,
                    false, layoutId, squareSize)
            }

            STYLE_0_LARGE -> {
                UpdateStyleAppWidget.updateLargeWidget(context,
                    id,
                    packageAPP,
                    title,
                    album,
                    artist,
                    bitmap,
                    isPlaying,
                    streamName,
                    isAllowed,
                    false,
                    sizes[0])
            }

            STYLE_0_SLIM -> {
                UpdateStyleAppWidget.updateSlimWidget(context,
                    id,
                    packageAPP,
                    title,
                    album,
                    artist,
                    bitmap,
                    isPlaying,
                    streamName,
                    isAllowed,
                    false,
                    sizes[0])
            }


            STYLE_1_SQUARE -> {
                UpdateStyleAppWidget.updateSquareCorner(context,
                    id,
                    packageAPP,
                    title,
                    album,
                    artist,
                    bitmap,
                    isPlaying,
                    streamName,
                    isAllowed,
                    true,
                    squareSize,
                    layoutId)
            }
            STYLE_1_CIRCLE -> {

                UpdateStyleAppWidget.updateCircleWidget(
                    context,
                    id,
                    packageAPP,
                    bitmap,
                    isPlaying,
                    streamName,
                    isAllowed,
                    true,
                    layoutId,
                    squareSize
                )
            }

            STYLE_1_LARGE -> {
                UpdateStyleAppWidget.updateLargeWidget(context,
                    id,
                    packageAPP,
                    title,
                    album,
                    artist,
                    bitmap,
                    isPlaying,
                    streamName,
                    isAllowed,
                    true,
                    sizes[0])
            }

            STYLE_1_SLIM -> {
                UpdateStyleAppWidget.updateSlimWidget(context,
                    id,
                    packageAPP,
                    title,
                    album,
                    artist,
                    bitmap,
                    isPlaying,
                    streamName,
                    isAllowed,
                    true,
                    sizes[0])
            }
            // The blur styles of the STYLE_2 group pass no Boolean flag. Each of the four has its
            // own renderer.
            STYLE_2_SQUARE -> {
                UpdateStyleAppWidget.updateBlurSquareWidget(context,
                    id,
                    packageAPP,
                    title,
                    album,
                    artist,
                    bitmap,
                    isPlaying,
                    streamName,
                    isAllowed,
                    squareSize,
                    layoutId)

            }
            STYLE_2_SQUARE_2 -> {
                UpdateStyleAppWidget.updateBlurSquare2Widget(context,
                    id,
                    packageAPP,
                    title,
                    album,
                    artist,
                    bitmap,
                    isPlaying,
                    streamName,
                    isAllowed,
                    squareSize,
                    layoutId)
            }

            STYLE_2_LARGE -> {
                UpdateStyleAppWidget.updateBlurLargeWidget(context,
                    id,
                    packageAPP,
                    title,
                    album,
                    artist,
                    bitmap,
                    isPlaying,
                    streamName,
                    isAllowed,
                    sizes[0])
            }
            STYLE_2_SLIM -> {
                UpdateStyleAppWidget.updateBlurSlimWidget(context,
                    id,
                    packageAPP,
                    title,
                    album,
                    artist,
                    bitmap,
                    isPlaying,
                    streamName,
                    isAllowed,
                    sizes[0])
            }
            STYLE_3_SQUARE -> {
                UpdateStyleAppWidget.updateSquareWidgetV3(context,
                    id,
                    packageAPP,
                    title,
                    album,
                    artist,
                    bitmap,
                    isPlaying,
                    streamName,
                    isAllowed,
                    false,
                    squareSize,
                    layoutId)
            }
            STYLE_3_VERTICAL -> {
                UpdateStyleAppWidget.updateVerticalWidgetV3(context,
                    id,
                    packageAPP,
                    title,
                    album,
                    artist,
                    bitmap,
                    isPlaying,
                    streamName,
                    isAllowed,
                    false,
                    squareSize,
                    layoutId)
            }
            STYLE_3_LARGE -> {
                UpdateStyleAppWidget.updateLargeWidgetV2(context,
                    id,
                    packageAPP,
                    title,
                    album,
                    artist,
                    bitmap,
                    isPlaying,
                    streamName,
                    isAllowed,
                    false,
                    sizes[0])
            }
            STYLE_3_SLIM -> {
                UpdateStyleAppWidget.updateSimpleSlimWidgetV2(context,
                    id,
                    packageAPP,
                    title,
                    album,
                    artist,
                    bitmap,
                    isPlaying,
                    streamName,
                    isAllowed,
                    false,
                    sizes[0])
            }
            STYLE_4_SQUARE -> {
                UpdateStyleAppWidget.updateSquareWidgetV3(context,
                    id,
                    packageAPP,
                    title,
                    album,
                    artist,
                    bitmap,
                    isPlaying,
                    streamName,
                    isAllowed,
                    true,
                    squareSize,
                    layoutId)
            }
            STYLE_4_VERTICAL -> {
                UpdateStyleAppWidget.updateVerticalWidgetV3(context,
                    id,
                    packageAPP,
                    title,
                    album,
                    artist,
                    bitmap,
                    isPlaying,
                    streamName,
                    isAllowed,
                    true,
                    squareSize,
                    layoutId)
            }
            STYLE_4_LARGE -> {
                UpdateStyleAppWidget.updateLargeWidgetV2(context,
                    id,
                    packageAPP,
                    title,
                    album,
                    artist,
                    bitmap,
                    isPlaying,
                    streamName,
                    isAllowed,
                    true,
                    sizes[0])
            }
            STYLE_4_SLIM -> {
                UpdateStyleAppWidget.updateSimpleSlimWidgetV2(context,
                    id,
                    packageAPP,
                    title,
                    album,
                    artist,
                    bitmap,
                    isPlaying,
                    streamName,
                    isAllowed,
                    true,
                    sizes[0])
            }

            STYLE_5_SQUARE -> {
                UpdateStyleAppWidget.updateSquareBlurMaterial(
                    context,
                    id,
                    packageAPP,
                    title,
                    album,
                    artist,
                    bitmap,
                    isPlaying,
                    streamName,
                    isAllowed,
                    false,
                    squareSize,
                    layoutId
                )
            }

            // The style 5 and 6 large and slim renderers receive both sizes[0] and sizes[1],
            // unlike the other large and slim styles, which get only sizes[0].
            STYLE_5_LARGE_ZERO -> {
                UpdateStyleAppWidget.updateLargeZeroBlurMaterial(
                    context,
                    id,
                    packageAPP,
                    title,
                    album,
                    artist,
                    bitmap,
                    isPlaying,
                    streamName,
                    isAllowed,
                    false,
                    sizes[0],
                    sizes[1])
            }

            STYLE_5_LARGE_ONE -> {
                UpdateStyleAppWidget.updateLargeOneBlurMaterial(
                    context,
                    id, packageAPP, title, album, artist, bitmap, isPlaying, streamName, isAllowed, false, sizes[0], sizes[1]
                )
            }
            STYLE_5_SLIM -> {
                UpdateStyleAppWidget.updateSlimBlurMaterial(
                    context,
                    id,
                    packageAPP,
                    title,
                    album,
                    artist,
                    bitmap,
                    isPlaying,
                    streamName,
                    isAllowed,
                    false,
                    sizes[0], sizes[1])
            }

            STYLE_6_SQUARE -> {
                UpdateStyleAppWidget.updateSquareBlurMaterial(context,
                    id,
                    packageAPP,
                    title,
                    album,
                    artist,
                    bitmap,
                    isPlaying,
                    streamName,
                    isAllowed,
                    true,
                    squareSize,
                    layoutId)
            }

            STYLE_6_LARGE_ZERO -> {
                UpdateStyleAppWidget.updateLargeZeroBlurMaterial(context,
                    id,
                    packageAPP,
                    title,
                    album,
                    artist,
                    bitmap,
                    isPlaying,
                    streamName,
                    isAllowed,
                    true,
                    sizes[0],
                    sizes[1])
            }

            STYLE_6_LARGE_ONE -> {
                UpdateStyleAppWidget.updateLargeOneBlurMaterial(context,
                    id,
                    packageAPP,
                    title,
                    album,
                    artist,
                    bitmap,
                    isPlaying,
                    streamName,
                    isAllowed,
                    true,
                    sizes[0],
                    sizes[1])
            }

            STYLE_6_SLIM -> {
                UpdateStyleAppWidget.updateSlimBlurMaterial(context,
                    id,
                    packageAPP,
                    title,
                    album,
                    artist,
                    bitmap,
                    isPlaying,
                    streamName,
                    isAllowed,
                    true,
                    sizes[0],
                    sizes[1])
            }

            else -> {
                // An unknown style index is drawn exactly as STYLE_4_SLIM, so an out-of-range
                // stored preference still produces a layout instead of an empty widget.
                UpdateStyleAppWidget.updateSimpleSlimWidgetV2(context,
                    id,
                    packageAPP,
                    title,
                    album,
                    artist,
                    bitmap,
                    isPlaying,
                    streamName,
                    isAllowed,
                    true,
                    sizes[0])
            }
        }
    }

    /**
     * Builds a broadcast to MusicAppWidget whose "control" extra names the action, for example
     * "pause" or "open_app". Before Android 12, FLAG_UPDATE_CURRENT replaces the extras of an
     * existing matching PendingIntent, and isMutable is ignored. From Android 12 on, an explicit
     * mutability flag is required, and the result is immutable unless isMutable is true.
     */
    fun createPendingIntent(
        context: Context,
        requestCode: Int,
        control: String,
        isMutable: Boolean = false
    ): PendingIntent {
        val intent = Intent(context, MusicAppWidget::class.java).apply {
            putExtra("control", control)
        }
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val flag = if (isMutable) PendingIntent.FLAG_MUTABLE else PendingIntent.FLAG_IMMUTABLE
            PendingIntent.getBroadcast(
                context,
                requestCode,
                intent,
                flag
            )
        } else {
            PendingIntent.getBroadcast(
                context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
    }

    /**
     * Converts the default artwork drawable to a bitmap at the drawable's intrinsic width and
     * height, so the result's size follows the resource.
     */
    fun getDefaultAlbumArtBitmap(context: Context): Bitmap {
        val drawable = context.resources.getDrawable(R.drawable.default_art_square_widget)
        return drawable.toBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight)
    }

    /**
     * Catches any exception from updateAppWidget, logs it and shows a short toast. The failed
     * widget keeps its previous contents, and the caller continues with the next id.
     */
    fun updateViewsAppWidget(context: Context, id: Int, views: RemoteViews) {
        try {
            val widgetManager = AppWidgetManager.getInstance(context)
            widgetManager.updateAppWidget(id, views)
        } catch (e: Exception) {
            Log.i("Update Widget Tool", "Exception ${e.message}  : $e")
            Toast.makeText(context,
                "Widget too big, please reduce the size to work properly",
                Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * A null ids array does nothing. A single RemoteViews is built and pushed to every id through
     * the array overload, which does not catch exceptions. Tapping the image sends the "open_app"
     * control with request code 17.
     */
    fun updateWithNeedGrant(
        context: Context,
        ids: IntArray?,
        text: String,
    ) {
        ids?.let {


            val remoteViews =
                RemoteViews(context.packageName, R.layout.requiere_access)
            val openAppPendingIntent =
                createPendingIntent(context, 17, "open_app")
            remoteViews.setTextViewText(R.id.txv_require_access, text)
            remoteViews.setOnClickPendingIntent(R.id.imv_require_access,
                openAppPendingIntent)
            updateViewsAppWidget(context, it, remoteViews)
        }

    }


}
