/*
 * Builds the settings screen as Compose UI backed by MainViewModel LiveData. Settings wraps the
 * screen in a Scaffold and sends the system back gesture to the navigation callback with index 0.
 * ContentSettings observes the player, switch, corner and blur values, each with a fallback
 * default, and lays out the player row, the switch and two sliders. Each slider pushes every drag
 * value to the view model with a set call and persists the last observed value with a save call
 * when the drag ends. GridDefaultPlayer feeds index-matched icon and colour lists into a LazyRow,
 * and ItemDefaultPlayer draws one card from those values.
 */
package com.drameno.musicwidgetandroid12.ui.screens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.graphics.vector.ImageVector
import com.drameno.musicwidgetandroid12.R
import com.drameno.musicwidgetandroid12.ui.components.TopBarWithElevation
import com.drameno.musicwidgetandroid12.viewmodel.MainViewModel

/**
 * Screen entry point; function is the navigation callback taking a screen index, and the same
 * callback goes to the back handler, the top bar and the list content.
 */
@Suppress("DEPRECATION")
@Composable
fun Settings(mainViewModel: MainViewModel, function: (index: Int) -> Unit) {

    // With enabled fixed to true, this handler always takes the system back press, so back calls
    // function(0) instead of the default back behaviour.
    BackHandler(enabled = true) {
        function(0)
    }

    // The top bar closure is remembered with function as its key, so a new closure is built only
    // when a different callback is passed in.
    Scaffold(
        topBar = {
            TopBarWithElevation(
                stringResource(id = R.string.settings),
                remember(function) { SettingsSettingsClosure2x1x1(function) }
            )
        },
        content = { LazyColumn(content = SettingsSettingsClosure3x1(mainViewModel, function)) }
    )

}

/**
 * Reads every value from mainViewModel on each recomposition and writes user changes back through
 * it; nothing is stored locally.
 */
