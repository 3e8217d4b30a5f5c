package com.drameno.musicwidgetandroid12.ui.screens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.drameno.musicwidgetandroid12.R
import com.drameno.musicwidgetandroid12.ui.components.TopBar
import com.drameno.musicwidgetandroid12.viewmodel.MainViewModel

@Composable
fun FixIssues(mainViewModel: MainViewModel, function: () -> Unit) {

    // Intercept the Back Press when this Composable is active
    BackHandler(enabled = true) {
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
                item(content = FixIssuesFixIssuesClosure3x1x1(mainViewModel))
            }
        }
    )

}
