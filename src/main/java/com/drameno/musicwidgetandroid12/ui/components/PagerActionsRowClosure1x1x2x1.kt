/*
 * Suspend function object that holds a pager state and, when invoked, animates that pager one page
 * forward.
 */
package com.drameno.musicwidgetandroid12.ui.components

import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope

// Scrolls the pager to the next page
internal class PagerActionsRowClosure1x1x2x1(
    private val pagerState: PagerState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Target is computed from the current page, so page 2 animates to page 3.
        pagerState.animateScrollToPage(
            pagerState.currentPage + 1
        )
    }
}
