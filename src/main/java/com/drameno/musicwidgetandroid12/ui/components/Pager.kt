/*
 * Builds a swipeable intro screen: image and text pairs shown as pages, a dot indicator under
 * them, and a row of navigation controls. Pager creates one PagerState and passes it to the pager,
 * the indicator and ActionsRow, so all three follow the same current page. ActionsRow enables its
 * arrows from that page and the page count, and launches their actions in a coroutine scope tied
 * to the composition. The finish button calls onFinishIntro only when the last page is current.
 */
package com.drameno.musicwidgetandroid12.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.IconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import com.drameno.musicwidgetandroid12.R
import kotlinx.coroutines.launch

@Composable
@ExperimentalPagerApi
fun Pager(modifier: Modifier, onFinishIntro: () -> Unit) {
    // Images and texts are paired by index, so both lists must keep the same length and order. The
    // page count comes from textList, so a shorter imageList would throw on imageList[page].
    val imageList = listOf(
        R.drawable.app_icon,
        R.drawable.notification_access_dark,
        R.drawable.notification_access_dark,
        R.drawable.preview_simple_circle_widget,
        R.drawable.resize_widget
    )
    // stringResource can only be called during composition, so the texts are resolved here rather
    // than kept as resource ids.
    val textList = listOf(
        stringResource(R.string.welcome),
        stringResource(R.string.now_support_almost),
        stringResource(R.string.require_notification),
        stringResource(R.string.create_app_widget),
        stringResource(R.string.resize_widget)
    )

    Column(
        modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .padding(bottom = 0.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The state is remembered across recompositions, so the current page survives redraws, and
        // it starts at index 0.
        val pagerState = rememberPagerState(initialPage = 0)
        // weight(1f) gives the pager all the height left after the indicator and the actions row
        // are measured.
        HorizontalPager(
            count = textList.size,
            state = pagerState,
            modifier = Modifier
                .weight(1f)
                .fillMaxSize()
                .padding(top = 24.dp)

        ) { page ->
            PagerItem(
                page = page,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 32.dp),
                image = imageList[page],
                text = textList[page]
            )
        }

        HorizontalPagerIndicator(
            pagerState = pagerState,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(16.dp),
        )

        // Because infiniteLoop is false here, back is disabled on the first page and next is
        // disabled on the last.
        ActionsRow(
            pagerState = pagerState,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally),
            infiniteLoop = false,
            onFinishIntro = onFinishIntro
        )
    }
}

/**
 * With five pages, pageCount - 1 is 4. On page 0 only next is enabled, on pages 1 to 3 both arrows
 * are enabled, and on page 4 back and the finish button are enabled.
 */
@ExperimentalPagerApi
@Composable
fun ActionsRow(
    pagerState: PagerState,
    modifier: Modifier = Modifier,
    infiniteLoop: Boolean = false,
    onFinishIntro: () -> Unit
) {
    Column(
        modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(modifier = Modifier.padding(vertical = 16.dp)) {
            // The scope belongs to this composition, so a launched action is cancelled if the row
            // leaves the composition.
            val scope = rememberCoroutineScope()
            // onClick cannot suspend, so an action object built from pagerState is passed as the
            // block of a new coroutine.
            IconButton(
                onClick = {
                    scope.launch(block = PagerActionsRowClosure1x1x1x1(pagerState))
                },
                modifier = Modifier.size(40.dp),
                enabled = infiniteLoop || (pagerState.currentPage > 0)
            ) {
                Icon(
                    painter = painterResource(R.drawable.nav_back_arrow),
                    contentDescription = "",
                    tint = MaterialTheme.colorScheme.primary
                )
            }
            // Next is enabled only while the current page is below the last index, unless
            // infiniteLoop is set.
            IconButton(
                onClick = {
                    scope.launch(block = PagerActionsRowClosure1x1x2x1(pagerState))
                },
                modifier = Modifier.size(40.dp),
                enabled = infiniteLoop || (pagerState.currentPage < pagerState.pageCount - 1)
            ) {
                Icon(
                    painter = painterResource(R.drawable.next_nav_arrow),
                    contentDescription = "",
                    tint = MaterialTheme.colorScheme.primary
                )
            }
        }
        // The check uses >= on the last index, so the button stays enabled once the final page is
        // reached.
        Button(
            onClick = { onFinishIntro() },
            modifier = Modifier.clip(RoundedCornerShape(24.dp)),
            enabled = pagerState.currentPage >= pagerState.pageCount - 1
        ) {
            Text(stringResource(R.string.lets_go), style = MaterialTheme.typography.bodyMedium)
        }
        Spacer(Modifier.height(32.dp))
    }

}
