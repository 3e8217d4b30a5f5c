/*
 * Builds a Compose screen for picking a music app, with two chips that switch between installed
 * apps and all compatible apps. SelectOtherPackage reads the selection and app lists from
 * MainViewModel and the name and package arrays from resources. It passes them, together with the
 * chip state, to the object that fills the LazyColumn. RowSelectShowApps draws the two
 * ChipSelectListApps chips, and ItemOtherApp draws one row with a check mark when it is selected.
 */
package com.drameno.musicwidgetandroid12.ui.screens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.drameno.musicwidgetandroid12.R
import com.drameno.musicwidgetandroid12.ui.components.TopBarWithElevation
import com.drameno.musicwidgetandroid12.viewmodel.MainViewModel

@Composable
fun ChipSelectListApps(
    enabled: Boolean,
    title: String,
    function: () -> Unit,
){
    // Here enabled means the chip is the active one, so it gets primary colors and the other chip
    // gets surface colors.
    val backgroundColor = if (enabled) MaterialTheme.colors.primary else MaterialTheme.colors.surface
    val textColor = if (enabled) MaterialTheme.colors.onPrimary else MaterialTheme.colors.onSecondary
    Text(
        text = title,
        modifier = Modifier
            .clip(RoundedCornerShape(15.dp))
            .background(backgroundColor)
            // an already selected chip can't be clicked again
            .clickable(enabled = !enabled, onClick = { function() })
            .padding(horizontal = 16.dp, vertical = 8.dp),
        color = textColor,
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.h6
    )
}

@Composable
fun ItemOtherApp(
    packName: String,
    enabled: Boolean,
    selected: Boolean,
    function: () -> Unit,
){
    // A disabled row is still shown, at half opacity, and its clickable is turned off so taps do
    // nothing.
    val alpha = if (enabled) 1.0f else 0.5f
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = enabled, onClick = function)
            .padding(horizontal = 24.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) lets the name take all the width left over, which pushes the check icon to
        // the row's right edge.
        Text(
            text = packName,
            modifier = Modifier
                .padding(vertical = 16.dp)
                .weight(1f),
            color = MaterialTheme.colors.onSecondary.copy(alpha = alpha)
        )
        // The icon is drawn only for the selected row, and with a null contentDescription it is
        // not announced by accessibility services.
        if (selected) {
            Icon(
                painter = painterResource(id = R.drawable.ic_baseline_check_24),
                contentDescription = null,
                tint = MaterialTheme.colors.primary
            )
        }
    }
}

@Composable
fun RowSelectShowApps(
    showInstalled: Boolean,
    function: (Boolean) -> Unit,
){
    Row(
        modifier = Modifier.padding(horizontal = 24.dp, vertical = 16.dp)
    ) {
        // The two chips get opposite flags, so only one is highlighted at a time. Tapping the
        // inactive one reports true for installed or false for all compatible apps.
        ChipSelectListApps(
            showInstalled,
            stringResource(id = R.string.installed),
            { function(true) }
        )
        Spacer(modifier = Modifier.width(16.dp))
        ChipSelectListApps(
            !showInstalled,
            stringResource(id = R.string.all_apps_compatibles),
            { function(false) }
        )
    }
}

@Composable
fun SelectOtherPackage(
    mainViewModel: MainViewModel,
    function: (Int) -> Unit,
){
    // The installed view is shown first. remember keeps the choice across recompositions but not
    // across configuration changes.
    val showInstalled = remember{mutableStateOf(true)}
    // observeAsState subscribes to the LiveData, so a change in the selected player recomposes
    // this screen.
    val packageSelected = mainViewModel.packagePlayerSelected.observeAsState("")
    // These .value reads take a snapshot and do not subscribe, so a later change recomposes the
    // screen only if something else triggers it. Each may be null before the LiveData is set.
    val otherPackageInstalled = mainViewModel.otherPackageInstalled.value
    val otherAppsNameInstalled = mainViewModel.otherAppsNameInstalled.value
    val otherAppsName = stringArrayResource(id = R.array.other_app_name)
    val otherAppsPackage = stringArrayResource(id = R.array.other_package_apps)
    val otherSelected = mainViewModel.otherPackage.value
    // This replaces the default back behavior: the system back action calls function with 1.
    BackHandler(
        enabled = true,
        onBack = {
            function(1)
        },
    )
    // remember(function) keeps the same top-bar click object until a different function is passed
    // in.
    Scaffold(
        topBar = {
            TopBarWithElevation(
                title = stringResource(id = R.string.select_music_app),
                onClick = remember(function) { SelectOtherPackageSelectOtherPackageClosure2x1x1(function) }
            )
        },
        content = {
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth(),
                content = SelectOtherPackageSelectOtherPackageClosure3x1(
                    otherPackageInstalled,
                    otherAppsPackage,
                    showInstalled,
                    otherAppsNameInstalled,
                    otherSelected,
                    mainViewModel,
                    otherAppsName,
                    packageSelected
                )
            )
        },
    )
}
