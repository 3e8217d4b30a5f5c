package com.drameno.musicwidgetandroid12

import android.appwidget.AppWidgetManager
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Looper
import android.view.View
import com.drameno.musicwidgetandroid12.appwidget.MusicAppWidget
import com.drameno.musicwidgetandroid12.service.MusicNotificationListener
import com.drameno.musicwidgetandroid12.utils.Utils
import org.jetbrains.skia.EncodedImageFormat
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start in its host (Robolectric): places a Music Widget on the home screen with notification access
 * granted, runs the provider at a 180dp square, and writes what the widget shows to target/start/widget.png;
 * then launches MainActivity and writes the screen it shows to target/start/app.png.
 * Run with: mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartApp {

    @Test
    fun start() {
        val context: Context = RuntimeEnvironment.getApplication()
        shadowOf(context.getSystemService(NotificationManager::class.java))
            .setNotificationListenerAccessGranted(ComponentName(context, MusicNotificationListener::class.java), true)
        val manager = AppWidgetManager.getInstance(context)
        shadowOf(manager).setAlwaysRecreateViewsDuringUpdate(true)
        val widgetId = shadowOf(manager).createWidget(MusicAppWidget::class.java, R.layout.music_app_widget)
        val options = Bundle().apply {
            putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 180)
            putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 180)
        }
        manager.updateAppWidgetOptions(widgetId, options)
        shadowOf(manager).getAppWidgetProviderFor(widgetId).onAppWidgetOptionsChanged(context, manager, widgetId, options)
        val side = Utils.dpToPx(context, 180)
        writePng(shadowOf(manager).getViewFor(widgetId), side, side, File("target/start/widget.png"))

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val screen = File("target/start/app.png")
        screen.writeBytes(activity.get().renderContent()!!.encodeToData(EncodedImageFormat.PNG)!!.bytes)
        println("App screen drawn to ${screen.absolutePath}")
        activity.pause().stop().destroy()
    }

    private fun writePng(view: View, width: Int, height: Int, file: File) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, width, height)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Widget drawn to ${file.absolutePath}")
    }
}
