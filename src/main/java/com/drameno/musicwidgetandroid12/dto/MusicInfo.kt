/*
 * Builds the title, album, artist and album-art bitmap shown for a track, either from a media
 * session's metadata or from a status bar notification. getDefault always returns a value by
 * filling gaps with defaults. fromMediaController and fromNotification return null when there is
 * no usable art. fromNotification also filters by the player the user picked in preferences.
 */
package com.drameno.musicwidgetandroid12.dto

import android.app.Notification
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Icon
import android.media.MediaMetadata
import android.media.session.MediaController
import android.service.notification.StatusBarNotification
import com.drameno.musicwidgetandroid12.appwidget.UpdateWidgetTool
import com.drameno.musicwidgetandroid12.utils.PreferenceManager
import com.drameno.musicwidgetandroid12.utils.drawableToBitMap

data class MusicInfo(
    val title: String,
    val album: String,
    val artist: String,
    val bitmap: Bitmap
) {
    companion object {
        /**
         * Never returns null: each missing text becomes "" and missing art falls back to
         * UpdateWidgetTool's default bitmap, so a null controller or missing metadata still gives
         * something to display.
         */
        fun getDefault(context: Context, mediaController: MediaController?) : MusicInfo {

            val title = mediaController?.metadata?.getString(MediaMetadata.METADATA_KEY_TITLE) ?: ""
            val album = mediaController?.metadata?.getString(MediaMetadata.METADATA_KEY_ALBUM) ?: ""
            val artist =
                mediaController?.metadata?.getString(MediaMetadata.METADATA_KEY_ARTIST) ?: ""
            val bitmap = mediaController?.metadata?.getBitmap(MediaMetadata.METADATA_KEY_ALBUM_ART)
                ?: UpdateWidgetTool.getDefaultAlbumArtBitmap(context)
            return MusicInfo(
                title = title,
                album = album,
                artist = artist,
                bitmap = bitmap
            )
        }

        fun fromMediaController(mediaController: MediaController?) : MusicInfo? {

            if (mediaController == null) {
                return null
            }

            // Art is required here: if it is missing, the whole result is null rather than a
            // partial value, unlike getDefault.
            val bitmap = mediaController?.metadata?.getBitmap(MediaMetadata.METADATA_KEY_ALBUM_ART) ?: return null
            val title = mediaController?.metadata?.getString(MediaMetadata.METADATA_KEY_TITLE) ?: ""
            val album = mediaController?.metadata?.getString(MediaMetadata.METADATA_KEY_ALBUM) ?: ""
            val artist =
                mediaController?.metadata?.getString(MediaMetadata.METADATA_KEY_ARTIST) ?: ""

            return MusicInfo(
                title = title,
                album = album,
                artist = artist,
                bitmap = bitmap
            )
        }

        fun fromNotification(context: Context, sbn: StatusBarNotification?) : MusicInfo? {

            if(sbn == null){
                return null
            }

            try {
                val prefs = PreferenceManager(context)
                val onlyOnePlayer = prefs.getOnlyOnePlayer()
                //get preferences related to selected players
                val targetByPackage : String = prefs.getPackagePlayerSelected()
                //get the selected app targeted by the user
                val packageName : String = if(targetByPackage.isEmpty()) prefs.getOtherPackageSelected() else targetByPackage
                // With the single-player option on, notifications from any other package are
                // rejected; with it off, every package passes.
                if (onlyOnePlayer) {
                    if (sbn.getPackageName() != packageName) return null
                }

                val largeIcon: Icon = sbn.notification.getLargeIcon() ?: return null
                // The notification's large icon stands in for album art; a missing icon or a
                // failed bitmap conversion yields null.
                val bitmap = largeIcon.loadDrawable(context).drawableToBitMap() ?: return null
                val title = sbn.notification.extras.getString(Notification.EXTRA_TITLE) ?: ""
                // Notifications carry no album here, so it stays empty, and EXTRA_TEXT is taken as
                // the artist.
                val album = ""
                val artist =
                    sbn.notification.extras.getString(Notification.EXTRA_TEXT) ?: ""
                return MusicInfo(
                    title = title,
                    album = album,
                    artist = artist,
                    bitmap = bitmap
                )
            }catch (e: Exception){
                // Any exception from reading preferences or loading the icon is treated the same
                // as having no track info.
                return null
            }

        }

    }
}
