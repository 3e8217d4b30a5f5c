/*
 * Routes widget media buttons to an active media session, or opens a player app when no session is
 * found. getMediaController picks a session from the notification-listener session list according
 * to the saved player preference. The send methods issue transport commands through that
 * controller and fall back to selectDefaultPlayer, which in turn can fall back to
 * openDefaultPlayer. Every call re-reads preferences and re-queries sessions, so no state is kept
 * between calls.
 */
package com.drameno.musicwidgetandroid12.appwidget

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.media.session.MediaController
import android.media.session.MediaSessionManager
import android.media.session.PlaybackState
import android.os.Build
import android.util.Log
import android.widget.Toast
import com.drameno.musicwidgetandroid12.R
import com.drameno.musicwidgetandroid12.service.MusicNotificationListener
import com.drameno.musicwidgetandroid12.utils.PreferenceManager
import com.drameno.musicwidgetandroid12.utils.openAppPackage

object MediaControlTool {

    private fun openDefaultPlayer(context: Context){
        val preferenceM = PreferenceManager(context)
        val onlyOnePlayer = preferenceM.getOnlyOnePlayer()
        // The chosen player package comes first; a blank value falls through to the other stored
        // package.
        val packageName = preferenceM.getPackagePlayerSelected().takeIf { it.isNotBlank() } ?: preferenceM.getOtherPackageSelected()
        if (onlyOnePlayer || packageName.isNotBlank()){
            Log.i("UpdateWidgetTool","open one selected player $packageName")
            // A null launch intent, such as for an uninstalled package, means nothing is opened
            // and no message is shown.
            val launchIntent = context.packageManager.getLaunchIntentForPackage(packageName)
            launchIntent?.let { context.startActivity(it) }
        } else {
            Log.i("UpdateWidgetTool","open default player")
            try {
                // The selector lets the system pick any app in the music category; NEW_TASK is
                // required because the context may not be an activity.
                val intent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN,Intent.CATEGORY_APP_MUSIC).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            } catch (e:Exception) {
                Toast.makeText(
                    context,
                    context.resources.getString(R.string.apparently_dont_have),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    fun getMediaController(context: Context): MediaController? {
        val preferenceM = PreferenceManager(context)
        val onlyOnePlayer = preferenceM.getOnlyOnePlayer()
        // Same package resolution as openDefaultPlayer, so both methods target the same player.
        val packageName = preferenceM.getPackagePlayerSelected().takeIf { it.isNotBlank() } ?: preferenceM.getOtherPackageSelected()
        val mediaSessionManager = context.getSystemService(Context.MEDIA_SESSION_SERVICE) as MediaSessionManager
        val listenerComponent = ComponentName(context, MusicNotificationListener::class.java)

        try {
            // Listing sessions needs the listener component to be an enabled notification
            // listener; otherwise the call throws and the catch below yields null.
            val activeMedia = mediaSessionManager.getActiveSessions(listenerComponent)
            return if (activeMedia.isNotEmpty()) {
                // In single-player mode, a session is returned only if the stored package is
                // active, even when other players have sessions; otherwise the first listed
                // session is used.
                if (onlyOnePlayer) {

                    activeMedia.firstOrNull { it.packageName == packageName }

                } else
                    activeMedia[0]
            } else null
        } catch (e: Exception) {
            // No access to the active sessions; treated as no controller
        }
        return null
    }

    fun selectDefaultPlayer(context: Context){

        getMediaController(context)?.let { mediaController ->
            mediaController.packageName?.let { packageName ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // From Android R on, the session's app is opened directly only if it appears
                    // in one of two resource package lists; any other package goes to
                    // openDefaultPlayer.
                    val allowedPackages = context.resources.getStringArray(R.array.package_apps)
                    if (packageName in allowedPackages) {
                        Log.i("UpdateWidgetTool", "PAckage Allowed $packageName")
                        context.openAppPackage(packageName)
                    } else {
                         val otherPackages = context.resources.getStringArray(R.array.other_package_apps)
                        if (packageName in otherPackages) {
                            context.openAppPackage(packageName)
                        } else {
                            openDefaultPlayer(context)
                        }
                    }
                } else {
                    context.openAppPackage(packageName)
                }
            } ?: openDefaultPlayer(context)
        } ?: kotlin.run {
            Log.i("UpdateWidgetTool", "Media controller null")
            openDefaultPlayer(context)
        }
    }

    fun sendControlNext(context: Context) {
        // skipToNext returns Unit, so the elvis branch runs only when no controller exists, and a
        // player is opened instead of skipping.
        getMediaController(context)?.transportControls?.skipToNext() ?: selectDefaultPlayer(context)
    }

    fun sendControlPrev(context: Context) {
        getMediaController(context)?.transportControls?.skipToPrevious() ?: selectDefaultPlayer(context)
    }

    fun sendControlPauseOrPlay(context: Context) {
        getMediaController(context)?.let {mediaController ->
            if (mediaController.playbackState?.state == PlaybackState.STATE_PLAYING) {
                mediaController.transportControls.pause()
            } else mediaController.transportControls.play()
        } ?: selectDefaultPlayer(context)
    }

    fun sendControlPos(context: Context, pos:Long) {
        // There is no fallback here; without a controller the seek to pos milliseconds is dropped.
        getMediaController(context)?.transportControls?.seekTo(pos)
    }
}
