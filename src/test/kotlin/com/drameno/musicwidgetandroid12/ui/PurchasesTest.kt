package com.drameno.musicwidgetandroid12.ui

import android.app.Application
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.ComposeUiTest
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.runComposeUiTest
import com.android.billingclient.api.PlayStoreForTests
import com.android.billingclient.api.Purchase
import com.drameno.musicwidgetandroid12.R
import com.drameno.musicwidgetandroid12.appwidget.UpdateWidgetTool
import com.drameno.musicwidgetandroid12.utils.PreferenceManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The paid styles: the purchases screen, buying through the store and the verification, restoring at start. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class PurchasesTest {

    private val context: Application = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceManager(context)
    private val skus = context.resources.getStringArray(R.array.sku_list).toList()

    // VerifyPurchase's messages (its server can't be reached from here, so it answers through its error listener)
    private val verifyFailed = "There was an error with server. We will verify your purchase later"
    private val pending = "Your purchase is processing. Wait for it."

    @Before
    fun setUp() = PlayStoreForTests.reset()

    @After
    fun tearDown() {
        PlayStoreForTests.reset()
        ComponentActivity.contentHost = null
    }

    /** Every product of sku_list, added in reverse order; "price of <sku>" is its price. */
    private fun fillCatalogue() = skus.reversed().forEach { PlayStoreForTests.addProduct(it, "title of $it", "description of $it", "price of $it") }

    /** Idles the main looper until [done] (the verification's answer comes from a network thread). */
    private fun ComposeUiTest.idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
            idleMain()
        }
        waitForIdle()
    }

    private fun ComposeUiTest.completePurchase(sku: String, state: Int = Purchase.PurchaseState.PURCHASED): Purchase {
        idleMain()
        return PlayStoreForTests.completePurchase(sku, state).also { idleMain(); waitForIdle() }
    }

    @Test
    fun emptyStoreSaysSoOnThePurchasesScreenAndPaidCardsStayLocked() = runComposeUiTest {
        val activity = startApp(specialOffer = true).get()
        onNodeWithText(text(R.string.go_to_purchases)).performClick()
        waitForIdle()
        onNodeWithText(text(R.string.check_internet)).assertExists()

        activity.onBackPressed()
        waitForIdle()
        onNodeWithText(text(R.string.requirements)).assertExists()
        styleImages(R.string.colors_from_album)[0].performSemanticsAction(SemanticsActions.OnClick)
        idleMain()
        assertEquals(0, prefs.getIndexStyle())
        onAllNodesWithText(" - ").assertCountEquals(7)   // the seven paid cards: no price, not bought
        onAllNodesWithText(text(R.string.you_got_it)).assertCountEquals(1)   // the free one
    }

    @Test
    fun catalogueGivesEachCardItsPriceAndThePurchasesScreenBuysItsRow() = runComposeUiTest {
        fillCatalogue()
        startApp(specialOffer = true)
        // sku_list order, whatever the store's: each card reads its product's price
        mapOf(R.string.colors_from_album to "album_art_colors", R.string.material_you_colors to "material_you_colors",
            R.string.blur_and_material_you_color to "blur_and_material_you_color").forEach { (title, sku) ->
            onNode(hasText("price of $sku") and hasAnySibling(hasText(text(title)))).assertExists()
        }

        onNodeWithText(text(R.string.go_to_purchases)).performClick()
        waitForIdle()
        assertTrue(onNodeWithText("title of ${skus[0]}").getBoundsInRoot().top < onNodeWithText("title of ${skus[1]}").getBoundsInRoot().top)
        // the row's price opens the store's sheet for its product: what the sheet answers reaches the app
        onNodeWithText("price of ${skus[0]}").performClick()
        completePurchase(skus[0], Purchase.PurchaseState.PENDING)
        onNodeWithText(pending).assertExists()
    }

    @Test
    fun aCompletedPurchaseIsVerifiedSavedAndUnlocksTheStyle() = runComposeUiTest {
        fillCatalogue()
        startApp()
        onNodeWithText("price of album_art_colors").performSemanticsAction(SemanticsActions.OnClick)
        val purchase = completePurchase("album_art_colors")
        onNodeWithText(text(R.string.verify_purchase)).assertExists()   // processing

        idleUntil { prefs.getPurchaseSku("album_art_colors") == purchase.purchaseToken }
        onNodeWithText(verifyFailed).assertExists()
        assertTrue(purchase.isAcknowledged)   // the error path acknowledges it
        onNodeWithText("Ok").performClick()
        onNode(hasText(text(R.string.you_got_it)) and hasAnySibling(hasText(text(R.string.colors_from_album)))).assertExists()
        styleImages(R.string.colors_from_album)[0].performSemanticsAction(SemanticsActions.OnClick)
        idleMain()
        assertEquals(UpdateWidgetTool.STYLE_0_SQUARE, prefs.getIndexStyle())
    }

    @Test
    fun cancelledAndPendingPurchasesUnlockNothing() = runComposeUiTest {
        fillCatalogue()
        startApp()
        onNodeWithText("price of album_art_colors").performSemanticsAction(SemanticsActions.OnClick)
        idleMain()
        PlayStoreForTests.cancelPurchase()
        idleMain()
        waitForIdle()
        onNodeWithText(text(R.string.verify_purchase)).assertDoesNotExist()

        onNodeWithText("price of album_art_colors").performSemanticsAction(SemanticsActions.OnClick)
        completePurchase("album_art_colors", Purchase.PurchaseState.PENDING)
        onNodeWithText(pending).assertExists()
        onNodeWithText(text(R.string.verify_purchase)).assertExists()   // the announce dialog's title
        onNodeWithText("Ok").performClick()
        waitForIdle()
        onNodeWithText(pending).assertDoesNotExist()

        assertEquals("", prefs.getPurchaseSku("album_art_colors") ?: "")
        onNode(hasText("price of album_art_colors") and hasAnySibling(hasText(text(R.string.colors_from_album)))).assertExists()
    }

    @Test
    fun startRestoresWhatTheStoreSaysWasBought() {
        fillCatalogue()
        lateinit var purchase: Purchase
        runComposeUiTest {
            startApp()
            onNodeWithText("price of blurred_album_art").performSemanticsAction(SemanticsActions.OnClick)
            purchase = completePurchase("blurred_album_art")
            idleUntil { purchase.isAcknowledged }
        }
        // the app's data is gone (a new phone): the store still has the purchase
        context.getSharedPreferences("lst_music_widget", Context.MODE_PRIVATE).edit().clear().commit()
        runComposeUiTest {
            startApp()
            idleUntil { prefs.getPurchaseSku("blurred_album_art") == purchase.purchaseToken }
            onNodeWithText(text(R.string.verify_purchase)).assertDoesNotExist()   // saved, not verified again
            onNode(hasText(text(R.string.you_got_it)) and hasAnySibling(hasText(text(R.string.blurred_images)))).assertExists()
        }
    }
}
