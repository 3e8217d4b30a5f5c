/*
 * No-argument callback that asks the view model passed in at construction to open the address
 * stored in the url_video_2 string resource.
 */
package com.drameno.musicwidgetandroid12.ui.screens

import com.drameno.musicwidgetandroid12.R
import com.drameno.musicwidgetandroid12.viewmodel.MainViewModel

internal class FixIssuesFixIssuesClosure3x1x1x5x3(
    private val mainViewModel: MainViewModel,
) : Function0<Unit> {
    override fun invoke() {
        mainViewModel.openUrl(R.string.url_video_2)
    }
}
