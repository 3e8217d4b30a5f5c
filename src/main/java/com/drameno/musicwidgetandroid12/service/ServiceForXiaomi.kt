/*
 * Runs a foreground service that tracks the active media session and feeds its state into the
 * widgets, and takes widget commands sent as broadcasts. onCreate sets up the preferences, the
 * widget manager, the notification channel and the foreground notification, then attaches the
 * session listener and registers the command receiver, in that order. onStartCommand repeats the
 * foreground start and the listener attachment. The companion decides from manufacturer and saved
 * style whether to start or stop the service, and tracks the running instance.
 */
package com.drameno.musicwidgetandroid12.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Log
import androidx.appcompat.widget.z_2
import androidx.compose.material3.p1_2
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.IconCompat
import widget.WidgetManager
import widget.widgetSource
import app.widget2.WidgetPrefs
import com.drameno.musicwidgetandroid12.MainActivity
import com.drameno.musicwidgetandroid12.R
import java.util.concurrent.Executors
import session.MediaControllerEntry
import session.MediaControllerHelper
import notification.NotificationBuilder
import locale.LocaleProvider

class ServiceForXiaomi : Service() {

    /**
     * Stays null until notification access is confirmed, so the repeat and shuffle commands do
     * nothing before attachMediaSessionListener succeeds.
     */
    private var sessionListener: MediaControllerHelper? = null
    /**
     * Both lateinit fields are assigned in onCreate before the receiver is registered or the
     * listener attached; reading them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var preferenceManager: WidgetPrefs
    private lateinit var appWidgetManager: WidgetManager
    /**
     * Both startForeground calls use this id, so a second call replaces the notification rather
     * than adding one.
     */
    private val notificationId = 55
    /**
     * Also serves as the notification channel id: onCreate passes it to NotificationChannel and
     * buildNotification passes it to setChannelId, so the two must match.
     */
    private val channelName = "Lst Music Widget channel"
    /**
     * Built on first use inside buildNotification; FLAG_IMMUTABLE stops the intent that opens
     * MainActivity from being altered when the notification is tapped.
     */
    private val activityPendingIntent: PendingIntent by lazy {
        val intent = Intent(this@ServiceForXiaomi, MainActivity::class.java)

        PendingIntent.getActivity(
            this,
            892315,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )

    }
    /**
     * Used as the handler thread name and as a log tag.
     */
    private val serviceName = "Music Widget Service"

    /**
     * Gets only the broadcasts matched by the filter built in onCreate, and runs on the main
     * thread because it is registered without a handler.
     */
    private val commandReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "action_force_update" -> {

                    // Asks every widget held by the manager to redraw.
                    appWidgetManager.widgets.forEach { it.refresh() }

                }

                "action_read_widget_instance" -> {

                    appWidgetManager.readWidgetInstance()

                }

                "action_stop_service" -> {
                    // onDestroy then unregisters this receiver and releases the controllers.
                    stopSelf()
                }

                "action_read_media_controller" -> {
                    refreshMediaState()

                }

                "action_repeat" -> {

                    // The package extra picks the target player; when the extra is missing or no
                    // tracked controller has that package, nothing is sent.
                    sessionListener?.run {
                        controllers?.let {

                            val packageName = intent.extras?.getString("package")

                            it.firstOrNull { e -> e.controller.packageName == packageName }
                                ?.let { entry: MediaControllerEntry ->

                                    val controller = entry.controller

                                    // Cycles NONE to ONE, ONE to ALL and ALL to NONE; any other
                                    // value, such as GROUP or INVALID, also becomes NONE.
                                    val newRepeatMode = when (controller.repeatMode) {
                                        PlaybackStateCompat.REPEAT_MODE_NONE -> PlaybackStateCompat.REPEAT_MODE_ONE
                                        PlaybackStateCompat.REPEAT_MODE_ONE -> PlaybackStateCompat.REPEAT_MODE_ALL
                                        else -> PlaybackStateCompat.REPEAT_MODE_NONE
                                    }

                                    Log.i("UpdateWidgetTool", "Send  repeat mode:" + controller.packageName + " " + newRepeatMode + " " + packageName + " " + controller.repeatMode)
                                    // This branch changes nothing on the widget; it only sends the
                                    // request to the player.
                                    controller.transportControls.setRepeatMode(newRepeatMode)

                                }

                        }
                    }


                }

