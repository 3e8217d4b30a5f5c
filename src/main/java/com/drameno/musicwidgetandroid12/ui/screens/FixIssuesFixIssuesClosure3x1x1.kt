package com.drameno.musicwidgetandroid12.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.drameno.musicwidgetandroid12.R
import com.drameno.musicwidgetandroid12.viewmodel.MainViewModel

// Body of FixIssues: the auto-start notice, its screenshot, the how-to and video links, the don't-kill card
internal class FixIssuesFixIssuesClosure3x1x1(
    private val mainViewModel: MainViewModel,
) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(modifier = Modifier.height(32.dp))
            Row(
                modifier = Modifier.padding(horizontal = 32.dp),
                verticalAlignment = Alignment.Top,
            ) {
                Icon(imageVector = Icons.Default.Info, contentDescription = null, tint = MaterialTheme.colors.primary)
                Spacer(modifier = Modifier.width(16.dp))
                Text(text = stringResource(R.string.only_if_not_work), color = MaterialTheme.colors.primary)
            }
            Spacer(modifier = Modifier.height(32.dp))
            Text(text = stringResource(R.string.some_brands_like), modifier = Modifier.padding(horizontal = 32.dp))
            Spacer(modifier = Modifier.height(24.dp))
            LazyRow(content = FixIssuesFixIssuesClosure3x1x1x3)
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = stringResource(R.string.url_how_to_fix_xiaomi),
                modifier = Modifier
                    .clickable(onClick = FixIssuesFixIssuesClosure3x1x1x4x2(mainViewModel))
                    .padding(horizontal = 32.dp, vertical = 8.dp),
                color = MaterialTheme.colors.primary,
            )
            Column(modifier = Modifier.padding(vertical = 16.dp)) {
                Text(
                    text = stringResource(R.string.url_video_1),
                    modifier = Modifier
                        .clickable(onClick = FixIssuesFixIssuesClosure3x1x1x5x2(mainViewModel))
                        .padding(horizontal = 32.dp, vertical = 8.dp),
                    color = MaterialTheme.colors.primary,
                )
                Text(
                    text = stringResource(R.string.url_video_2),
                    modifier = Modifier
                        .clickable(onClick = FixIssuesFixIssuesClosure3x1x1x5x3(mainViewModel))
                        .padding(horizontal = 32.dp, vertical = 8.dp),
                    color = MaterialTheme.colors.primary,
                )
            }
            Column(
                modifier = Modifier
                    .padding(horizontal = 24.dp)
                    .clip(shape = RoundedCornerShape(24.dp))
                    .background(color = MaterialTheme.colors.surface)
                    .padding(24.dp),
            ) {
                Text(text = stringResource(R.string.fore_more_open_dont_kill))
                Text(text = stringResource(R.string.dont_kill_url), color = MaterialTheme.colors.primary)
                Spacer(modifier = Modifier.height(24.dp))
                Row {
                    TextButton(
                        onClick = FixIssuesFixIssuesClosure3x1x1x6x1x1(mainViewModel),
                        content = fixIssuesCopyButtonContent,
                    )
                    Spacer(modifier = Modifier.width(24.dp))
                    OutlinedButton(
                        onClick = FixIssuesFixIssuesClosure3x1x1x6x1x2(mainViewModel),
                        content = fixIssuesOpenButtonContent,
                    )
                }
            }
            Spacer(modifier = Modifier.height(32.dp))
        }
    }
}
