package com.drameno.musicwidgetandroid12.appwidget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.os.Bundle

/**
 * The app's one widget provider: every style is drawn into its instances, by the style saved in the preferences.
 */
class MusicAppWidget : AppWidgetProvider() {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        UpdateWidgetTool.updateWidget(context, "", forceUpdate = true)
    }

    override fun onAppWidgetOptionsChanged(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, newOptions: Bundle) {
        UpdateWidgetTool.updateWidget(context, "", forceUpdate = true)
    }
}
