/*
 * Builds the app's main screen in Compose: a modal bottom sheet wraps a scaffold with a scrolling
 * list, and dialogs are layered on top. Main owns the sheet state and an integer selector for the
 * sheet's content. It passes both, with the caller's integer callback, into a closure that
 * ContentMain receives as its own callback. Dialogs for billing status, announcement text and a
 * special offer are each driven by view-model state. The remaining composables are sheet bodies
 * and reusable list rows, and they report user actions through the same integer-coded callback,
 * such as 6 from the selected-style card.
 */
package com.drameno.musicwidgetandroid12.ui.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.runtime.rememberCoroutineScope
import com.drameno.musicwidgetandroid12.R
import com.drameno.musicwidgetandroid12.billing.BillingClientWrapper
import com.drameno.musicwidgetandroid12.ui.components.AlertDialogAnnounce
import com.drameno.musicwidgetandroid12.ui.components.AlertDialogPurchase
import com.drameno.musicwidgetandroid12.ui.components.DialogSpecialOffer
import com.drameno.musicwidgetandroid12.ui.components.Material3FloatingButton
import com.drameno.musicwidgetandroid12.ui.components.TopBarWithElevationScroll
import com.drameno.musicwidgetandroid12.viewmodel.MainViewModel
import kotlinx.coroutines.launch

/**
 * A lazy-list item that adds only 88 dp of empty vertical space.
 */
internal val mainBottomSpacerItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(88.dp))
}

/**
 * An edit icon with 16 dp padding, tinted with the theme's onPrimary colour and given no content
 * description.
 */
internal val mainEditIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.Edit,
        contentDescription = null,
        modifier = Modifier.wrapContentSize().padding(16.dp),
        tint = MaterialTheme.colors.onPrimary
    )
}


/**
 * The sheet begins hidden, and its body is picked by sheetView. Dialogs sit in the same Box as
 * ContentMain, after it, so they draw above the main content.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun Main(
    mainViewModel: MainViewModel,
    finishActivity: (Int) -> Unit,
    function: (Int) -> Unit,
) {

    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)

    // Selects the sheet body: 0, the initial value, shows AdjustWidgetStyle and any other value
    // shows MenuMain. It is remembered across recompositions and handed with sheetState to the
    // closure given to ContentMain.
    val sheetView = remember { mutableStateOf(0) }

    // Changes to the sheet state are started as coroutines in this scope, which follows the
    // composition's lifetime.
    val coroutineScope = rememberCoroutineScope()

    // Back presses are intercepted only while the sheet is not Hidden, and they run
    // MainMainClosure1x1 with the sheet state. Once the sheet is hidden the handler is disabled
    // and back falls through to normal handling.
    BackHandler(sheetState.currentValue != ModalBottomSheetValue.Hidden) {
        coroutineScope.launch(block = MainMainClosure1x1(sheetState))
    }

    // Only the top two corners are rounded, so the sheet meets the screen's bottom edge square.
    val shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
    // The theme colour is read here, in composable scope, and used as the sheet's background.
    val onPrimary = MaterialTheme.colors.onPrimary

    ModalBottomSheetLayout(
        sheetContent = {
            when (sheetView.value) {
                0 -> AdjustWidgetStyle(mainViewModel, function)
                else -> MenuMain(mainViewModel, function)
            }
        },
        sheetState = sheetState,
        sheetShape = shape,
        sheetBackgroundColor = onPrimary,
        content = {
            val billingStatus = mainViewModel.billingStatus
            val showSnackText = mainViewModel.showSnackText


            Box(modifier = Modifier.fillMaxWidth()) {
                // The callback handed to ContentMain is a closure over the coroutine scope, the
                // caller's callback, sheetView and sheetState, not the raw function.
                ContentMain(
                    mainViewModel = mainViewModel,
                    finishActivity = finishActivity,
                    function = MainMainClosure3x1x1(coroutineScope, function, sheetView, sheetState)
                )

                // The purchase dialog is shown for every billing status except NOTHING and
                // receives the current status value.
                if (billingStatus.value !is BillingClientWrapper.BillingStatus.NOTHING) {
                    AlertDialogPurchase(
                        billingStatus = billingStatus.value,
                        function = MainMainClosure3x1x2(mainViewModel)
                    )
                }

                // Both a null and a blank message skip the dialog, so text made only of spaces
                // shows nothing. The !! is reached only after the null check has passed.
                if (showSnackText.value != null && showSnackText.value!!.isNotBlank()) {
                    AlertDialogAnnounce(
                        text = showSnackText.value.toString(),
                        function = MainMainClosure3x1x3(mainViewModel)
                    )
                }

                // The initial value is computed once, because remember has no keys. Example:
                // showSpecialOffer true and no entry (or a blank one) for "unlock_three_styles"
                // gives true; a non-blank entry gives false. Later changes to either source do not
                // open or close the dialog, only changes to showDialog itself do.
                val showDialog = remember {
                    mutableStateOf(
                        mainViewModel.showSpecialOffer.value &&
                                mainViewModel.mapPurchases
                                    .value["unlock_three_styles"]
                                    .isNullOrBlank()
                    )
                }
                // The dismiss closure is remembered against showDialog and the buy closure against
                // the caller's function, so both keep the same instance across recompositions
                // until those keys change.
                if (showDialog.value) {
                    DialogSpecialOffer(
                        mainViewModel,
                        function = remember(showDialog) { MainMainClosure3x1x4x1(showDialog) },
                        onBuy = remember(function) { MainMainClosure3x1x5x1(function) }
                    )
                }

            }

        }

    )
}

/**
 * Lays out the top bar, the floating button and the main list. The button shows a check icon when
 * bottomOkEnabled is above 0 and a close icon otherwise. Its click closure wraps finishActivity.
 */
