/*
 * Context extension helpers that open system screens, the store, a share chooser, another app or
 * an email composer, plus two that touch device state: music volume and the widget corner radius.
 * Most launches add FLAG_ACTIVITY_NEW_TASK, which Android requires when starting an activity from
 * a non-activity context. None keeps state; only getCornerRadius reads preferences.
 */
@file:JvmName("UtilsKt")

package com.drameno.musicwidgetandroid12.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.media.AudioManager
import android.net.Uri
import android.provider.Settings
import android.widget.Toast
import com.drameno.musicwidgetandroid12.R
import com.drameno.musicwidgetandroid12.appwidget.UpdateWidgetTool

fun Context.openNotificationListenerSettings() {
    Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
        .addFlags(FLAG_ACTIVITY_NEW_TASK)
        .also {
            startActivity(it)
        }
}

/**
 * Tries the store app's market URI first; if no app handles it, startActivity throws
 * ActivityNotFoundException and the same details page opens through a web URL instead.
 */
fun Context.installFromPlayStore(packageName: String) {
    try {
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("market://details?id=$packageName")
        )
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    } catch (ignored: ActivityNotFoundException) {
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
        )
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }
}

fun Context.openSettings() {
    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        .addFlags(FLAG_ACTIVITY_NEW_TASK)
        .setData(Uri.fromParts("package", packageName, null))
        .also(::startActivity)
}

fun Context.shareApp() {
    Intent().also {
        it.action = Intent.ACTION_SEND
        it.addFlags(FLAG_ACTIVITY_NEW_TASK)
        it.putExtra(
            Intent.EXTRA_TEXT,
            "Hey check out this app at: https://play.google.com/store/apps/details?id=com.drameno.musicwidgetandroid12"
        )
        it.type = "text/plain"
    }.also {
        // A null chooser title leaves the system default heading.
        Intent.createChooser(it, null)
            .addFlags(FLAG_ACTIVITY_NEW_TASK)
            .also(::startActivity)
    }
}

fun Context.openAppPackage(appPackage: String) {
    // Returns null when the package isn't installed or has no launcher activity, so nothing
    // happens.
    packageManager.getLaunchIntentForPackage(appPackage)
        ?.also(::startActivity)
}

fun Context.adjustVolume(raise: Boolean) {
    val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
    audioManager.adjustStreamVolume(
        AudioManager.STREAM_MUSIC, if (raise) AudioManager.ADJUST_RAISE else AudioManager.ADJUST_LOWER,
        AudioManager.FLAG_SHOW_UI
    )
}

fun Context.composeEmail(address: String, subject: String?) {
    val emailIntent = Intent(Intent.ACTION_SENDTO)
        .setData(Uri.parse("mailto:"))
        .addFlags(FLAG_ACTIVITY_NEW_TASK)

    try {
        Intent(Intent.ACTION_SEND)
            .putExtra(Intent.EXTRA_EMAIL, arrayOf(address))
            .putExtra(Intent.EXTRA_SUBJECT, subject)
            .apply { selector = emailIntent }
            .let { Intent.createChooser(it, "Send email...") }
            .addFlags(FLAG_ACTIVITY_NEW_TASK)
            .also(::startActivity)
    } catch (e: Exception) {
        Toast.makeText(this, "No email app found, write to support@example.com", Toast.LENGTH_LONG).show()
    }
}

fun Context.getCornerRadius(): Float {
    val preferenceManager = PreferenceManager(this)
    // one_dp is one dp in pixels, so on a density-2 screen a stored radius of 8 gives 2 * 8 = 16,
    // which is then multiplied by SCALE_RADIUS.
    return resources.getDimension(R.dimen.one_dp) * preferenceManager.getCornerRadius() * UpdateWidgetTool.SCALE_RADIUS
}
