// Stand-in for accompanist-pager (not served here): HorizontalPager, PagerState and rememberPagerState handed on to Compose foundation's pager.
package com.google.accompanist.pager

import androidx.compose.foundation.pager.PagerState as FoundationPagerState
import androidx.compose.foundation.pager.HorizontalPager as FoundationHorizontalPager
import androidx.compose.foundation.pager.rememberPagerState as rememberFoundationPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@RequiresOptIn(message = "accompanist pager API", level = RequiresOptIn.Level.WARNING)
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalPagerApi

/** What a page's content is called on. */
interface PagerScope

private object DefaultPagerScope : PagerScope

/** The pager's page; its page count is the `count` the HorizontalPager showing it was given. */
@Stable
class PagerState internal constructor(
    internal val pager: FoundationPagerState,
    internal val count: MutableIntState,
) {
    val currentPage: Int get() = pager.currentPage
    val pageCount: Int get() = count.intValue

    suspend fun animateScrollToPage(page: Int) = pager.animateScrollToPage(page)
}

@Composable
fun rememberPagerState(initialPage: Int = 0): PagerState {
    val count = remember { mutableIntStateOf(0) }
    val pager = rememberFoundationPagerState(initialPage = initialPage) { count.intValue }
    return remember(pager) { PagerState(pager, count) }
}

@Composable
fun HorizontalPager(
    count: Int,
    modifier: Modifier = Modifier,
    state: PagerState = rememberPagerState(),
    content: @Composable PagerScope.(page: Int) -> Unit,
) {
    state.count.intValue = count
    FoundationHorizontalPager(state = state.pager, modifier = modifier) { page ->
        DefaultPagerScope.content(page)
    }
}
