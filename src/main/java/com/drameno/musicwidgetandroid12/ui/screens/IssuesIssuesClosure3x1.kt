/*
 * Fills a lazy column with one item that renders ContentIssues, using the view model passed in at
 * construction.
 */
package com.drameno.musicwidgetandroid12.ui.screens

import androidx.compose.foundation.lazy.LazyListScope

import com.drameno.musicwidgetandroid12.viewmodel.MainViewModel

internal class IssuesIssuesClosure3x1(private val mainViewModel: MainViewModel) :
    Function1<LazyListScope, Unit> {
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item { ContentIssues(mainViewModel) }
    }
}
