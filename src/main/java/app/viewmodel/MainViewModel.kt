/*
 * Holds the state of a music widget's settings screen as Compose state and LiveData, and fills it
 * once in init from the shared preferences exposed by WidgetPrefs. Setter methods write each new
 * value both to its observable field and to preferences, so the UI and the stored settings stay in
 * step. Two setters change the chosen player package and, when ServiceForXiaomi reports it is
 * running, broadcast an action asking it to read the media controller again. Other methods probe
 * the system: media session access through the notification listener, placed MusicAppWidget
 * instances and installed player packages. The rest launch external activities from the
 * application context, so each intent gets FLAG_ACTIVITY_NEW_TASK.
 */
package app.viewmodel

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.session.MediaSessionManager
import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.edit
import androidx.core.net.toUri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.theme.AppTheme
import app.widget2.WidgetPrefs
import app.widget2.WidgetUtils
import com.android.billingclient.api.SkuDetails
import com.drameno.musicwidgetandroid12.R
import com.drameno.musicwidgetandroid12.appwidget.MusicAppWidget
import com.drameno.musicwidgetandroid12.service.MusicNotificationListener
import com.drameno.musicwidgetandroid12.service.ServiceForXiaomi
import kotlinx.coroutines.launch

/**
 * Extends AndroidViewModel so that every method can reach the Application context without holding
 * an Activity; field initializers run before init, so init can overwrite any default written here.
 */
class MainViewModel(application: Application) : AndroidViewModel(application) {
    val colorScheme = mutableStateOf<List<Any>>(emptyList())
    val widgetColors = mutableStateOf<List<Any>>(emptyList())
    val selectedPackage = mutableStateOf<String?>(null)
    val themeState: MutableLiveData<Boolean> = MutableLiveData(false)
    val settings = WidgetPrefs(application)
    val hasMediaPermission: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * The -1 never survives construction, because init replaces it with the saved style index,
     * which defaults to 0.
     */
    val colorSchemeIndex = mutableStateOf(-1)
    val hasWidgetInstalled: MutableLiveData<Boolean> = MutableLiveData(false)
    val textSize: MutableLiveData<Float> = MutableLiveData(18f)
    val cornerRadius: MutableLiveData<Float> = MutableLiveData(18f)
    val columnCount: MutableLiveData<Int> = MutableLiveData(5)
    val useMaterialColors = mutableStateOf(false)
    val additionalControls = mutableIntStateOf(0)
    val selectedPackageName: MutableLiveData<String> = MutableLiveData("")
    val selectedMediaApp = mutableStateOf("")
    val installedApps: MutableLiveData<List<String>> = MutableLiveData(emptyList())
    val skuDetails: MutableLiveData<SkuDetails?> = MutableLiveData(null)
    /**
     * checkMediaPermission writes only 2 (access granted) or 0 (access lost after being granted);
     * any other value comes from outside this class.
     */
    val permissionState = mutableStateOf(0)
    val backgroundTheme = mutableStateOf(AppTheme.Background.Default)
    val billingState = mutableStateOf<Boolean?>(null)
    /**
     * Twenty identical " - " entries.
     */
    val placeholderLabels = mutableStateOf(
        listOf(
            " - ", " - ", " - ", " - ", " - ", " - ", " - ", " - ", " - ", " - ",
            " - ", " - ", " - ", " - ", " - ", " - ", " - ", " - ", " - ", " - "
        )
    )
    /**
     * Keyed by each SKU from R.array.sku_list; the value is the purchase token saved under that
     * SKU, or "" when nothing was saved.
     */
    val skuTokens = mutableStateOf<Map<String, String?>>(emptyMap())
    val autoSwitchEnabled: MutableLiveData<Boolean> = MutableLiveData(false)
    val keepScreenOn: MutableLiveData<Boolean> = MutableLiveData(false)
    val showMusicInfo = mutableStateOf(true)
    val roundedCorners = mutableStateOf(true)
    val widgetIcon = mutableStateOf(R.drawable.style_0_square)
    val showTitle = mutableStateOf(false)
    val showAlbumArt = mutableStateOf(true)
    val opacity = mutableStateOf(0f)
    val showProgressBar = mutableStateOf(true)
    val animationStyle = mutableStateOf(0)
    val spinSpeed = mutableStateOf(0)
    val bounceMode = mutableStateOf(1)
    val mediaControlsStyle = mutableStateOf(0)
    val bwAlbumArt = mutableStateOf(1)
    val albumArtColorSource = mutableStateOf<String?>("album_art_colors")
    val optionList = mutableStateOf<List<Any>>(emptyList())

