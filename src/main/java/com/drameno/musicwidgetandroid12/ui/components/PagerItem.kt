/*
 * Draws one pager page as a full-width column whose upper content depends on the page index. Page
 * 1 shows a row of four circular logo badges, and every other page shows the caller's drawable,
 * with the app title added only on page 0. Every branch ends with the same centered caption, so
 * the text argument appears on every page. The upper content carries weight 1f, so it takes the
 * height left once the caption is measured.
 */
package com.drameno.musicwidgetandroid12.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.drameno.musicwidgetandroid12.R
import com.drameno.musicwidgetandroid12.ui.theme.AppleMusic
import com.drameno.musicwidgetandroid12.ui.theme.GreenSpotify
import com.drameno.musicwidgetandroid12.ui.theme.YoutubeMusic

/**
 * The image argument is read only when page is not 1, while text is drawn on every page.
 */
@Composable
fun PagerItem(
    page: Int = 0,
    modifier: Modifier = Modifier,
    image: Int = 0,
    text: String = ""
) {
    // fillMaxWidth is appended to the caller's modifier, so callers set height and outer spacing
    // while the column spans the full width.
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Only index 1 takes this branch; any other value, including negatives, goes to the else
        // branch.
        if (page == 1) {
            // Row of supported music app logos
            Row(modifier = Modifier
                .weight(1f)
                .padding(vertical = 48.dp, horizontal = 16.dp),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.Top
            ) {
                // All four badges have weight 1f, so they split the row equally: a 360 dp row
                // minus 32 dp of side padding leaves 82 dp per slot, and 12 dp of padding on each
                // side narrows the circle to 58 dp.
                Surface(
                    modifier = Modifier
                        .weight(1f)
                        .padding(12.dp),
                    shape = CircleShape, color = GreenSpotify
                ) {
                    // Fit keeps the whole logo inside the circle, whereas FillWidth on the other
                    // badges scales to the badge width and can cut the image vertically.
                    Image(
                        painterResource(id = R.drawable.spotify_logo),
                        contentDescription = null, contentScale = ContentScale.Fit)
                }
                Surface(
                    modifier = Modifier
                        .weight(1f)
                        .padding(12.dp),
                    shape = CircleShape, color = AppleMusic
                ) {
                    Image(
                        painterResource(id = R.drawable.apple_music_logo),
                        contentDescription = null, contentScale = ContentScale.FillWidth)
                }
                Surface(modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .padding(12.dp),
                    shape = CircleShape, color = YoutubeMusic
                ) {
                    Image(
                        painterResource(id = R.drawable.ytmusic),
                        contentDescription = null, contentScale = ContentScale.FillWidth)
                }
                Surface(modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .padding(12.dp),
                    shape = CircleShape, color = GreenSpotify
                ) {
                    Image(
                        painterResource(id = R.drawable.spotify_lite),
                        contentDescription = null, contentScale = ContentScale.FillWidth)
                }
            }
        } else {
            // The 48 dp side padding makes the picture 96 dp narrower than the column, and
            // FillWidth scales it to that width.
            Image(
                painter = painterResource(id = image),
                contentDescription = null,
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 48.dp),
                contentScale = ContentScale.FillWidth,
            )
            if(page == 0)TitleApp(title = stringResource(id = R.string.short_app_name))
        }
        // The modifiers apply outside-in: a 16 dp margin, then a box of at least 40 by 40 dp, then
        // 8 dp of inner padding, with the text centered inside. Even a single short line therefore
        // takes at least 72 dp of height (16 + 40 + 16).
        Text(
            text = text,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .sizeIn(minWidth = 40.dp, minHeight = 40.dp)
                .padding(8.dp)
                .wrapContentSize(Alignment.Center)
        )

    }
}
