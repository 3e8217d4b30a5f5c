/*
 * Renders the notification-access help screen. Issues wraps everything in a scaffold. Its top bar
 * and lazy column get their content from factory functions fed with the callback and the view
 * model. The system back press runs that same callback. ContentIssues lays out a hint row and an
 * explanation, then a surface card. The card shows a reference URL string and a button that asks
 * the view model to copy that URL.
 */
package com.drameno.musicwidgetandroid12.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.drameno.musicwidgetandroid12.R
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.drameno.musicwidgetandroid12.viewmodel.MainViewModel
import com.drameno.musicwidgetandroid12.ui.components.TopBar

/**
 * Copy label for a button content slot; it only reads a string resource and holds no state.
 */
internal val issuesCopyButtonContent: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.copy))
}

@Composable
fun ContentIssues(
    mainViewModel: MainViewModel
) {
    // Stacks the content top to bottom, with 32dp spacers between the hint row, the explanation
    // and the card.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(32.dp))
        Row(
            modifier = Modifier.padding(horizontal = 32.dp, vertical = 0.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Icon(
                imageVector = Icons.Default.Info, contentDescription = null,
                tint = MaterialTheme.colors.primary
            )
            Spacer(modifier = Modifier.width(16.dp))
            Text(
                text = stringResource(R.string.only_if_not_work),
                color = MaterialTheme.colors.primary
            )
        }
        Spacer(modifier = Modifier.height(32.dp))
        Text(
            text = stringResource(R.string.some_brands_like), modifier = Modifier.padding(
                horizontal = 32.dp, vertical = 0.dp
            )
        )
        Spacer(modifier = Modifier.height(32.dp))
        // Modifier order matters here: the first 24dp padding is a transparent margin, then clip
        // and background draw the rounded surface inside it, and the last 24dp padding insets the
        // text from that surface edge. Putting background before clip would paint square corners.
        Column(
            modifier = Modifier
                .padding(horizontal = 24.dp, vertical = 0.dp)
                .clip(shape = RoundedCornerShape(24.dp))
                .background(color = MaterialTheme.colors.surface)
                .padding(24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(text = stringResource(R.string.fore_more_open_dont_kill))
            Text(
                text = stringResource(R.string.dont_kill_url),
                color = MaterialTheme.colors.primary
            )
            Spacer(modifier = Modifier.height(24.dp))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The copy work is left to the view model; the button only forwards the click.
                TextButton(
                    onClick = {
                        mainViewModel.copyDontKillAppUrl()
                    }
                ) { Text(text = stringResource(R.string.copy_url)) }
                Spacer(modifier = Modifier.width(24.dp))
            }
        }
    }
}

@Composable
fun Issues(
    mainViewModel: MainViewModel, function: () -> Unit
) {
    // Wrapping the handler in remember keyed on function keeps the same lambda instance across
    // recompositions and replaces it only when the caller passes a new callback.
    BackHandler(enabled = true, onBack = remember(function) { { function() } })
    Scaffold(
        topBar = {
            TopBar(
                stringResource(R.string.guarantee_notification_access),
                remember(function) { IssuesIssuesClosure2x1x1(function) }
            )
        }
    ) {
        // The LazyColumn content lambda is built by a factory from the view model rather than
        // declared inline.
        LazyColumn(content = IssuesIssuesClosure3x1(mainViewModel))
    }
}