@Composable
fun ContentSettings(mainViewModel: MainViewModel, function: (index: Int) -> Unit) {

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The observeAsState defaults (false, empty string, 18f, 5) show until the LiveData emits,
        // so the first frame can show these values instead of saved ones.
        val onlyPlayer by mainViewModel.onlyOnePlayer.observeAsState(false)
        val packageName by mainViewModel.packagePlayerSelected.observeAsState("")

        val cornerRadius by mainViewModel.cornerRadius.observeAsState(18f)
        val blurRadius by mainViewModel.blurRadius.observeAsState(5)
        val otherPackage = mainViewModel.otherPackage.value

        Column(
            modifier = Modifier
                .padding(top = 40.dp)
                .padding(horizontal = 32.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start,
        ) {

            Text(
                text = stringResource(id = R.string.default_player),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.h6
            )
            Text(
                text = stringResource(id = R.string.select_default_player),
                fontSize = 12.sp,
                style = MaterialTheme.typography.subtitle1,
            )

        }

        // The row of player cards gets the same callback, so its trailing item can navigate as
        // well.
        GridDefaultPlayer(mainViewModel, function)

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 32.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {

            Column(
                modifier = Modifier
                    .padding(end = 16.dp)
                    .weight(1f)
            ) {

                Text(
                    modifier = Modifier.padding(end = 16.dp),
                    text = stringResource(id = R.string.use_only_selected_player),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.h6,
                )
                // The subtitle follows the switch state, showing only_show_info when checked and
                // work_with_active otherwise.
                Text(
                    modifier = Modifier.padding(end = 16.dp),
                    text = stringResource(
                        id = if (onlyPlayer) R.string.only_show_info
                        else R.string.work_with_active
                    ),
                    fontSize = 12.sp,
                    style = MaterialTheme.typography.subtitle1,
                )

            }

            // The switch is enabled only when a default player or an other package is set. For
            // example, both blank leaves it disabled even if onlyPlayer is true. Each toggle is
            // saved at once through saveOnlyOnePlayer.
            Switch(
                enabled = packageName.isNotBlank() || otherPackage.isNotBlank(),
                checked = onlyPlayer,
                onCheckedChange = { checked -> mainViewModel.saveOnlyOnePlayer(checked) }
            )

        }

        Spacer(modifier = Modifier.height(52.dp))

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 32.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {

            Column {

                Text(
                    modifier = Modifier.padding(end = 16.dp),
                    text = stringResource(id = R.string.corner_radius),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.h6,
                )
                Text(
                    modifier = Modifier.padding(end = 16.dp),
                    text = stringResource(id = R.string.modify_radius),
                    fontSize = 12.sp,
                    style = MaterialTheme.typography.subtitle1,
                )

            }

            // toInt truncates the float for display, so a radius of 18.7 shows as "18".
            Text(
                text = cornerRadius.toInt().toString(),
                color = MaterialTheme.colors.secondaryVariant,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.h6,
            )

        }

        // With steps = 0 the slider is continuous across 0 to 75. onValueChange updates the view
        // model on every move, and saveCornerRadius runs once at release with the cornerRadius
        // read at the last recomposition.
        Slider(
            value = cornerRadius,
            onValueChange = { newValue -> mainViewModel.setCornerRadius(newValue) },
            modifier = Modifier
                .padding(top = 12.dp)
                .padding(horizontal = 32.dp),
            valueRange = 0f..75f,
            steps = 0,
            onValueChangeFinished = { mainViewModel.saveCornerRadius(cornerRadius) },
            colors = SliderDefaults.colors(
                thumbColor = MaterialTheme.colors.secondaryVariant,
                activeTrackColor = MaterialTheme.colors.secondaryVariant
            )
        )

        Spacer(modifier = Modifier.height(48.dp))

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 32.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {

            Column {

                Text(
                    text = stringResource(id = R.string.blur_radius),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.h6,
                )
                Text(
                    text = stringResource(id = R.string.only_for_blur),
                    fontSize = 12.sp,
                    style = MaterialTheme.typography.subtitle1,
                )

            }

            // blurRadius is observed as an Int, so the number shows without conversion.
            Text(
                text = blurRadius.toString(),
                color = MaterialTheme.colors.secondaryVariant,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.h6,
            )

        }

        // The Int is widened to Float for the slider, and setBlurRadius receives the raw Float.
        // The range is 0 to 50, and saveBlurRadius gets the last observed Int when the drag
        // finishes.
        Slider(
            value = blurRadius.toFloat(),
            onValueChange = { newValue -> mainViewModel.setBlurRadius(newValue) },
            modifier = Modifier
                .padding(top = 12.dp)
                .padding(horizontal = 32.dp),
            valueRange = 0f..50f,
            steps = 0,
            onValueChangeFinished = { mainViewModel.saveBlurRadius(blurRadius) },
            colors = SliderDefaults.colors(
                thumbColor = MaterialTheme.colors.secondaryVariant,
                activeTrackColor = MaterialTheme.colors.secondaryVariant
            )
        )

    }

    // This spacer sits after the outer Column, so it is placed by the caller's layout rather than
    // inside the column.
    Spacer(modifier = Modifier.height(40.dp))

}

/**
 * Shows a horizontally scrolling row with one card per entry of iconList, followed by one extra
 * item.
 */