    /**
     * Each read falls back to the default given in its call, so a fresh install gets these
     * defaults instead of failing.
     */
    init {
        val prefs = settings.preferences
        // Defaults to true, so themeState is true until something writes the intro key.
        themeState.value = prefs.getBoolean(settings.showIntroKey, true)
        checkMediaPermission()
        val savedStyle = prefs.getInt(settings.styleSelectedKey, 0)
        colorSchemeIndex.value = savedStyle
        // Derives the icon from the style index the same way applyWidgetStyle does, so both paths
        // show the same drawable for a given index.
        widgetIcon.value = WidgetUtils.getStyleDrawable(savedStyle)
        checkWidgetInstalled()
        textSize.value = settings.getBlurRadius()
        cornerRadius.value = prefs.getFloat(settings.albumArtCornerRadiusKey, 25f)
        columnCount.value = settings.getCornerRadius()
        opacity.value = prefs.getFloat(settings.backgroundTransparencyKey, 0f)
        showProgressBar.value = prefs.getBoolean(settings.showPolygonalStrokeKey, true)
        animationStyle.value = prefs.getInt(settings.widgetShapeKey, 0)
        roundedCorners.value = prefs.getBoolean(settings.widgetShowVolumeControlKey, true)
        mediaControlsStyle.value = prefs.getInt("media_controls_lst_widget", 0)
        bwAlbumArt.value = prefs.getInt("bw_album_art", 1)
        spinSpeed.value = prefs.getInt("widget_spin", 0)
        bounceMode.value = prefs.getInt("widget_bounce", 1)
        additionalControls.intValue = prefs.getInt("additional_controls", 0)
        loadInstalledApps()
        selectedPackageName.value = prefs.getString(settings.packagePlayerKey, "").toString()
        selectedMediaApp.value = prefs.getString(settings.otherPackageKey, "").toString()
        useMaterialColors.value = prefs.getBoolean(settings.useMaterialColorsKey, false)

        // Repeats the permission check on viewModelScope after the synchronous check at the start
        // of init.
        viewModelScope.launch {
            checkMediaPermission()
        }
        val skuList = (getApplication<Application>() as Context).resources.getStringArray(R.array.sku_list)
        // LinkedHashMap keeps the order of R.array.sku_list, so code iterating skuTokens sees the
        // SKUs in resource order.
        val tokens = LinkedHashMap<String, String?>()
        for (sku in skuList) {
            tokens[sku] = settings.preferences.getString(sku, "")
        }
        skuTokens.value = tokens
        autoSwitchEnabled.value = settings.preferences.getBoolean(settings.onlyOnePlayerKey, false)
        keepScreenOn.value = settings.preferences.getBoolean(settings.forceMaterialYouKey, false)
        showMusicInfo.value = settings.preferences.getBoolean(settings.showMusicInfoKey, true)
        showAlbumArt.value = settings.preferences.getBoolean(settings.showSpecialOfferKey, true)
    }

    /** Opens the URL stored in the given string resource in a browser, if one is available. */
    fun openUrl(urlVideo: Int) {
        val context: Context = getApplication<Application>()
        val url = context.resources.getString(urlVideo)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // Checking for a handling activity first avoids the ActivityNotFoundException that
        // startActivity would throw; when none matches, the call only logs.
        if (intent.resolveActivity(context.packageManager) != null) {
            Log.i("Utils ", "Open url not null")
            context.startActivity(intent)
        } else {
            Log.i("Utils ", "Open url Null")
        }
    }

    /**
     * Updates the LiveData first, then persists; androidx edit applies the change asynchronously
     * by default.
     */
    fun setAutoSwitch(enabled: Boolean) {
        autoSwitchEnabled.value = enabled
        settings.preferences.edit {
            putBoolean(settings.onlyOnePlayerKey, enabled)
        }
    }

    /**
     * Saves the token under the SKU id, the same keys init reads back. It then assigns a new map
     * rather than mutating the old one, so Compose sees a change: with {a=""}, adding (a to "t")
     * yields {a="t"}.
     */
    fun verifyPurchase(skuId: String, purchaseToken: String) {
        viewModelScope.launch {
            settings.preferences.edit { putString(skuId, purchaseToken) }
            skuTokens.value = skuTokens.value + (skuId to purchaseToken)
        }
    }

    fun sendSupportEmail(title: String) {
        val context: Context = getApplication<Application>()
        val supportEmail = context.resources.getString(R.string.support_email)
        // Used only as a selector: its mailto: data limits the apps that can handle the send
        // intent to email apps, while the ACTION_SEND intent still carries the recipient and
        // subject extras.
        val emailSelectorIntent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
        }

        val emailIntent = Intent(Intent.ACTION_SEND).apply {
            putExtra(Intent.EXTRA_EMAIL, arrayOf(supportEmail))
            putExtra(Intent.EXTRA_SUBJECT, title)
            selector = emailSelectorIntent
        }

        emailSelectorIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // Any exception from building or starting the chooser ends in a long toast instead of a
        // crash.
        try {
            val chooserIntent = Intent.createChooser(emailIntent, "Send email...").apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(chooserIntent)
        } catch (e: Exception) {
            Toast.makeText(
                context,
                "No email app found, write to developer@mail.example",
                Toast.LENGTH_LONG
            )
                .show()
        }
    }

    /**
     * Persists under otherPackageKey, a different key from setSelectedPackage, then asks a running
     * ServiceForXiaomi to read the media controller again so the change takes effect without a
     * restart.
     */
    fun setSelectedApp(pack: String) {
        selectedMediaApp.value = pack
        settings.preferences.edit {
            putString(settings.otherPackageKey, pack)
        }
        if (ServiceForXiaomi.isServiceRunning()) {
            ServiceForXiaomi.sendBroadcastAction(
                getApplication<Application>(),
                "action_read_media_controller",
                null,
                null
            )
        }

    }

    /**
     * Only replaces the in-memory value; nothing here stores SKU details in preferences.
     */
    fun setSkuDetails(details: SkuDetails?) {
        skuDetails.value = details
    }

    /**
     * Persists the index before updating colorSchemeIndex and widgetIcon, so the stored style and
     * the displayed one end up matching.
     */
    fun applyWidgetStyle(styleIndex: Int) {
        viewModelScope.launch {
            settings.preferences.edit { putInt(settings.styleSelectedKey, styleIndex) }
            colorSchemeIndex.value = styleIndex
            widgetIcon.value = WidgetUtils.getStyleDrawable(styleIndex)
        }
    }

    /**
     * Unlike setSelectedApp, this writes preferences before the observable value; it then triggers
     * the same service broadcast.
     */
    fun setSelectedPackage(packageName: String) {
        settings.preferences.edit { putString(settings.packagePlayerKey, packageName) }
        selectedPackageName.value = packageName
        if (ServiceForXiaomi.isServiceRunning()) {
            ServiceForXiaomi.sendBroadcastAction(
                getApplication<Application>(),
                "action_read_media_controller",
                null,
                null
            )
        }

    }

    /**
     * Changes in-memory state only; no preference key is written here.
     */
    fun setAlbumArtColorSource(source: String?) {
        albumArtColorSource.value = source
    }

    /** Checks which packages listed in R.array.package_apps are installed
     *  and exposes the result as [installedApps]. */
    fun loadInstalledApps() {
        val context: Context = getApplication<Application>()
        val detected = ArrayList<String>()
        val packages = context.resources.getStringArray(R.array.package_apps)
        val packageManager = context.packageManager
        // getPackageInfo throws NameNotFoundException for a package that is not installed, so the
        // throw itself serves as the test. For example, ["a", "b"] with only b installed yields
        // ["b"], in resource order.
        for (packageName in packages) {
            val installed = try {
                packageManager.getPackageInfo(packageName, 0)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
            if (installed) detected += packageName
        }
        installedApps.value = detected
    }

    /**
     * getActiveSessions throws unless the given listener component has notification access, so any
     * exception is treated as "not granted".
     */
    fun checkMediaPermission() {
        val context: Context = getApplication<Application>()
        val manager = context.getSystemService(Context.MEDIA_SESSION_SERVICE) as MediaSessionManager
        val granted = try {
            manager.getActiveSessions(
                ComponentName(
                    context,
                    MusicNotificationListener::class.java
                )
            )
            true
        } catch (e: Exception) {
            Log.i("permission checker", "Exception ${e.message} ee: $e")
            false
        }
        hasMediaPermission.value = granted
        val hasPermission = hasMediaPermission.value == true
        val currentState = permissionState.value

        // Granted always sets 2. Denied resets to 0 only when the state was 2; any other value
        // stays as it was, so 1 remains 1 after a failed check.
        if (hasPermission) {
            permissionState.value = 2
        } else if (currentState == 2) {
            permissionState.value = 0
        }
    }

    /**
     * getAppWidgetIds returns the ids of this provider's placed instances, so an empty array means
     * no widget is on the home screen.
     */
    fun checkWidgetInstalled() {
        val context = getApplication<Application>()
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val componentName = ComponentName(context, MusicAppWidget::class.java)
        val widgetIds = appWidgetManager.getAppWidgetIds(componentName)
        hasWidgetInstalled.value = widgetIds.isNotEmpty()
    }

    fun openPlayStore() {
        val context: Context = getApplication<Application>()
        try {
            val appPackageName = "com.drameno.musicwidgetandroid12"
            val intent = Intent(Intent.ACTION_VIEW, "market://details?id=$appPackageName".toUri())
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            val appPackageName = "com.drameno.musicwidgetandroid12"
            val intent = Intent(
                Intent.ACTION_VIEW,
                ("https://play.google.com/store/apps/details?id=$appPackageName").toUri()
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
