package com.drameno.musicwidgetandroid12.service

import android.app.Notification
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.media.session.PlaybackState
import android.os.Process
import android.service.notification.StatusBarNotification
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.drameno.musicwidgetandroid12.R
import com.drameno.musicwidgetandroid12.appwidget.Player
import com.drameno.musicwidgetandroid12.appwidget.placeWidget
import com.drameno.musicwidgetandroid12.appwidget.viewOf
import com.drameno.musicwidgetandroid12.appwidget.UpdateWidgetTool
import com.drameno.musicwidgetandroid12.appwidget.bandedArt
import com.drameno.musicwidgetandroid12.utils.PreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Posts players' notifications to the listener and reads what the placed widget then shows. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MusicNotificationListenerTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val listener = Robolectric.buildService(MusicNotificationListener::class.java).create().get()

    private fun textOf(widgetId: Int, id: Int) = viewOf(context, widgetId).findViewById<TextView>(id)!!.text.toString()

    private fun notification(packageName: String, title: String, subText: CharSequence? = null) = StatusBarNotification(
        packageName, packageName, 1, null, 0, 0,
        Notification.Builder(context, "music").setContentTitle(title).setSubText(subText).build(),
        Process.myUserHandle(), null, 0L
    )

    @Test
    fun aPlayersTrackShowsWithItsArtAndWhetherItPlays() {
        val widgetId = placeWidget(context, UpdateWidgetTool.STYLE_LARGE_SIMPLE)
        val player = Player(context, "com.spotify.music", "Song", "Band", bandedArt(Color.RED))
        listener.onNotificationPosted(notification(player.packageName, "Song"))

        val view = viewOf(context, widgetId)
        assertEquals("Song", textOf(widgetId, R.id.txv_title_large))
        assertEquals("Band \u2022 ", textOf(widgetId, R.id.txv_subtitle_large))
        val art = (view.findViewById<ImageView>(R.id.imv_art_w_square)!!.drawable as BitmapDrawable).bitmap
        assertEquals(Color.RED, art.getPixel(art.width / 2, art.height / 2))
        assertEquals(R.drawable.ic_baseline_pause_24_dark, playIconOf(widgetId))

        // the player pauses and takes its notification down
        player.setState(PlaybackState.STATE_PAUSED)
        listener.onNotificationRemoved(notification(player.packageName, "Song"))
        assertEquals(R.drawable.ic_baseline_play_arrow_24_dark, playIconOf(widgetId))
    }

    private fun playIconOf(widgetId: Int) =
        shadowOf(viewOf(context, widgetId).findViewById<ImageView>(R.id.imv_play_large)!!.drawable).createdFromResId

    @Test
    fun withOnlyOnePlayerAnotherPlayersTrackDoesNotReplaceTheChosenOne() {
        PreferenceManager(context).saveOnlyOnePlayer(true)
        PreferenceManager(context).savePackagePlayerSelected("com.spotify.music")
        val widgetId = placeWidget(context, UpdateWidgetTool.STYLE_LARGE_SIMPLE)
        Player(context, "com.aimp.player", "Other song", "Other band", bandedArt(Color.BLUE))
        Player(context, "com.spotify.music", "Song", "Band", bandedArt(Color.RED))

        listener.onNotificationPosted(notification("com.aimp.player", "Other song"))
        assertEquals("Song", textOf(widgetId, R.id.txv_title_large))
    }

    @Test
    fun theControllerIsTheFirstSessionOrWithOnlyOnePlayerTheOtherPackagesWhenNoPlayerIsChosen() {
        val widgetId = placeWidget(context, UpdateWidgetTool.STYLE_LARGE_SIMPLE)
        Player(context, "com.spotify.music", "Song", "Band", bandedArt(Color.RED))
        Player(context, "com.aimp.player", "Other song", "Other band", bandedArt(Color.BLUE))
        listener.onListenerConnected()
        assertEquals("Song", textOf(widgetId, R.id.txv_title_large))

        PreferenceManager(context).saveOnlyOnePlayer(true)
        PreferenceManager(context).saveOtherPackage("com.aimp.player")
        listener.onListenerConnected()
        assertEquals("Other song", textOf(widgetId, R.id.txv_title_large))
    }

    @Test
    fun theListeningOnSubTextLeavesTheDeviceName() {
        val widgetId = placeWidget(context, UpdateWidgetTool.STYLE_SQUARE_SIMPLE)
        Player(context, "com.spotify.music", "Song", "Band", bandedArt(Color.RED))
        // Spotify's sub-text, styled, so a CharSequence and no String
        val subText = SpannableString("Listening on Kitchen speaker").apply { setSpan(StyleSpan(Typeface.BOLD), 0, 12, 0) }
        listener.onNotificationPosted(notification("com.spotify.music", "Song", subText))

        val status = viewOf(context, widgetId).findViewById<TextView>(R.id.txv_status_widget)!!
        assertEquals(View.VISIBLE, status.visibility)
        assertEquals("Kitchen speaker", status.text.toString().trim())
    }
}