@Composable
fun GridDefaultPlayer(
    mainViewModel: MainViewModel, function: (index: Int) -> Unit
) {

    // The position in this list is the item index. iconList and colorList both hold 13 entries, so
    // every index used for an icon is also valid in colorList.
    val iconList = listOf(
        R.drawable.ic_spotify,
        R.drawable.ic_apple_music_icon,
        R.drawable.ic_outline_play_circle_outline_24,
        R.drawable.ic_deezer,
        R.drawable.ic_tidal,
        R.drawable.ic_amazon,
        R.drawable.ic_musicmatch_icon,
        R.drawable.ic_spotify,
        R.drawable.ic_pandora_icon,
        R.drawable.ic_soundcloud_icon,
        R.drawable.ic_gaana_icon,
        R.drawable.ic_jiosaavn_icon,
        R.drawable.ic_ungama_icon
    )

    // Colour resources in the same order as iconList. An entry here changes the circle behind the
    // icon at that index.
    val colorList = listOf(
        R.color.black_spotify,
        R.color.apple_music,
        R.color.youtube_music,
        R.color.deezer_3,
        R.color.black,
        R.color.amazon,
        R.color.musixmatch,
        R.color.black_spotify,
        R.color.pandora,
        R.color.soundcloud,
        R.color.youtube_music,
        R.color.deezer_3,
        R.color.amazon,
    )

    // Both string arrays come from resources and go to the item closure together with the two
    // lists.
    val names = stringArrayResource(R.array.supported_apps)
    val packages = stringArrayResource(R.array.package_apps)
    // observeAsState without an initial value gives State of a nullable type, holding null until
    // the LiveData first emits. The State objects themselves are passed on, not their values.
    val installList = mainViewModel.packagesInstalled.observeAsState()
    val packageSelected = mainViewModel.packagePlayerSelected.observeAsState()

    LazyRow(
        contentPadding = PaddingValues(8.dp)
    ) {

        // One card per supported player, followed by a single trailing item
        items(
            count = iconList.size,
            key = null,
            contentType = SettingsGridDefaultPlayerInvokeInlinedItemsIndexedDefaultClosure1x2(iconList),
            itemContent = SettingsGridDefaultPlayerInvokeInlinedItemsIndexedDefaultClosure1x3(
                iconList, colorList, names, installList, packages, packageSelected, mainViewModel
            )
        )

        // Appended after the icon cards in the same row, this item receives the selection state,
        // the view model and the navigation callback.
        item(content = SettingsGridDefaultPlayerClosure1x2(packageSelected, mainViewModel, function))

    }


}

/**
 * Renders one player card from already resolved values: resource ids for icon and colour, a
 * display name, and the installed and selected flags.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ItemDefaultPlayer(
    iconId: Int,
    color: Int,
    appName: String,
    installed: Boolean,
    selected: Boolean,
    onClick: () -> Unit
) {

    // A selected card uses the primary colour and any other card uses surface, whether or not the
    // app is installed.
    val cardColor =
        if (selected) MaterialTheme.colors.primary
        else MaterialTheme.colors.surface



    // enabled = installed disables the card for an uninstalled app, so its onClick is not
    // delivered.
    Card(
        onClick = { onClick() },
        modifier = Modifier.padding(8.dp),
        shape = RoundedCornerShape(12.dp),
        backgroundColor = cardColor,
        enabled = installed,
    ) {
        Column(
            modifier = Modifier.width(120.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Box(modifier = Modifier.padding(16.dp)) {
                // An uninstalled app gets a grey tint and the black_spotify circle in place of its
                // own colour.
                val tint = if (installed) Color.Unspecified else Color.Gray
                val boxColor = if (installed) color else R.color.black_spotify

                Box(
                    modifier = Modifier
                        .size(55.dp)
                        .clip(CircleShape)
                        .background(colorResource(id = boxColor))
                )
                // An installed icon is drawn with Image, which keeps the vector's own colours. An
                // uninstalled one is drawn with Icon, which applies the grey tint over the whole
                // vector.
                if (installed) {
                    Image(
                        imageVector = ImageVector.vectorResource(id = iconId),
                        contentDescription = null,
                        modifier = Modifier
                            .size(55.dp)
                            .padding(8.dp)
                    )
                } else {
                    Icon(
                        imageVector = ImageVector.vectorResource(id = iconId),
                        contentDescription = null,
                        modifier = Modifier
                            .size(55.dp)
                            .padding(8.dp),
                        tint = tint
                    )
                }
            }
            // The first match wins, so a card that is both selected and not installed still gets
            // onPrimary rather than grey text.
            val textColor = when {
                selected -> MaterialTheme.colors.onPrimary
                installed -> MaterialTheme.colors.onSecondary
                else -> Color.Gray
            }

            Text(
                text = appName,
                modifier = Modifier.padding(bottom = 12.dp),
                color = textColor
            )
        }
    }

}
