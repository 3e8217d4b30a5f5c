package com.drameno.musicwidgetandroid12.ui

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.ComposeUiTest
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasText
import com.drameno.musicwidgetandroid12.MainActivity
import com.drameno.musicwidgetandroid12.utils.PreferenceManager
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

// The UI tests' host: MainActivity started as the app starts, its composition shown by the Compose test.

internal fun text(id: Int): String = RuntimeEnvironment.getApplication().getString(id)

/** The view model's coroutines and the store's callbacks run on the Android main looper. */
internal fun idleMain() = shadowOf(Looper.getMainLooper()).idle()

/** Starts MainActivity past the intro (unless [introDone] is false) and, unless asked, without the special offer. */
@OptIn(ExperimentalTestApi::class)
internal fun ComposeUiTest.startApp(introDone: Boolean = true, specialOffer: Boolean = false): ActivityController<MainActivity> {
    val prefs = PreferenceManager(RuntimeEnvironment.getApplication())
    if (introDone) prefs.saveShowIntro(false)
    prefs.saveShowSpecialOffer(specialOffer)
    ComponentActivity.contentHost = { setContent(it) }
    return Robolectric.buildActivity(MainActivity::class.java).setup().also { idleMain(); waitForIdle() }
}

/** A browser that opens https links, as the phone has one. */
internal fun installBrowser() {
    val browser = ComponentName("org.browser", "org.browser.Main")
    val packageManager = shadowOf(RuntimeEnvironment.getApplication().packageManager)
    packageManager.addActivityIfNotPresent(browser)
    packageManager.addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
        addCategory(Intent.CATEGORY_BROWSABLE); addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https")
    })
}

/** The style images of the main screen's card whose title is [title]. */
@OptIn(ExperimentalTestApi::class)
internal fun ComposeUiTest.styleImages(title: Int) =
    onAllNodes(hasClickAction() and hasParent(hasAnySibling(hasText(text(title)))))
