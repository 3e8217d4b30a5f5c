/*
 * Runs one of several unrelated deferred jobs through a single Runnable. The constructor's r picks
 * the branch in run, and s carries the object that branch acts on, cast to the type that branch
 * expects. Most branches call one method on that object. The longer ones run and clear a stored
 * Runnable, replay a stored hover-exit event, build an emoji metadata repo and report it to a
 * callback under a lock, push playback progress to listeners, and copy the state of the first
 * active media session into a playback record. If r and the type of s do not match, run fails with
 * a ClassCastException.
 */
package androidx.activity

import android.content.ComponentName
import android.content.Context
import android.graphics.Typeface
import android.media.session.MediaController
import android.media.session.MediaSessionManager
import android.media.session.PlaybackState
import android.os.Build
import android.os.RemoteException
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Log
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.i1_2
import androidx.compose.ui.platform.AndroidComposeView
import androidx.emoji2.text.m_2
import androidx.emoji2.text.n_2
import androidx.emoji2.text.o_2
import collections.CollectionUtils
import com.google.android.material.timepicker.c_2
import com.drameno.musicwidgetandroid12.MainActivity
import com.drameno.musicwidgetandroid12.service.MusicNotificationListener
import com.drameno.musicwidgetandroid12.service.ServiceForXiaomi
import fonts.FontFileMapper
import fonts.TypefaceFactory
import listeners.ProgressListener
import playback.PlaybackInfo
import scheduling.ScheduledTask
import sync.MediaSessionReader
import tracing.TraceSections
import java.nio.MappedByteBuffer
import java.util.Collections
import java.util.HashSet

/**
 * Pairs a branch selector with its target so that one Runnable class can be posted for many jobs;
 * any r not listed falls to the media-session branch.
 */
