/*
 * Composable screens for two full-page info views, each a Scaffold whose top bar comes from TopBar
 * (close icon plus centered title) and whose system back press is routed to the caller's close
 * callback. NotificationAccess observes the view model's permission LiveData, feeds that value
 * into its list content and shows an enable button only while access is not confirmed as granted.
 * SupportedApps shows fixed list content with no state.
 */
package com.drameno.musicwidgetandroid12.ui.components

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.drameno.musicwidgetandroid12.R
import com.drameno.musicwidgetandroid12.viewmodel.MainViewModel

@Composable
fun NotificationAccess(
    mainViewModel: MainViewModel,
    close: () -> Unit,
) {
    // Enabled is fixed at true, so as long as this composable stays composed every back press
    // calls close instead of the default back handling.
    BackHandler(true) {
        close()
    }

    Scaffold(
        topBar = {
            TopBar(
                title = stringResource(id = R.string.guarantee_notification_access),
                remember(close) { InfoNotificationAccessClosure2x1x1(close) },
            )
        },
        content = {
            val isGranted = mainViewModel.isGrantedNotificationPermission.observeAsState().value
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = Modifier
                        .padding(horizontal = 24.dp)
                        .weight(1f),
                ) {
                    LazyColumn(
                        modifier = Modifier.fillMaxWidth(),
                        content = remember(isGranted) { InfoNotificationAccessClosure3x1x1x1x1(isGranted) },
                    )
                }
                // Both null and false show the button; only an emitted true hides it along with
                // its spacer.
                if (isGranted != true) {
                    OutlinedButton(
                        onClick = InfoNotificationAccessClosure3x1x2(mainViewModel),
                        content = {
                            Text(
                                text = stringResource(id = R.string.enable_notification_access),
                                textAlign = TextAlign.Center,
                                color = MaterialTheme.colors.primary,
                            )
                        },
                        shape = RoundedCornerShape(16.dp),
                    )
                    Spacer(modifier = Modifier.height(24.dp))
                }
            }
        }
    )
}

@Composable
fun SupportedApps(
    close: () -> Unit,
) {
    BackHandler(true) {
        close()
    }

    Scaffold(
        topBar = {
            TopBar(
                title = stringResource(id = R.string.install_app),
                remember(close) { InfoSupportedAppsClosure2x1x1(close) },
            )
        },
        content = {
            LazyColumn(
                content = InfoLazyColumnItems
            )
        })
}

/**
 * FontWeight.Black overrides the weight carried by the h6 style.
 */
@Composable
fun Title(
    title: String,
    modifier: Modifier = Modifier,
) {
    Text(
        text = title,
        style = MaterialTheme.typography.h6,
        fontWeight = FontWeight.Black,
        textAlign = TextAlign.Center,
        modifier = modifier,
    )
}

@Composable
fun TopBar(
    title: String,
    function: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        IconButton(
            onClick = { function() },
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(start = 12.dp),
            content = {
                Icon(
                    imageVector = Icons.Outlined.Close,
                    contentDescription = stringResource(id = R.string.close),
                    tint = MaterialTheme.colors.onSurface,
                )
            },
        )
        // fillMaxWidth with centered text centers the title across the whole bar, so it is not
        // shifted right by the icon's width.
        Title(
            title = title,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center)
        )
    }
}