@Composable
fun ContentMain(
    mainViewModel: MainViewModel,
    finishActivity: (Int) -> Unit,
    function: (Int) -> Unit,
) {

    // A single list state is shared by the top bar and the LazyColumn, so the top bar receives the
    // live scroll position of the list.
    val scrollState = rememberLazyListState()

    Scaffold(
        topBar = {
            TopBarWithElevationScroll(
                listState = scrollState,
                function = remember(function) { MainContentMainClosure1x1x1(function) }
            )
        },
        floatingActionButton = {
            val icon = if (mainViewModel.bottomOkEnabled.value > 0)
                Icons.Default.Check else Icons.Default.Close
            Material3FloatingButton(
                icon = icon,
                function = remember(finishActivity) { MainContentMainClosure2x1x1(finishActivity) }
            )
        },
        content = {
            val isGranted = mainViewModel.isGrantedNotificationPermission.observeAsState(false)
            val indexStyleSelected = mainViewModel.indexStyleSelected
            val listSkuProducts = mainViewModel.skuProducts.value
            val skuPrices = mainViewModel.skuPrices.value
            val mapPurchases = mainViewModel.mapPurchases.value
            val imageResourceStyleSelected = mainViewModel.imageResourceStyleSelected
            val showManufactureDangerous = mainViewModel.isDangerousManufacturer.value

            val showGridItemMoreBanner = remember {
                // True when notification permission has not been observed as granted. Because it
                // is remembered once, a grant arriving later does not reset it here; only the list
                // closure, which receives this state, can change it.
                mutableStateOf(isGranted.value != true)
            }

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                content = {

                    LazyColumn(
                        modifier = Modifier.weight(1f),
                        state = scrollState,
                        content = MainContentMainClosure3x1x1(
                            showGridItemMoreBanner,
                            this,
                            showManufactureDangerous,
                            isGranted,
                            function,
                            mainViewModel,
                            imageResourceStyleSelected,
                            indexStyleSelected,
                            skuPrices,
                            mapPurchases,
                            listSkuProducts
                        )
                    )
                }
            )
        }

    )
}

/**
 * The menu sheet body: a scaffold holding a lazy list whose items come from a closure over the
 * callback and view model.
 */
@Composable
fun MenuMain(mainViewModel: MainViewModel, function: (Int) -> Unit) {

    Scaffold {
        LazyColumn(
            content = MainMenuMainClosure1x1(function, mainViewModel)
        )
    }
}

/**
 * The style-adjustment sheet body, built the same way as MenuMain but with its items from a
 * different closure.
 */
@Composable
fun AdjustWidgetStyle(mainViewModel: MainViewModel, function: (Int) -> Unit) {
    Scaffold {
        LazyColumn(
            content = MainAdjustWidgetStyleClosure1x1(mainViewModel, function)
        )
    }
}

/**
 * Shows a rounded surface card with the 175 dp style image and a "selected" label. An arrow button
 * pinned to the card's bottom-end corner calls function with 6.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ItemStyleSelected(
    imageResource: Int,
    modifier: Modifier,
    function: (Int) -> Unit,
) {

    // The outer box fills the given width, and the rounded card is centred inside it.
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
        content = {
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(16.dp))
                    .background(MaterialTheme.colors.surface)
                    .align(Alignment.Center)
                ,

                content = {
                    Column(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(24.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.Top,
                        content = {
                            Image(
                                painter = painterResource(imageResource),
                                contentDescription = null,
                                modifier = Modifier.size(175.dp)
                            )
                            Spacer(modifier = Modifier.height(12.dp))
                            Text(
                                text = stringResource(id = R.string.selected),
                                color = MaterialTheme.colors.primary,
                                fontSize = 14.sp
                            )
                        }
                    )

                    Surface(
                        modifier = Modifier.align(Alignment.BottomEnd),
                        color = MaterialTheme.colors.secondaryVariant.copy(alpha = 0.8f),
                        onClick = { function(6) },
                        content = {
                            Icon(
                                imageVector = Icons.Default.KeyboardArrowUp,
                                contentDescription = null,
                                modifier = Modifier
                                    .background(MaterialTheme.colors.secondaryVariant)
                                    .padding(8.dp)
                            )
                        }
                    )
                }
            )

        }
    )

}

/**
 * A single menu row that is 55 dp tall: an icon, a 32 dp gap, then the text.
 */
@Composable
fun ItemMainMenu(text: String, icon: ImageVector, onClick: () -> Unit) {

    // clickable is applied before height and padding, so the touch area covers the full row width
    // and the 24 dp side padding.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .height(55.dp)
            .padding(horizontal = 24.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        content = {
            Icon(icon, contentDescription = null)
            Spacer(modifier = Modifier.width(32.dp))
            Text(text = text)
        }
    )
}
