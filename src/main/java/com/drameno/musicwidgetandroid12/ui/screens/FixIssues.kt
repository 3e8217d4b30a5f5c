/*
 * Builds the fix-issues screen as a scaffold with a titled top bar over a lazy column whose single
 * item comes from a factory fed with the view model. The system back press and the top-bar back
 * action both run the same caller-supplied callback, so the caller decides where navigation goes.
 * Row-scoped lambdas hold button labels, and an item-scoped lambda shows the autostart screenshot.
 */
package com.drameno.musicwidgetandroid12.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.drameno.musicwidgetandroid12.R
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import com.drameno.musicwidgetandroid12.ui.components.TopBar
import com.drameno.musicwidgetandroid12.viewmodel.MainViewModel

// Autostart screenshot with a spacer on either side
internal val fixIssuesImageItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.width(24.dp))
    Image(
        painter = painterResource(R.drawable.autostart_music_widget),
        contentDescription = null,
        modifier = Modifier.clip(RoundedCornerShape(16.dp))
    )
    Spacer(Modifier.width(24.dp))
}

/**
 * Label for a copy button, taking the RowScope receiver that button content slots provide.
 */
internal val fixIssuesCopyButtonContent: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.copy))
}

internal val fixIssuesOpenButtonContent: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.open))
}

@Composable
fun FixIssues(mainViewModel: MainViewModel, function: () -> Unit) {

    // Intercept the Back Press when this Composable is active
    BackHandler(enabled = true) {
        // Enabled unconditionally, so the system back press never falls through to the activity
        // while this screen is composed.
        function()
    }

    Scaffold(
        topBar = {
            TopBar(stringResource(R.string.fix_issues)) {
                function()
            }
        },
        content = {
            LazyColumn {
                // The factory receives the view model and returns an item-scoped lambda, which is
                // invoked straight away with this item scope as its receiver.
                item { FixIssuesFixIssuesClosure3x1x1(mainViewModel)(this) }
            }
        }
    )

}
