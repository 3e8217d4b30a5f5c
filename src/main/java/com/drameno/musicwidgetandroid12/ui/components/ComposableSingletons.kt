/*
 * Holds ready-made composable lambdas that fill the slots of three alert dialogs: an announcement,
 * a purchase status and a special offer. Each value is built once, when its object is first used,
 * so every dialog gets the same lambda instance on each recomposition. The lambdas take no
 * parameters, so their content depends only on resources and the current theme.
 */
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
        /**
         * The RowScope receiver matches a button's content slot. The label is a literal, so it
         * does not change with locale.
         */
        internal val announceOkText: @Composable RowScope.() -> Unit = {
            Text("Ok")
        }

        /**
         * A null content description marks the icon as decorative for accessibility services.
         */
        internal val announceIcon: @Composable () -> Unit = {
            Image(
                painter = painterResource(R.drawable.app_icon),
                contentDescription = null,
                modifier = Modifier.width(40.dp)
            )
        }

        /**
         * The style comes from the material3 theme, but the color comes from the older material
         * theme's onSurface, not from the material3 color scheme.
         */
        internal val announceTitle: @Composable () -> Unit = {
            Text(
                text = stringResource(R.string.verify_purchase),
                style = MaterialTheme.typography.titleLarge,
                color = androidx.compose.material.MaterialTheme.colors.onSurface
            )
        }

        internal val purchaseStatusOkText: @Composable RowScope.() -> Unit = {
            Text("Ok")
        }

        internal val purchaseStatusIcon: @Composable () -> Unit = {
            Image(
                painter = painterResource(R.drawable.app_icon),
                contentDescription = null,
                modifier = Modifier.width(40.dp)
            )
        }

        /**
         * This uses the same title resource as announceTitle, so both dialogs show the same
         * heading.
         */
        internal val purchaseStatusTitle: @Composable () -> Unit = {
            Text(
                text = stringResource(R.string.verify_purchase),
                style = MaterialTheme.typography.titleLarge,
                color = androidx.compose.material.MaterialTheme.colors.onSurface
            )
        }

        internal val specialOfferCloseText: @Composable RowScope.() -> Unit = {
            Text("Ok")
        }

        /**
         * Unlike the Ok labels, this text is read from string resources.
         */
        internal val specialOfferGoToPurchasesText: @Composable RowScope.() -> Unit = {
            Text(stringResource(R.string.go_to_purchases))
        }

        /**
         * fillMaxWidth with centered alignment places the title in the middle of the dialog. Its
         * color is the older theme's primary.
         */
        internal val specialOfferTitle: @Composable () -> Unit = {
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