class i_2 
(
    val r: Int,
    val s: Any,
) :
    Runnable {
    override fun run() {
        when(r) {
            // Runs the stored Runnable at most once: s is cleared after running, so a second run
            // of this job finds null and does nothing.
            0 -> { val r = this.s as ComponentActivity.e
                val runnable = r.s
                if (runnable != null) {
                    runnable.run()
                    r.s = null
                } }
            1 -> { (this.s as Toolbar).l() }
            2 -> { (this.s as i1_2).a() }
            3 -> { ScheduledTask.runTask(this.s as ScheduledTask) }
            4 -> { val r = this.s as AndroidComposeView
                val m = AndroidComposeView.K0
                // Clears F0 before replaying z0; the stored event must be a hover exit (action
                // 10), otherwise run throws instead of replaying it.
                r.F0 = false
                val motionEvent = r.z0
                if (motionEvent!!.actionMasked == 10) {
                    r.J(motionEvent)
                } else {
                    throw IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.")
                } }
            5 -> { (this.s as ()->Unit).invoke() }
            6 -> { val r = this.s as m_2.b_2
                // Returns early when h is already null under lock d, so no loading is done once h
                // has been cleared.
                synchronized(r.d) {
                    if (r.h == null) {
                        return
                    } }
                try {
                    val font = r.d()
                    val i: Int = font.resultCode
                    if (i == 2) {
                        synchronized(r.d) { }
                    }
                    // Any result code other than 0 aborts the load through the catch below, which
                    // passes the exception to h instead of a repo.
                    if (i != 0) {
                        throw RuntimeException("fetchFonts result is not OK. (" + i + ")")
                    }
                    val metadataRepo: o_2
                    try {
                        // The nested begin/end pairs keep the trace sections balanced even when
                        // building the typeface or mapping the file throws.
                        TraceSections.Api.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val context = r.a
                        val typeface: Typeface? = TypefaceFactory.impl.fromFonts(context, arrayOf(font), 0)
                        val byteBuffer: MappedByteBuffer? = FontFileMapper.map(r.a, font.file)
                        // Both the typeface and the mapped buffer are needed to build the repo
                        // o_2; a null from either one fails the load.
                        if (byteBuffer == null || typeface == null) throw RuntimeException("Unable to open file.")
                        try {
                            TraceSections.Api.beginSection("EmojiCompat.MetadataRepo.create")
                            metadataRepo = o_2(typeface, n_2.a(byteBuffer))
                        } finally {
                            TraceSections.Api.endSection()
                        }
                    } finally {
                        TraceSections.Api.endSection()
                    }
                    // h is read again under d because the load ran outside the lock; if h is null
                    // by now, the result is dropped.
                    synchronized(r.d) {
                        val callback = r.h
                        if (callback != null) {
                            callback.b(
                                metadataRepo)
                        }
                    }
                    // b is called on both the success and the failure path, after h has been
                    // notified.
                    r.b()
                } catch (throwable: Throwable) {
                    synchronized(r.d) {
                        val callback = r.h
                        if (callback != null) {
                            callback.a(
                                throwable)
                        }
                    }
                    r.b() } }
            8 -> { (this.s as c_2).g() }
            9 -> {  val r = this.s as MainActivity
                try {
                    // Any exception from starting the service is caught here, so it never reaches
                    // the caller of run.
                    ServiceForXiaomi.launcher.start(r) } catch (e: Exception) { } }
            10 -> { val we = this.s as PlaybackInfo
                // Progress is read once and the same value is given to every listener, so all
                // listeners see one snapshot.
                val mt = we.currentProgress()
                for (e in we.listeners) {
                    e.progress = mt
                    e.update(ProgressListener.UpdateType.PARTIALLY_UPDATE_PROGRESS) } }
            else -> { val r = this.s as MediaSessionReader
                val d = r.playbackInfo
                val a = r.context
                val mediaSessionManager: MediaSessionManager = a.getSystemService(Context.MEDIA_SESSION_SERVICE) as MediaSessionManager
                // Fields of d that were set before an exception keep their new values; the
                // remaining ones are left unchanged.
                try {
                    // getActiveSessions is given the app's notification listener component, which
                    // Android requires to be an enabled listener.
                    val component = ComponentName(a, MusicNotificationListener::class.java)
                    val mr: MediaController? = CollectionUtils.elementOrNull(mediaSessionManager.getActiveSessions(component))
                    if (mr != null) {
                        val mt: PlaybackState? = mr.playbackState
                        if (mt != null) {
                            val token = MediaSessionCompat.Token.a(mr.sessionToken)
                            if (token == null) {
                                throw IllegalArgumentException("sessionToken must not be null")
                            }
                            Collections.synchronizedSet(HashSet<Any>())
                            // On API 29 and up the b_2 controller is built; earlier versions use
                            // the base API 21 implementation with the same token.
                            val controllerImpl: MediaControllerCompat.MediaControllerImplApi21 = if (Build.VERSION.SDK_INT >= 29) {
                                MediaControllerCompat.b_2(a, token)
                            } else {
                                MediaControllerCompat.MediaControllerImplApi21(a, token)
                            }
                            val s: String = mr.packageName
                            d.packageName = s
                            val shuffleToken: MediaSessionCompat.Token = controllerImpl.e
                            // The mode is read through the token's b(); when that is null or the
                            // remote object is dead, the mode becomes -1.
                            val shuffleMode = if (shuffleToken.b() != null) {
                                try {
                                    shuffleToken.b().v()
                                } catch (e: RemoteException) {
                                    Log.e("MediaControllerCompat", "Dead object in getShuffleMode.", e)
                                    -1
                                } } else { -1 }
                            // Only mode 1 turns shuffle on; -1 and every other value turn it off.
                            d.setShuffle(shuffleMode == 1)
                            val repeatToken: MediaSessionCompat.Token = controllerImpl.e
                            val repeatMode: Int = if (repeatToken.b() != null) {
                                try {
                                    repeatToken.b().K()
                                } catch (e: RemoteException) {
                                    Log.e("MediaControllerCompat", "Dead object in getRepeatMode.", e)
                                    -1 } } else -1
                            // The repeat mode is passed on as read, so -1 reaches the record when
                            // it could not be fetched.
                            d.setRepeatMode(repeatMode)
                            // Metadata is optional: for a session without it, this code leaves the
                            // record's previous metadata in place.
                            mr.metadata?.let { d.setMetadata(MediaMetadataCompat.a(it)) }
                            val playbackStateCompat: PlaybackStateCompat =PlaybackStateCompat.a(mt)
                            d.setPlaybackState(playbackStateCompat)
                        }
                    }
                } catch (e: Exception) { }
            } }
    }
}