                "action_shuffle" -> {
                    val packageName = intent.extras?.getString("package")

                    sessionListener?.let {

                        it.controllers?.let {

                            it.firstOrNull { e -> e.controller.packageName == packageName }
                                ?.let { entry: MediaControllerEntry ->


                                    val controller = entry.controller

                                    // Two-state toggle: NONE becomes ALL, while ALL or GROUP both
                                    // become NONE.
                                    val newMode: Int = when (controller.shuffleMode) {
                                        PlaybackStateCompat.SHUFFLE_MODE_NONE -> PlaybackStateCompat.SHUFFLE_MODE_ALL
                                        else -> PlaybackStateCompat.SHUFFLE_MODE_NONE
                                    }

                                    Log.i("UpdateWidgetTool", "Send change shuffle 2: " + newMode + " " + controller.shuffleMode)
                                    controller.transportControls.setShuffleMode(newMode)

                                }

                        }

                    }

                }


            }
        }
    }

    /**
     * onCreate and onStartCommand both call this before startForeground; on API 26 and up the
     * channel must already exist, and onCreate creates it first.
     */
    fun buildNotification(): Notification {


        val builder = NotificationBuilder(this, channelName).apply {
            setContentTitle(getString(R.string.short_app_name))
            setContentText(getString(R.string.keep_this_notification))
            setContentIntent(activityPendingIntent)
            setSmallIcon(
                IconCompat.createWithResource(
                    resources,
                    packageName,
                    R.drawable.app_icon
                )
            )
            // Neither ongoing nor auto-cancelled, so tapping opens MainActivity and leaves the
            // notification in place.
            setOngoing(false)
            setAutoCancel(false)
            setGroup("service")
            setColor(Color.WHITE)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) setChannelId(
                channelName
            )

        }


        return builder.build()


    }

    /**
     * Does nothing once a listener exists, so repeated start commands don't register it twice;
     * without notification access it returns quietly and is tried again on the next start command.
     */
    fun attachMediaSessionListener() {

        try {


            if (sessionListener == null) {

                if (checkNotificationAccess()) {

                    sessionListener =
                        MediaControllerHelper(
                            this,
                            preferenceManager,
                            appWidgetManager
                        )

                    val mediaSessionManager =
                        getSystemService(Context.MEDIA_SESSION_SERVICE) as MediaSessionManager

                    sessionListener?.let {


                        // Registration names the notification listener component, which is what
                        // the system checks for access.
                        mediaSessionManager.addOnActiveSessionsChangedListener(
                            it,
                            ComponentName(this, MusicNotificationListener::class.java)
                        )

                        // Pushes the current session to the widgets at once instead of waiting for
                        // a session change.
                        refreshMediaState()

                    }


                }

            }

        } catch (e: Exception) {

            // Failures are only logged; the service keeps running without session updates.
            Log.d(serviceName, "On exception media session : " + e.toString())

        }


    }


    // getActiveSessions throws when notification listener access is not granted
    private fun Context.checkNotificationAccess(): Boolean {
        // The returned list is discarded: the result is true when getActiveSessions returns and
        // false on any exception.
        return try {

            val mediaSessionManager =
                getSystemService(Context.MEDIA_SESSION_SERVICE) as MediaSessionManager

            mediaSessionManager.getActiveSessions(
                ComponentName(
                    this@checkNotificationAccess,
                    MusicNotificationListener::class.java
                )
            )

            true

        } catch (ee: Exception) {
            Log.i("permission checker", "Exception ${ee.message} ee: $ee")
            false

        }


    }

    /**
     * Does nothing when widgetSource returns null. Otherwise it wraps the chosen controller in a
     * compat controller, hands it to the listener and copies its package, repeat mode, shuffle
     * mode, playback state and metadata into the widget manager in that order.
     */
    fun refreshMediaState() {

        widgetSource(this)?.let { mediaController ->

            val mediaControllerCompat = MediaControllerCompat(
                this,
                MediaSessionCompat.Token.fromToken(mediaController.sessionToken)
            )

            sessionListener?.attachController(mediaControllerCompat)


            appWidgetManager.currentPackage =
                mediaController.packageName

            mediaControllerCompat.repeatMode.let {
                appWidgetManager.updateRepeatMode(it)
            }


            // Shuffle becomes a boolean: only SHUFFLE_MODE_ALL counts as on, so GROUP shows as
            // off.
            appWidgetManager.updateShuffleMode(
                mediaControllerCompat.shuffleMode == PlaybackStateCompat.SHUFFLE_MODE_ALL
            )

            // A session that hasn't published playback state or metadata yields null here; the
            // matching update is skipped.
            mediaControllerCompat.playbackState?.let {
                appWidgetManager.updatePlaybackState(it)
            }

            mediaControllerCompat.metadata?.let {
                appWidgetManager.updateMetadata(it)
            }

        }

    }


    override fun onDestroy() {

        Log.d("ServiceForXiaomi", "OnDestroy")

        // Unregistered first so no command runs against the state cleared below.
        unregisterReceiver(commandReceiver)

        // cancel(false) leaves an update that is already running to finish and stops one still
        // pending.
        appWidgetManager.updateFuture?.cancel(false)


        appWidgetManager.widgets.clear()
        sessionListener?.let {

            it.controllers.let { list ->

                list.forEach { tt ->
                    tt.release()
                }

                // Cleared after release so no released controller stays in the list.
                list.clear()

            }

            val mediaSessionManager =
                getSystemService(Context.MEDIA_SESSION_SERVICE) as MediaSessionManager

            mediaSessionManager.removeOnActiveSessionsChangedListener(it)

        }
        // isServiceRunning now reports false, so startIfSupported won't broadcast a stop to a
        // destroyed service.
        instance = null
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {


        try {
            // Repeated on every start command so the service keeps its foreground state;
            // exceptions from startForeground are dropped.
            startForeground(notificationId, buildNotification())

        } catch (e: Exception) {
        }
        attachMediaSessionListener()
        // Returns the default Service result, which lets the system restart the service after
        // killing it.
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Start-only service: binding returns no binder.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()

        // Set first, so isServiceRunning is already true while the rest of setup runs.
        instance = this
        val handlerThread = HandlerThread(serviceName).apply {
            start()
        }

        val looper = handlerThread.looper
        val handler = Handler(looper)

        val schedule = Executors.newSingleThreadScheduledExecutor()

        preferenceManager = WidgetPrefs(this)

        appWidgetManager =  WidgetManager(this, preferenceManager)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager


        // The channel has to exist before startForeground below; IMPORTANCE_MIN and disabled
        // vibration keep the notification unobtrusive.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelName,
                getString(R.string.app_name),
                NotificationManager.IMPORTANCE_MIN
            ).apply {
                setLockscreenVisibility(Notification.VISIBILITY_PRIVATE)
                enableVibration(false)
            }

            notificationManager.createNotificationChannel(channel)
        }

        try {
            startForeground(notificationId, buildNotification())
        } catch (e: Exception) {
        }


        attachMediaSessionListener()


        // These actions and this category match the intents built by sendBroadcastAction.
        val filter = IntentFilter().apply {

            addCategory("music_widget_broadcast_category")
            addAction("action_force_update")
            addAction("action_read_widget_instance")
            addAction("action_stop_service")
            addAction("action_read_media_controller")
            addAction("action_shuffle")
            addAction("action_repeat")


        }
        // Not exported, so broadcasts from other apps don't reach it; sendBroadcastAction also
        // targets this package explicitly.
        ContextCompat.registerReceiver(
            this,
            commandReceiver,
            filter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )

    }


    companion object {
        var instance: ServiceForXiaomi? = null

        /**
         * The style id comes from the "lst_music_widget" preferences with 0 as default, so when no
         * style is saved the result rests on the manufacturer check alone. An unsupported setup
         * stops a running instance by broadcast instead of calling stopService.
         */
        fun startIfSupported(context: Context) {
            if (isSupportedDevice(
                    context,
                    context.getSharedPreferences(
                        "lst_music_widget",
                        Context.MODE_PRIVATE
                    ).getInt("style.selected", 0)
                )
            ) {


                val intent = Intent(context, ServiceForXiaomi::class.java)


                // On API 26 and up, start failures are caught and ignored; below that startService
                // is called directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                    try {
                        z_2.k(context, intent)

                    } catch (e: Exception) {

                    }

                } else {
                    context.startService(intent)
                }


            } else if (isServiceRunning()) {

                sendBroadcastAction(context, "action_stop_service", null, null)


            }

        }

        // The service is needed on listed manufacturers or for styles 64..71
        fun isSupportedDevice(context: Context, styleId: Int): Boolean {

            // Build.MANUFACTURER goes through p1_2.u with the first current locale before the
            // lookup in the manufacturer_names array.
            val isXiaomi = context.resources.getStringArray(R.array.manufacturer_names)
                .contains(p1_2.u(Build.MANUFACTURER, LocaleProvider.instance.current().locales[0]))


            // Example: style 70 qualifies on any device, while style 72 qualifies only on a listed
            // manufacturer.
            return (isXiaomi || ((styleId in 64..71)))


        }


        /**
         * Reads only the static field set in onCreate and cleared in onDestroy.
         */
        fun isServiceRunning() = instance != null


        /**
         * Sends the action with the shared category, limited to this app's package; the extra is
         * added only when a key is given, and its value may be null. The repeat and shuffle
         * branches read their target from the "package" extra.
         */
        fun sendBroadcastAction(context: Context, action: String, extraKey: String?, extraValue: String?) {

            val intent = Intent()
            intent.action = action
            intent.addCategory("music_widget_broadcast_category")
            intent.setPackage(context.packageName)
            if (extraKey != null) {
                intent.putExtra(extraKey, extraValue)
            }

            context.sendBroadcast(intent)

        }


    }

}
