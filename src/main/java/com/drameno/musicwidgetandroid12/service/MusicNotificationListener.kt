package com.drameno.musicwidgetandroid12.service

import android.app.Notification
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import com.drameno.musicwidgetandroid12.appwidget.UpdateWidgetTool

/**
 * The notification listener the user grants access to; its component lets the app read the active media sessions.
 */
class MusicNotificationListener : NotificationListenerService() {

    override fun onListenerConnected() {
        UpdateWidgetTool.updateWidget(this, "", forceUpdate = true)
    }

    override fun onNotificationPosted(sbn: StatusBarNotification) {
        // Spotify puts its cast text ("Listening on <device>") in the sub-text
        val listeningTo = sbn.notification.extras.getCharSequence(Notification.EXTRA_SUB_TEXT)?.toString() ?: ""
        UpdateWidgetTool.updateWidget(this, listeningTo, sbn)
    }

    override fun onNotificationRemoved(sbn: StatusBarNotification) {
        UpdateWidgetTool.updateWidget(this, "", forceUpdate = true)
    }
}
