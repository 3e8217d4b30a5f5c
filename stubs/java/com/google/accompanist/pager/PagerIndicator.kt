// Stand-in for accompanist-pager-indicators' HorizontalPagerIndicator (not served here): a row of dots, one a page, the current page's dot in the content colour.
package com.google.accompanist.pager

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

@Composable
fun HorizontalPagerIndicator(pagerState: PagerState, modifier: Modifier = Modifier) {
    val activeColor = LocalContentColor.current.copy(alpha = LocalContentAlpha.current)
    val inactiveColor = activeColor.copy(alpha = ContentAlpha.disabled)
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        repeat(pagerState.pageCount) { page ->
            val color = if (page == pagerState.currentPage) activeColor else inactiveColor
            Box(Modifier.size(8.dp).clip(CircleShape).background(color))
        }
    }
}
