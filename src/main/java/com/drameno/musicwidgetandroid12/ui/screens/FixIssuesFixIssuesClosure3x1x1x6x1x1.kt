/*
 * No-argument callback that forwards each call to the held view model's copyDontKillAppUrl and
 * keeps no other state.
 */
package com.drameno.musicwidgetandroid12.ui.screens

import com.drameno.musicwidgetandroid12.viewmodel.MainViewModel

internal class FixIssuesFixIssuesClosure3x1x1x6x1x1 (
    private val mainViewModel: MainViewModel,
): Function0<Unit> {
    override fun invoke() {
        mainViewModel.copyDontKillAppUrl()
    }

}
