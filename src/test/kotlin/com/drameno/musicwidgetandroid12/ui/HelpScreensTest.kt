package com.drameno.musicwidgetandroid12.ui

import android.Manifest
import android.app.Application
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.ComposeUiTest
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.runComposeUiTest
import com.drameno.musicwidgetandroid12.MainActivity
import com.drameno.musicwidgetandroid12.R
import com.drameno.musicwidgetandroid12.appwidget.UpdateWidgetTool
import com.drameno.musicwidgetandroid12.service.MusicNotificationListener
import com.drameno.musicwidgetandroid12.utils.PreferenceManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The screens the main screen sends to: notification access (3), storage permission (5), fix issues (8). */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class HelpScreensTest {

    private val context: Application = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceManager(context)

    /** From the adjust sheet of a Material You style, the force-Material-You switch (code 5 without the permission). */
    private fun ComposeUiTest.openStorageScreen(): MainActivity {
        prefs.saveIndexStyle(UpdateWidgetTool.STYLE_1_SQUARE)
        prefs.saveUseMaterialColors(false)
        val activity = startApp().get()
        onNode(hasClickAction() and hasAnySibling(hasText(text(R.string.selected)))).performClick()
        waitForIdle()
        onNode(isToggleable()).performClick()
        waitForIdle()
        onNodeWithText(text(R.string.give_access)).performClick()
        waitForIdle()
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), asked.requestedPermissions.toList())
        return activity
    }

    private fun MainActivity.answer(result: Int) = onRequestPermissionsResult(
        shadowOf(this).lastRequestedPermission.requestCode,
        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), intArrayOf(result)
    )

    @After
    fun tearDown() {
        ComponentActivity.contentHost = null
    }

    @Test
    fun notificationAccessOpensTheListenerSettingsAndShowsTheGrantOnReturn() = runComposeUiTest {
        val controller = startApp()
        onNodeWithText(text(R.string.learn_more)).performClick()
        onNodeWithText(text(R.string.access_granted)).assertDoesNotExist()
        onNodeWithText(text(R.string.enable_notification_access)).performClick()
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(context).nextStartedActivity.action)

        shadowOf(context.getSystemService(android.app.NotificationManager::class.java))
            .setNotificationListenerAccessGranted(ComponentName(context, MusicNotificationListener::class.java), true)
        controller.pause().resume()
        waitForIdle()
        onNodeWithText(text(R.string.access_granted)).assertExists()
        onNodeWithText(text(R.string.enable_notification_access)).assertDoesNotExist()

        controller.get().onBackPressed()
        waitForIdle()
        onNodeWithText(text(R.string.requirements)).assertExists()
        assertFalse(controller.get().isFinishing)
    }

    @Test
    fun fixIssuesLinksOpenTheBrowserAndCopyPutsTheUrlOnTheClipboard() = runComposeUiTest {
        installBrowser()
        startApp()
        onNodeWithContentDescription("Menu").performClick()
        waitForIdle()
        onNodeWithText(text(R.string.fix_issues)).performClick()
        waitForIdle()

        for (link in listOf(R.string.url_how_to_fix_xiaomi, R.string.url_video_1, R.string.url_video_2)) {
            onNodeWithText(text(link)).performSemanticsAction(SemanticsActions.OnClick)
            assertEquals(Uri.parse(text(link)), shadowOf(context).nextStartedActivity.data)
        }
        onNodeWithText(text(R.string.open)).performSemanticsAction(SemanticsActions.OnClick)
        assertEquals(Uri.parse(text(R.string.dont_kill_url)), shadowOf(context).nextStartedActivity.data)

        onNodeWithText(text(R.string.copy)).performSemanticsAction(SemanticsActions.OnClick)
        val clipboard = context.getSystemService(ClipboardManager::class.java)!!
        assertEquals(text(R.string.dont_kill_url), clipboard.primaryClip!!.getItemAt(0).text.toString())

        onNodeWithContentDescription(text(R.string.close)).performClick()
        waitForIdle()
        onNodeWithText(text(R.string.requirements)).assertExists()
    }

    @Test
    fun storagePermissionGrantedTurnsMaterialYouOnAndReturns() = runComposeUiTest {
        val activity = openStorageScreen()
        shadowOf(context).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        activity.answer(PackageManager.PERMISSION_GRANTED)
        waitForIdle()
        assertTrue(prefs.getUseMaterialColors())
        onNodeWithText(text(R.string.requirements)).assertExists()
    }

    @Test
    fun storagePermissionRefusedOffersTheAppSettingsAndBackReturns() = runComposeUiTest {
        val activity = openStorageScreen()
        activity.answer(PackageManager.PERMISSION_DENIED)
        waitForIdle()
        onNodeWithText(text(R.string.grant_access_settings)).performClick()
        val opened = shadowOf(context).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, opened.action)
        assertEquals(Uri.fromParts("package", context.packageName, null), opened.data)
        assertFalse(prefs.getUseMaterialColors())

        activity.onBackPressed()
        waitForIdle()
        onNodeWithText(text(R.string.requirements)).assertExists()
    }
}
