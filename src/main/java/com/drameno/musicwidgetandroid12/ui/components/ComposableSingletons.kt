package com.drameno.musicwidgetandroid12.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.drameno.musicwidgetandroid12.R

object ComposableSingletons {
    // Shared content slots (button labels, icons, titles) of the alert dialogs.
    object AlertDialogKt {
        internal val lambda_1: @Composable RowScope.() -> Unit = {
            Text("Ok")
        }

        internal val lambda_2: @Composable () -> Unit = {
            Image(
                painter = painterResource(R.drawable.app_icon),
                contentDescription = null,
                modifier = Modifier.width(40.dp)
            )
        }

        internal val lambda_3: @Composable () -> Unit = {
            Text(
                text = stringResource(R.string.verify_purchase),
                style = MaterialTheme.typography.titleLarge,
                color = androidx.compose.material.MaterialTheme.colors.onSurface
            )
        }

        internal val lambda_4: @Composable RowScope.() -> Unit = {
            Text("Ok")
        }

        internal val lambda_5: @Composable () -> Unit = {
            Image(
                painter = painterResource(R.drawable.app_icon),
                contentDescription = null,
                modifier = Modifier.width(40.dp)
            )
        }

        internal val lambda_6: @Composable () -> Unit = {
            Text(
                text = stringResource(R.string.verify_purchase),
                style = MaterialTheme.typography.titleLarge,
                color = androidx.compose.material.MaterialTheme.colors.onSurface
            )
        }

        internal val lambda_7: @Composable RowScope.() -> Unit = {
            Text("Ok")
        }

        internal val lambda_8: @Composable RowScope.() -> Unit = {
            Text(stringResource(R.string.go_to_purchases))
        }

        internal val lambda_9: @Composable () -> Unit = {
            Text(
                text = stringResource(R.string.special_offer),
                style = MaterialTheme.typography.titleLarge,
                color = androidx.compose.material.MaterialTheme.colors.primary,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center
            )
        }
    }

}
