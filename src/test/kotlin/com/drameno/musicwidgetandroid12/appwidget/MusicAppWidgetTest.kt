package com.drameno.musicwidgetandroid12.appwidget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.media.AudioManager
import android.media.session.MediaSessionManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.drameno.musicwidgetandroid12.MainActivity
import com.drameno.musicwidgetandroid12.R
import com.drameno.musicwidgetandroid12.utils.ColorUtil
import com.drameno.musicwidgetandroid12.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import android.content.IntentFilter
import androidx.core.graphics.ColorUtils

/** Places the app's widget on a Robolectric home screen, runs the provider and reads what the widget shows. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MusicAppWidgetTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    /** The system's size change: options stored, then the provider's broadcast. */
    private fun resize(widgetId: Int, widthDp: Int, heightDp: Int) {
        val options = Bundle().apply {
            putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, widthDp)
            putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, widthDp)
            putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, heightDp)
            putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, heightDp)
        }
        AppWidgetManager.getInstance(context).updateAppWidgetOptions(widgetId, options)
        context.sendBroadcast(
            Intent(AppWidgetManager.ACTION_APPWIDGET_OPTIONS_CHANGED)
                .setComponent(ComponentName(context, MusicAppWidget::class.java))
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_OPTIONS, options)
        )
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun bitmapOf(view: View, id: Int): Bitmap? =
        (view.findViewById<ImageView>(id)!!.drawable as? BitmapDrawable)?.bitmap

    /** A tap on a view of the widget, and the broadcasts it sends delivered. */
    private fun click(widgetId: Int, id: Int) {
        viewOf(context, widgetId).findViewById<View>(id)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun nextStartedActivity(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun placedWidgetDrawsTheSelectedStyleAtItsSize() {
        val widgetId = placeWidget(context, UpdateWidgetTool.STYLE_0_SQUARE)
        resize(widgetId, 180, 180)

        val view = viewOf(context, widgetId)
        // square_widget_corner_color: the background fills the widget, the default art takes 60 % of it
        val background = bitmapOf(view, R.id.full_background)!!
        assertEquals(180, background.width)
        assertEquals(180, background.height)
        assertEquals(108, bitmapOf(view, R.id.imv_art_w_large)!!.width)
        assertNotNull(view.findViewById<View>(R.id.dummy_view))
        // the background colour comes from the default art, and the rounded corner is left transparent
        assertEquals(Color.TRANSPARENT, background.getPixel(0, 0))
        assertEquals(255, Color.alpha(background.getPixel(90, 90)))
    }

    @Test
    fun wideWidgetUsesTheWideLayoutAndNoAccessShowsTheRequestLayout() {
        val wide = placeWidget(context, UpdateWidgetTool.STYLE_SQUARE_SIMPLE)
        resize(wide, 300, 120)
        assertEquals(R.layout.wide_square_app_widget, Utils.getLayoutId(UpdateWidgetTool.STYLE_SQUARE_SIMPLE, arrayOf(300, 120, 120)))
        assertNotNull(viewOf(context, wide).findViewById<View>(R.id.back))

        val blocked = placeWidget(context, UpdateWidgetTool.STYLE_0_SQUARE, access = false)
        val view = viewOf(context, blocked)
        assertEquals(
            context.getString(R.string.require_notification_short),
            view.findViewById<TextView>(R.id.txv_require_access)!!.text.toString()
        )
        assertNull(view.findViewById<View>(R.id.full_background))
    }

    @Test
    fun colorsComeFromTheArtWithReadableText() {
        // a dark blue art with a light yellow band
        val art = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
        art.eraseColor(Color.rgb(20, 30, 120))
        for (x in 0 until 100) for (y in 40 until 60) art.setPixel(x, y, Color.rgb(250, 240, 150))

        val colors = ColorUtil.getSquareWidgetColors(context, art, false)!!
        assertTrue(Color.blue(colors[0]) > Color.red(colors[0]) + 50)
        assertTrue(ColorUtils.calculateContrast(colors[1], colors[0]) > 5.0)

        val forced = ColorUtil.getSquareWidgetColors(context, art, false, forceTextColor = true)!!
        assertEquals(Color.WHITE, forced[1])
    }

    @Test
    fun buttonsDriveThePlayersSessionAndTheMusicVolume() {
        val audio = context.getSystemService(AudioManager::class.java)!!
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0)
        val player = Player(context, "com.spotify.music", "Song", "Band", bandedArt(Color.RED))
        val widgetId = placeWidget(context, UpdateWidgetTool.STYLE_LARGE_SIMPLE)

        click(widgetId, R.id.imv_play_large)
        click(widgetId, R.id.imv_next_large)
        click(widgetId, R.id.imv_prev_large)
        assertEquals(listOf("pause", "next", "prev"), player.commands)

        click(widgetId, R.id.imv_vol_up_large)
        assertEquals(8, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        click(widgetId, R.id.imv_vol_down_large)
        assertEquals(7, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
    }

    @Test
    fun artOpensThePlayer() {
        val launcher = ComponentName("com.spotify.music", "com.spotify.music.MainActivity")
        shadowOf(context.packageManager).addActivityIfNotPresent(launcher)
        shadowOf(context.packageManager).addIntentFilterForActivity(
            launcher, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        Player(context, "com.spotify.music", "Song", "Band", bandedArt(Color.RED))
        val widgetId = placeWidget(context, UpdateWidgetTool.STYLE_LARGE_SIMPLE)

        click(widgetId, R.id.imv_art_w_square)
        assertEquals(launcher, nextStartedActivity()!!.component)
    }

    @Test
    fun artWithNoPlayerOpensTheMusicAppChooserOrSaysThereIsNone() {
        val widgetId = placeWidget(context, UpdateWidgetTool.STYLE_LARGE_SIMPLE)

        click(widgetId, R.id.imv_art_w_square)
        assertTrue(Intent.CATEGORY_APP_MUSIC in nextStartedActivity()!!.selector!!.categories)

        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        click(widgetId, R.id.imv_art_w_square)
        assertEquals(context.getString(R.string.apparently_dont_have), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun withoutAccessATapOpensTheApp() {
        val widgetId = placeWidget(context, UpdateWidgetTool.STYLE_0_SQUARE, access = false)
        click(widgetId, R.id.imv_require_access)
        val started = nextStartedActivity()!!
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }

    @Test
    fun artIsCroppedSquareExceptFromPlayersThatSendItSquare() {
        // red | green | blue: a crop keeps the green middle only
        Player(context, "com.spotify.music", "Song", "Band", bandedArt(Color.RED, Color.GREEN, Color.BLUE))
        val spotify = bitmapOf(viewOf(context, placeWidget(context, UpdateWidgetTool.STYLE_LARGE_SIMPLE)), R.id.imv_art_w_square)!!
        assertEquals(Color.RED, spotify.getPixel(spotify.width / 6, spotify.height / 2))

        shadowOf(context.getSystemService(MediaSessionManager::class.java)).clearControllers()
        Player(context, "com.aimp.player", "Song", "Band", bandedArt(Color.RED, Color.GREEN, Color.BLUE))
        val other = bitmapOf(viewOf(context, placeWidget(context, UpdateWidgetTool.STYLE_LARGE_SIMPLE)), R.id.imv_art_w_square)!!
        assertEquals(Color.GREEN, other.getPixel(other.width / 6, other.height / 2))

        // art wider than the style's band: the band shows its middle, not the whole art squeezed
        shadowOf(context.getSystemService(MediaSessionManager::class.java)).clearControllers()
        Player(context, "com.spotify.music", "Song", "Band", bandedArt(Color.RED, Color.GREEN, Color.GREEN, Color.GREEN, Color.BLUE))
        val band = bitmapOf(viewOf(context, placeWidget(context, UpdateWidgetTool.STYLE_3_SQUARE)), R.id.imv_art_w_large)!!
        assertEquals(Color.GREEN, band.getPixel(band.width / 10, band.height / 2))
    }
}
