package com.drameno.musicwidgetandroid12.service

import android.service.notification.NotificationListenerService

/**
 * The notification listener the user grants access to; its component lets the app read the active media sessions.
 */
class MusicNotificationListener : NotificationListenerService()
