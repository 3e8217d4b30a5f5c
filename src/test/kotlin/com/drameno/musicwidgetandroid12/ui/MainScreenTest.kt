package com.drameno.musicwidgetandroid12.ui

import android.app.Application
import android.content.ComponentName
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithContentDescription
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild

/** The app as MainActivity starts it: intro, then the main screen and its sheets. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    private val context: Application = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceManager(context)

    @After
    fun tearDown() {
        ComponentActivity.contentHost = null
    }

    @Test
    fun introLetsGoLeadsToTheMainScreenAndStaysDone() {
        runComposeUiTest {
            startApp(introDone = false)
            onNodeWithText(text(R.string.welcome)).assertExists()
            onNodeWithText(text(R.string.lets_go)).assertIsNotEnabled()
            repeat(4) { onAllNodesWithContentDescription("")[1].performClick() }
            onNodeWithText(text(R.string.lets_go)).performClick()
            onNodeWithText(text(R.string.requirements)).assertExists()
        }
        runComposeUiTest {
            ComponentActivity.contentHost = { setContent(it) }
            Robolectric.buildActivity(MainActivity::class.java).setup()
            onNodeWithText(text(R.string.requirements)).assertExists()
            onNodeWithText(text(R.string.welcome)).assertDoesNotExist()
        }
    }

    @Test
    fun choosingAFreeStyleSavesItsStyleNumber() = runComposeUiTest {
        startApp()
        styleImages(R.string.static_colors)[1].performClick()
        idleMain()
        assertEquals(UpdateWidgetTool.STYLE_CIRCLE_SIMPLE, prefs.getIndexStyle())
    }

    @Test
    fun adjustSheetSliderSavesItsValueAndBackClosesTheSheet() = runComposeUiTest {
        val activity = startApp().get()
        onNode(hasClickAction() and hasAnySibling(hasText(text(R.string.selected)))).performClick()
        waitForIdle()
        onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.ProgressBarRangeInfo))[0]
            .performSemanticsAction(SemanticsActions.SetProgress) { it(40f) }
        assertEquals(40f, prefs.getCornerRadius())

        activity.onBackPressed()
        waitForIdle()
        assertFalse(activity.isFinishing)
        onNodeWithContentDescription("Close sheet").assertDoesNotExist()
    }

    @Test
    fun menuOpensTheGuideInTheBrowserAndTheButtonClosesTheApp() = runComposeUiTest {
        installBrowser()
        val activity = startApp().get()
        onNodeWithContentDescription("Menu").performClick()
        waitForIdle()
        onNodeWithText(text(R.string.how_to_use)).performClick()
        val opened = shadowOf(context).nextStartedActivity
        assertEquals(Uri.parse(text(R.string.url_how_to_use)), opened.data)

        activity.onBackPressed()
        waitForIdle()
        onNode(hasClickAction() and !hasAnyAncestor(hasScrollAction()) and !hasContentDescription("Menu") and !hasContentDescription("Settings"))
            .performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun requirementsFollowTheManufacturerAndTheAccess() {
        ShadowBuild.setManufacturer("Xiaomi")
        runComposeUiTest {
            startApp()
            onNodeWithText(text(R.string.enable_auto_start)).assertExists()
            onNodeWithText(text(R.string.guarantee_notification_access)).assertExists()
        }
        ShadowBuild.setManufacturer("Google")
        shadowOf(context.getSystemService(android.app.NotificationManager::class.java))
            .setNotificationListenerAccessGranted(ComponentName(context, MusicNotificationListener::class.java), true)
        runComposeUiTest {
            startApp()
            // granted: the list starts folded; unfolded, it has no auto-start item
            onNodeWithText(text(R.string.guarantee_notification_access)).assertDoesNotExist()
            onNodeWithText(text(R.string.requirements)).performClick()
            onNodeWithText(text(R.string.guarantee_notification_access)).assertExists()
            onNodeWithText(text(R.string.enable_auto_start)).assertDoesNotExist()
        }
    }
}
