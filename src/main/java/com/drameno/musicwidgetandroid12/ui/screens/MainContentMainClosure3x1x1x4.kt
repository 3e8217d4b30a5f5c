/*
 * Renders one lazy-list item: a "styles" heading and seven style cards that all read the shared
 * indexSelected state, so a new selection recomposes every card. Each card gets its price from
 * skuPrices by position and is marked purchased when mapPurchased holds a non-blank value for its
 * own sku or for a bundle sku. Its buy action passes the matching SkuDetails to
 * mainViewModel.setBuySkuDetails. Selecting a card calls mainViewModel.setIndexSelected, but the
 * two Material You cards call function(5) instead when storage permission is missing and dynamic
 * color is unavailable.
 */
package com.drameno.musicwidgetandroid12.ui.screens

import android.Manifest
import android.content.pm.PackageManager
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.app.ActivityCompat
import com.android.billingclient.api.SkuDetails
import com.drameno.musicwidgetandroid12.R
import com.drameno.musicwidgetandroid12.ui.components.SelectStyleCard
import com.drameno.musicwidgetandroid12.utils.Utils
import com.drameno.musicwidgetandroid12.viewmodel.MainViewModel

/**
 * Cards read skuPrices at positions 1 through 7, so the list must hold at least eight entries or
 * composition throws IndexOutOfBoundsException.
 */
internal class MainContentMainClosure3x1x1x4(
    private val indexSelected: MutableState<Int>,
    private val function: (Int) -> Unit,
    private val skuPrices: List<String>,
    private val mapPurchased: Map<String, String>,
    private val mainViewModel: MainViewModel,
    private val skuDetails: List<SkuDetails>?
) {

    @Composable
    operator fun invoke(item: LazyItemScope) {
        // Read during composition because CompositionLocals can't be read inside the click
        // lambdas, which run later and use this captured context.
        val context = LocalContext.current
        Text(
            text = stringResource(id = R.string.styles),
            modifier = Modifier
                .padding(start = 24.dp),
            fontSize = 14.sp
        )
        // The free card uses index -1 and is always purchased, so its empty buy action is never
        // needed; selecting it stores -1 as the index.
        SelectStyleCard(
            styleIndex = indexSelected.value,
            index = -1,
            stringResId = R.string.static_colors,
            price = "free",
            true,
            function,
            staticColorsBuy = {},
            selectStyle = { mainViewModel.setIndexSelected(it) }
        )

        // A missing key gives null, and null == true is false, so absent and blank entries both
        // count as not purchased. For example, a map holding only "unlock_three_styles" to a
        // non-blank value marks cards 0, 1 and 2 as purchased.
        SelectStyleCard(
            styleIndex = indexSelected.value,
            index = 0,
            stringResId = R.string.colors_from_album,
            price = skuPrices[1],
            purchased = (mapPurchased["album_art_colors"]?.isNotBlank() == true ||
                    mapPurchased["unlock_three_styles"]?.isNotBlank() == true),
            function,
            {
                // If skuDetails is null this passes null, but a non-null list without this sku
                // makes first throw NoSuchElementException.
                mainViewModel.setBuySkuDetails( skuDetails?.first { it.sku == "album_art_colors" })
            },
            { mainViewModel.setIndexSelected(it) }
        )

        SelectStyleCard(
            styleIndex = indexSelected.value,
            index = 1,
            stringResId = R.string.material_you_colors,
            price = skuPrices[2],
            purchased = (mapPurchased["material_you_colors"]?.isNotBlank() == true ||
                    mapPurchased["unlock_three_styles"]?.isNotBlank() == true),
            function,
            {
                mainViewModel.setBuySkuDetails(
                    skuDetails?.first { it.sku == "material_you_colors" })
            },
            {
                // Both conditions must hold to block selection: with permission granted, or with
                // dynamic color available, the card is selected normally.
                if (
                    ActivityCompat.checkSelfPermission(
                        context, Manifest.permission.READ_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED && !Utils.isDynamicColorAvailable()
                ) {
                    // The value 5 is passed straight to the caller's function, which decides what
                    // to do with it.
                    function(5)
                } else {
                    mainViewModel.setIndexSelected(it)

                }
            }
        )

        SelectStyleCard(
            styleIndex = indexSelected.value,
            index = 2,
            stringResId = R.string.blurred_images,
            price = skuPrices[3],
            purchased = (mapPurchased["blurred_album_art"]?.isNotBlank() == true
                    || mapPurchased["unlock_three_styles"]?.isNotBlank() == true),
            function,
            {
                mainViewModel.setBuySkuDetails(
                    skuDetails?.first { it.sku == "blurred_album_art" })
            },
            { mainViewModel.setIndexSelected(it) }
        )

        // Cards 3 to 6 treat "widget_pack_v2" as their bundle, not "unlock_three_styles", so that
        // bundle alone never unlocks cards 0 to 2.
        SelectStyleCard(
            styleIndex = indexSelected.value,
            index = 3,
            stringResId = R.string.album_art_colors_v2,
            price = skuPrices[4],
            purchased = (mapPurchased["album_art_colors_v2"]?.isNotBlank() == true
                    || mapPurchased["widget_pack_v2"]?.isNotBlank() == true),
            function,
            {
                mainViewModel.setBuySkuDetails(
                    skuDetails?.first { it.sku == "album_art_colors_v2" })
            },
            selectStyle = { mainViewModel.setIndexSelected(it) }
        )

        SelectStyleCard(
            styleIndex = indexSelected.value,
            index = 4,
            stringResId = R.string.material_you_colors_v2,
            price = skuPrices[5],
            purchased = (mapPurchased["material_you_colors_v2"]?.isNotBlank() == true
                    || mapPurchased["widget_pack_v2"]?.isNotBlank() == true),
            function,
            {
                mainViewModel.setBuySkuDetails(
                    skuDetails?.first { it.sku == "material_you_colors_v2" })
            },
            {
                // This is the same permission and dynamic-color gate as the Material You card at
                // index 1.
                if (ActivityCompat.checkSelfPermission(
                        context, Manifest.permission.READ_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED && !Utils.isDynamicColorAvailable()
                ) {
                    function(5)
                } else {
                    mainViewModel.setIndexSelected(it)
                }
            }
        )

        // The same sku string is used as the mapPurchased key and as the SkuDetails match, so both
        // must spell it identically.
        SelectStyleCard(
            styleIndex = indexSelected.value,
            index = 5,
            stringResId = R.string.blur_and_album_art_colors,
            price = skuPrices[6],
            purchased = (mapPurchased["blur_and_album_art_color"]?.isNotBlank() == true
                    || mapPurchased["widget_pack_v2"]?.isNotBlank() == true),
            function,
            {
                mainViewModel.setBuySkuDetails(
                    skuDetails?.first { it.sku == "blur_and_album_art_color" })
            },
            { mainViewModel.setIndexSelected(it) }
        )

        // This last card reads skuPrices[7], the highest position any card reads.
        SelectStyleCard(
            styleIndex = indexSelected.value,
            index = 6,
            stringResId = R.string.blur_and_material_you_color,
            price = skuPrices[7],
            purchased = (mapPurchased["blur_and_material_you_color"]?.isNotBlank() == true
                    || mapPurchased["widget_pack_v2"]?.isNotBlank() == true),
            function,
            {
                mainViewModel.setBuySkuDetails(
                    skuDetails?.first { it.sku == "blur_and_material_you_color" })
            },
            { mainViewModel.setIndexSelected(it) }
        )
    }
}
