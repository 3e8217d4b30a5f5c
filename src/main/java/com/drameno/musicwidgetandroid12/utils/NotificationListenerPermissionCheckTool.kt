package com.drameno.musicwidgetandroid12.utils

import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import com.drameno.musicwidgetandroid12.service.MusicNotificationListener

object NotificationListenerPermissionCheckTool {

    fun isGrantedNotificationListenerPermission(context: Context): Boolean {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        return notificationManager.isNotificationListenerAccessGranted(
            ComponentName(context, MusicNotificationListener::class.java)
        )
    }
}
