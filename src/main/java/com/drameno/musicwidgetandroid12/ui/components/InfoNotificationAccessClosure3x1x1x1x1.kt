/*
 * Supplies the content of a lazy list as a function object: invoking it with a LazyListScope adds
 * two items in order. The first item is a centered column with a large notification icon on a
 * rounded primary-colored tile, an optional row confirming that access was granted, and an
 * explanatory text. The second item is InfoForAndroid12Item. The notificationAccess value is fixed
 * at construction, so the rendered state follows whatever was passed when the instance was
 * created.
 */
package com.drameno.musicwidgetandroid12.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.drameno.musicwidgetandroid12.R

/**
 * notificationAccess is immutable here, so showing a changed access state requires building a new
 * instance.
 */
internal class InfoNotificationAccessClosure3x1x1x1x1(private val notificationAccess: Boolean?) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.item {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Spacer(modifier = Modifier.height(40.dp))
                // Modifier order matters: clip comes before background so the fill takes the 32.dp
                // rounded shape, and padding comes after background so the 12.dp inset shrinks
                // only the drawn icon while the tinted tile stays 180.dp.
                Icon(
                    painter = painterResource(R.drawable.ic_outline_notifications_24),
                    contentDescription = null,
                    modifier = Modifier
                        .size(180.dp)
                        .clip(RoundedCornerShape(32.dp))
                        .background(MaterialTheme.colors.primary)
                        .padding(12.dp),
                    tint = MaterialTheme.colors.onPrimary
                )
                Spacer(modifier = Modifier.height(40.dp))
                // Only true shows the confirmation row; false and null both skip it, so an unknown
                // state looks the same as denied.
                if (notificationAccess == true) {
                    Row(
                        modifier = Modifier.padding(horizontal = 24.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            imageVector = Icons.Default.CheckCircle,
                            contentDescription = null,
                            tint = MaterialTheme.colors.primary
                        )
                        Spacer(modifier = Modifier.width(16.dp))
                        Text(
                            text = stringResource(R.string.access_granted),
                            color = MaterialTheme.colors.primary
                        )
                    }
                }
                // This spacer and the text are outside the condition, so the explanation appears
                // whether or not access was granted.
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = stringResource(R.string.require_notification),
                    modifier = Modifier.padding(horizontal = 32.dp),
                    textAlign = TextAlign.Center
                )
            }
        }
        // Calls to item add entries in call order, so this item always follows the icon and text
        // item.
        lazyListScope.item(content = InfoForAndroid12Item)
    }

}
