package com.drameno.musicwidgetandroid12

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.lifecycle.Observer
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.drameno.musicwidgetandroid12.appwidget.UpdateWidgetTool
import com.drameno.musicwidgetandroid12.billing.BillingClientWrapper
import com.drameno.musicwidgetandroid12.ui.components.NotificationAccess
import com.drameno.musicwidgetandroid12.ui.components.Pager
import com.drameno.musicwidgetandroid12.ui.screens.FixIssues
import com.drameno.musicwidgetandroid12.ui.screens.Main
import com.drameno.musicwidgetandroid12.ui.screens.Purchases
import com.drameno.musicwidgetandroid12.ui.screens.SelectOtherPackage
import com.drameno.musicwidgetandroid12.ui.screens.Settings
import com.drameno.musicwidgetandroid12.ui.screens.RequestStoragePermission
import com.drameno.musicwidgetandroid12.ui.theme.MusicWidgetAndroid12Theme
import com.drameno.musicwidgetandroid12.viewmodel.MainViewModel
import com.google.accompanist.pager.ExperimentalPagerApi

class MainActivity : ComponentActivity() {

    private lateinit var mainViewModel: MainViewModel
    private lateinit var billingClientWrapper: BillingClientWrapper

    // A style card's or the purchases screen's price chip: open the store's purchase sheet
    private val buySkuObserver = Observer<SkuDetails?> { sku -> sku?.let { billingClientWrapper.purchase(this, it) } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainViewModel = MainViewModel(application)
        billingClientWrapper = BillingClientWrapper(this)
        billingClientWrapper.setViewModel(mainViewModel)
        billingClientWrapper.queryProducts(object : BillingClientWrapper.OnQueryProductsListener {
            override fun onSuccess(products: List<SkuDetails>) = mainViewModel.setProducts(products)
            override fun onFailure(error: BillingClientWrapper.Error) {}
        })
        // What the store says was bought: already acknowledged ones are saved, the others go through processPurchase
        billingClientWrapper.querySyncedActivePurchases(object : BillingClientWrapper.OnQueryActivePurchasesListener {
            override fun onSuccess(activePurchases: List<Purchase>) = activePurchases.forEach {
                if (it.isAcknowledged) mainViewModel.savePurchaseSku(it.skus[0], it.purchaseToken)
                else billingClientWrapper.processPurchase(it)
            }
            override fun onFailure(error: BillingClientWrapper.Error) {}
        })
        mainViewModel.buySkuDetails.observeForever(buySkuObserver)
        setContent {
            MusicWidgetAndroid12Theme {
                MusicWidgetApp(mainViewModel) { finish() }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        mainViewModel.checkNotificationPermission()
        mainViewModel.checkWidgetPlaced()
    }

    // Leaving the app: the widget shows what was chosen
    override fun onPause() {
        super.onPause()
        UpdateWidgetTool.updateWidget(this, "", forceUpdate = true)
    }

    override fun onDestroy() {
        mainViewModel.buySkuDetails.removeObserver(buySkuObserver)
        billingClientWrapper.endConnection()
        super.onDestroy()
    }
}

/** The root: the intro until it is done, then the screen the screens' navigation codes choose. */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun MusicWidgetApp(mainViewModel: MainViewModel, finishActivity: (Int) -> Unit) {
    val showIntro = mainViewModel.showIntro.observeAsState()
    val screen = rememberSaveable { mutableStateOf(0) }
    if (showIntro.value == true) {
        Pager(Modifier.fillMaxSize()) { mainViewModel.setShowIntro(false) }
    } else when (screen.value) {
        1 -> Settings(mainViewModel) { screen.value = it }
        6 -> Purchases(mainViewModel) { screen.value = it }
        9 -> SelectOtherPackage(mainViewModel) { screen.value = it }
        3 -> NotificationAccess(mainViewModel) { screen.value = 0 }
        5 -> RequestStoragePermission(mainViewModel) { screen.value = it }
        8 -> FixIssues(mainViewModel) { screen.value = 0 }
        else -> Main(mainViewModel, finishActivity) { screen.value = it }
    }
}
