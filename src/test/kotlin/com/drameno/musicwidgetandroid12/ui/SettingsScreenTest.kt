package com.drameno.musicwidgetandroid12.ui

import android.app.Application
import android.content.Intent
import android.content.pm.PackageInfo
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.ComposeUiTest
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.runComposeUiTest
import com.drameno.musicwidgetandroid12.MainActivity
import com.drameno.musicwidgetandroid12.R
import com.drameno.musicwidgetandroid12.utils.PreferenceManager
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Settings (default player, only-one-player, restore defaults) and the other-player list, reached from the main screen. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {

    private val context: Application = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceManager(context)

    private val appleMusic = "com.apple.android.music"
    private val vlc = "org.videolan.vlc"

    private fun install(vararg packages: String) = packages.forEach {
        shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = it })
    }

    /** The main screen, then Settings through the top bar's icon or the menu's item. */
    private fun ComposeUiTest.openSettings(viaMenu: Boolean = false): MainActivity {
        val activity = startApp().get()
        if (viaMenu) {
            onNodeWithContentDescription("Menu").performClick()
            waitForIdle()
            onNodeWithText(text(R.string.settings)).performClick()
        } else onNodeWithContentDescription("Settings").performClick()
        waitForIdle()
        onNodeWithText(text(R.string.default_player)).assertExists()
        return activity
    }

    /** The "Other" card closes the row of players. */
    private fun ComposeUiTest.openOtherPlayers() {
        onNode(hasScrollAction() and hasAnyAncestor(hasScrollAction())).performScrollToNode(hasText(text(R.string.other)))
        onNodeWithText(text(R.string.other)).performClick()
        idleMain()
        waitForIdle()
    }

    @After
    fun tearDown() {
        ComponentActivity.contentHost = null
    }

    @Test
    fun choosingAnInstalledPlayerSavesItAsTheOnlyPlayer() = runComposeUiTest {
        install(appleMusic)
        prefs.saveOtherPackage(vlc)
        openSettings()
        onNodeWithText("Apple Music").performClick()
        assertEquals(appleMusic, prefs.getPackagePlayerSelected())
        assertEquals("", prefs.getOtherPackageSelected())
        assertTrue(prefs.getOnlyOnePlayer())
    }

    @Test
    fun playersThatAreNotInstalledCannotBeChosen() = runComposeUiTest {
        install(appleMusic)
        openSettings()
        onNodeWithText("Apple Music").assertIsEnabled()
        onNodeWithText("Deezer").assertIsNotEnabled().performClick()
        assertEquals("", prefs.getPackagePlayerSelected())
        assertFalse(prefs.getOnlyOnePlayer())
    }

    @Test
    fun onlyOnePlayerSwitchWaitsForAChosenPlayerThenSavesItsState() = runComposeUiTest {
        install(appleMusic)
        openSettings()
        onNode(isToggleable()).assertIsNotEnabled()
        onNodeWithText("Apple Music").performClick()
        waitForIdle()
        onNode(isToggleable()).assertIsEnabled().assertIsOn().performClick()
        assertFalse(prefs.getOnlyOnePlayer())
        onNode(isToggleable()).assertIsOff().performClick()
        assertTrue(prefs.getOnlyOnePlayer())
    }

    @Test
    fun otherCardListsTheInstalledOtherPlayersAndSavesTheChosenOne() = runComposeUiTest {
        install(vlc, "com.spotify.music")
        prefs.savePackagePlayerSelected(appleMusic)
        val activity = openSettings()
        openOtherPlayers()
        onNodeWithText(text(R.string.select_music_app)).assertExists()
        onNodeWithText("AIMP").assertDoesNotExist()
        onNodeWithText("Spotify").assertDoesNotExist()
        onNodeWithText("VLC").performClick()
        assertEquals(vlc, prefs.getOtherPackageSelected())
        assertEquals("", prefs.getPackagePlayerSelected())
        assertTrue(prefs.getOnlyOnePlayer())

        // back: the other-player list -> settings -> main
        onNodeWithContentDescription("Menu").performClick()
        waitForIdle()
        onNodeWithText(text(R.string.default_player)).assertExists()
        activity.onBackPressed()
        waitForIdle()
        onNodeWithText(text(R.string.requirements)).assertExists()
    }

    @Test
    fun allChipListsEveryOtherPlayerAndTheOtherRowClearsTheChoice() = runComposeUiTest {
        install("com.anghami")
        prefs.saveOtherPackage("com.anghami")
        prefs.saveOnlyOnePlayer(true)
        openSettings()
        openOtherPlayers()
        onNodeWithText(text(R.string.all_apps_compatibles)).performClick()
        waitForIdle()
        onNodeWithText("AIMP").assertIsNotEnabled()
        onNodeWithText("Anghami").assertIsEnabled()
        onNodeWithText(text(R.string.installed)).performClick()
        waitForIdle()
        onNodeWithText("AIMP").assertDoesNotExist()

        onNodeWithText(text(R.string.other)).performClick()
        assertEquals("", prefs.getOtherPackageSelected())
        assertEquals("", prefs.getPackagePlayerSelected())
        assertFalse(prefs.getOnlyOnePlayer())
    }

    @Test
    fun requestAppComposesTheSupportEmail() = runComposeUiTest {
        openSettings()
        openOtherPlayers()
        onNodeWithText(text(R.string.request_app)).performClick()
        val chooser = shadowOf(context).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val email = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SENDTO, email.selector?.action)
        assertArrayEquals(arrayOf(text(R.string.support_email)), email.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertEquals("Request compatible application (Music Widget)", email.getStringExtra(Intent.EXTRA_SUBJECT))
    }

    @Test
    fun restoreDefaultsSavesTheDefaultRadii() = runComposeUiTest {
        prefs.saveCornerRadius(60f)
        prefs.saveAlbumArtCornerRadius(60f)
        prefs.saveBlurRadius(40)
        openSettings(viaMenu = true)
        onNode(hasScrollAction() and !hasAnyAncestor(hasScrollAction()))
            .performScrollToNode(hasText(text(R.string.restore_defaults)))
        onNodeWithText(text(R.string.restore_defaults)).performClick()
        assertEquals(25f, prefs.getCornerRadius())
        assertEquals(25f, prefs.getAlbumArtCornerRadius())
        assertEquals(10, prefs.getBlurRadius())
        onNodeWithText("25").assertExists()
    }
}
