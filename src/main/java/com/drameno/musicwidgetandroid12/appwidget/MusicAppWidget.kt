package com.drameno.musicwidgetandroid12.appwidget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.drameno.musicwidgetandroid12.MainActivity
import com.drameno.musicwidgetandroid12.utils.adjustVolume

/**
 * The app's one widget provider: every style is drawn into its instances, by the style saved in the preferences.
 */
class MusicAppWidget : AppWidgetProvider() {

    override fun onReceive(context: Context, intent: Intent) {
        // The widget's buttons send explicit broadcasts with no action, only the "control" extra
        when (intent.getStringExtra("control")) {
            "pause" -> MediaControlTool.sendControlPauseOrPlay(context)
            "next" -> MediaControlTool.sendControlNext(context)
            "prev" -> MediaControlTool.sendControlPrev(context)
            "volUp" -> context.adjustVolume(true)
            "volDown" -> context.adjustVolume(false)
            "open_player" -> MediaControlTool.selectDefaultPlayer(context)
            "open_app" -> context.startActivity(Intent(context, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            else -> super.onReceive(context, intent)
        }
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        UpdateWidgetTool.updateWidget(context, "", forceUpdate = true)
    }

    override fun onAppWidgetOptionsChanged(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, newOptions: Bundle) {
        UpdateWidgetTool.updateWidget(context, "", forceUpdate = true)
    }
}
