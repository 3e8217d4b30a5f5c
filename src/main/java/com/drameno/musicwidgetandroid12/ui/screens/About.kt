/*
 * Builds an About screen in Compose: a scaffold with a top bar and a lazy list, plus a column of
 * four labelled rows showing version, developer, support contact and a rating link. ItemOptions
 * draws each row; only enabled rows react to taps and show a trailing arrow. The two enabled rows
 * pass taps to MainViewModel, which carries out the email or store action. The system back action
 * is routed to the caller's callback with the value 0.
 */
package com.drameno.musicwidgetandroid12.ui.screens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.drameno.musicwidgetandroid12.R
import com.drameno.musicwidgetandroid12.ui.components.TopBar
import com.drameno.musicwidgetandroid12.viewmodel.MainViewModel

@Composable
fun About(mainViewModel: MainViewModel, function: (Int) -> Unit) {
    // While this screen is composed, the system back action is taken over and turned into
    // function(0); the caller decides what 0 means.
    BackHandler(enabled = true) {
        function(0)
    }

    Scaffold(
        topBar = {
            TopBar(stringResource(R.string.about), AboutAboutClosure2x1x1(function))
        },
        content = {
            LazyColumn(content = AboutAboutClosure3x1(mainViewModel))
        }
    )
}

@Composable
fun ContentAbout(mainViewModel: MainViewModel) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Disabled rows still need a click lambda because of the signature, but clickable(enabled
        // = false) never calls it.
        ItemOptions(
            title = stringResource(R.string.app_version),
            subTitle = "1.1.8",
            enabled = false,
            AboutContentAboutClosure1x1)
        ItemOptions(
            title = stringResource(R.string.developer),
            subTitle = "Jamie R.",
            enabled = false,
            AboutContentAboutClosure1x2
        )
        // Trailing-lambda form: the tap handler is the fourth argument, so tapping this row calls
        // sendSupportEmail.
        ItemOptions(
            title = stringResource(R.string.support),
            subTitle = stringResource(R.string.support_email),
            enabled = true
        ) { mainViewModel.sendSupportEmail() }
        ItemOptions(
            title = stringResource(R.string.rate),
            subTitle = stringResource(R.string.go_play_store),
            enabled = true
        ) { mainViewModel.openRateApp() }
    }
}

@Composable
fun ItemOptions(title: String, subTitle: String, enabled: Boolean, function: () -> Unit) {
    // Modifier order matters: the 40dp top padding comes before clickable, so the gap stays
    // outside the tap area, while the later 4dp and 32dp padding is inside it. A row with 20dp of
    // text takes 68dp in height, of which 28dp is tappable.
    Row(
        modifier = Modifier
            .padding(top = 40.dp)
            .fillMaxWidth()
            .clickable(enabled = enabled, onClick = { function() })
            .padding(start = 32.dp, top = 4.dp, end = 32.dp, bottom = 4.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            // The explicit fontWeight and fontSize take precedence over the matching values in the
            // h6 style.
            Text(
                text = title,
                fontWeight = FontWeight.Bold,
                fontSize = 16.sp,
                style = MaterialTheme.typography.h6
            )
            Text(
                text = subTitle,
                fontSize = 12.sp,
                style = MaterialTheme.typography.subtitle1
            )
        }
        // The arrow marks a row as tappable; contentDescription is null, so accessibility services
        // skip it.
        if (enabled) Icon(imageVector = Icons.Default.KeyboardArrowRight, contentDescription = null)
    }
}
