package com.drameno.musicwidgetandroid12.appwidget

import android.content.Context
import com.drameno.musicwidgetandroid12.utils.PreferenceManager
import com.drameno.musicwidgetandroid12.service.MusicNotificationListener
import com.drameno.musicwidgetandroid12.R
import android.view.View
import android.content.ComponentName
import android.appwidget.AppWidgetManager
import android.app.NotificationManager
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.media.MediaMetadata
import android.media.session.ISessionCallback
import android.media.session.ISessionController
import android.media.session.MediaSession
import android.media.session.MediaSessionManager
import android.media.session.PlaybackState
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.lang.reflect.Proxy

/**
 * A music player of package [packageName] playing a track: a real, active MediaSession whose controller
 * MediaSessionManager reports. Robolectric has no session service, so this relays, as the system does, the session's
 * metadata and state to the controller and the controller's play/pause/next/previous to the session's callback,
 * which records them in [commands].
 */
class Player(context: Context, val packageName: String, title: String, artist: String, art: Bitmap) {

    val commands = mutableListOf<String>()
    val session = MediaSession(object : ContextWrapper(context) { override fun getPackageName(): String = this@Player.packageName }, "player")

    init {
        session.setCallback(object : MediaSession.Callback() {
            override fun onPlay() { commands += "play" }
            override fun onPause() { commands += "pause" }
            override fun onSkipToNext() { commands += "next" }
            override fun onSkipToPrevious() { commands += "prev" }
        })
        val metadata = MediaMetadata.Builder()
            .putString(MediaMetadata.METADATA_KEY_TITLE, title)
            .putString(MediaMetadata.METADATA_KEY_ARTIST, artist)
            .putBitmap(MediaMetadata.METADATA_KEY_ALBUM_ART, art)
            .build()
        session.setMetadata(metadata)
        shadowOf(session.controller).setMetadata(metadata)
        setState(PlaybackState.STATE_PLAYING)
        session.isActive = true

        val callback = ReflectionHelpers.getField<ISessionCallback>(session, "mCbStub")
        val service = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ISessionController::class.java)) { _, method, args ->
            val caller = args?.firstOrNull() as? String
            when (method.name) {
                "play" -> callback.onPlay(caller, 0, 0)
                "pause" -> callback.onPause(caller, 0, 0)
                "next" -> callback.onNext(caller, 0, 0)
                "previous" -> callback.onPrevious(caller, 0, 0)
            }
            null
        }
        ReflectionHelpers.setField(session.controller, "mSessionBinder", service)
        shadowOf(context.getSystemService(MediaSessionManager::class.java)).addController(session.controller)
    }

    fun setState(state: Int) {
        val playback = PlaybackState.Builder().setState(state, 0, 1f).build()
        session.setPlaybackState(playback)
        shadowOf(session.controller).setPlaybackState(playback)
    }
}

/** An album art of vertical bands of [colors], each 100 px wide and 100 px high. */
fun bandedArt(vararg colors: Int): Bitmap =
    Bitmap.createBitmap(100 * colors.size, 100, Bitmap.Config.ARGB_8888).apply {
        for (x in 0 until width) for (y in 0 until height) setPixel(x, y, colors[x / 100])
    }

/** A Music Widget placed on the home screen, drawing [style], with notification access as [access] says. */
fun placeWidget(context: Context, style: Int, access: Boolean = true): Int {
    PreferenceManager(context).saveIndexStyle(style)
    shadowOf(context.getSystemService(NotificationManager::class.java))
        .setNotificationListenerAccessGranted(ComponentName(context, MusicNotificationListener::class.java), access)
    val manager = shadowOf(AppWidgetManager.getInstance(context))
    manager.setAlwaysRecreateViewsDuringUpdate(true)
    return manager.createWidget(MusicAppWidget::class.java, R.layout.music_app_widget)
}

/** What the widget shows: its last RemoteViews, applied. */
fun viewOf(context: Context, widgetId: Int): View = shadowOf(AppWidgetManager.getInstance(context)).getViewFor(widgetId)
