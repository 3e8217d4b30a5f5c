/*
 * Draws one lazy-list entry: a full-width, primary-coloured request line set between two equal
 * spacers. Tapping the line calls sendRequestSupportApp on the shared MainViewModel. The
 * LazyItemScope argument is taken but not read.
 */
package com.drameno.musicwidgetandroid12.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.drameno.musicwidgetandroid12.R
import com.drameno.musicwidgetandroid12.viewmodel.MainViewModel

internal class SelectOtherPackageSelectOtherPackageClosure3x1x5(
    private val mainViewModel: MainViewModel
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // This one 24dp value sets both spacer heights and the text's horizontal padding, so
        // changing it moves all three.
        val height = 24.dp
        Spacer(
            modifier = Modifier.height(height)
        )
        // clickable comes before padding in the chain, so taps on the padded area around the text
        // also trigger the request.
        Text(
            text = stringResource(R.string.request_app),
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    mainViewModel.sendRequestSupportApp()
                }
                .padding(horizontal = height, vertical = 16.dp),
            color = MaterialTheme.colors.primary
        )
        Spacer(
            modifier = Modifier.height(height)
        )
    }
}
