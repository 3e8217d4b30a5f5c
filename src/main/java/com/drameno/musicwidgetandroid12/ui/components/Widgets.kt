/*
 * Reusable Compose building blocks for the app's screens: selectable rows and cards, top bars,
 * section headers and a price chip. Each composable is stateless apart from ItemSelectStyle's
 * selection animation. Each draws from its parameters and reports taps through callback lambdas,
 * some of which pass an Int code that the caller must tell apart. ChipPrice is used inside
 * SelectStyleCard and TitleApp inside both top bars, so changes to them carry over to those
 * screens. Material 2 theme colors and typography are used throughout, except in TitleApp, which
 * takes its text style from the Material 3 theme.
 */
package com.drameno.musicwidgetandroid12.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.draw.scale
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Edit
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateDp
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.icons.outlined.Menu
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.drameno.musicwidgetandroid12.R
import com.drameno.musicwidgetandroid12.utils.Utils

/**
 * Draws a full-width pill-shaped option row with a bold title, a subtitle, a learn-more button and
 * an optional status icon. Both click targets go through the single onCLick callback with
 * different codes: the row passes 7 and the learn-more button passes 3, so the caller must branch
 * on the value. enabled gates only the row's own click.
 */
@Composable
fun CheckItem(
    text: String,
    subtitle: String,
    checked: Boolean,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    showCheckIcon: Boolean = true,
    onCLick: (option: Int) -> Unit
) {
    // Modifier order matters here. The outer 16dp padding insets the pill from the screen edges,
    // and clip and background give it its shape. clickable then covers the clipped area, so the
    // ripple keeps the 48dp rounded outline. The last padding spaces the content inside the pill.
    Row(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(48.dp))
            .background(MaterialTheme.colors.surface)
            .clickable(
                onClick = { onCLick(7) },
                enabled = enabled
            )
            .padding(
                horizontal = 8.dp,
                vertical = 16.dp
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {

        Column(
            modifier = Modifier
                .padding(start = 28.dp)
        ) {
            Text(
                text = text,
                fontWeight = FontWeight.Bold,
                fontSize = 16.sp,
                style = MaterialTheme.typography.h6
            )
            Text(
                text = subtitle, modifier = Modifier
                    .padding(top = 4.dp),
                fontSize = 12.sp, style = MaterialTheme.typography.subtitle1
            )

            TextButton(
                onClick = { onCLick.invoke(3) },
                modifier = Modifier
                    .padding(bottom = 0.dp)
            ) { Text(
                stringResource(R.string.learn_more), color = Color.Green)
            }
        }
        // With showCheckIcon false the row holds only the text column. Otherwise checked shows a
        // check drawable tinted primary, and unchecked shows a block drawable tinted onSecondary.
        if (showCheckIcon) {
            Icon(
                painter = if (checked) painterResource(id = R.drawable.ic_baseline_check_24) else painterResource(
                    id = R.drawable.ic_block
                ),
                contentDescription = null,
                modifier = Modifier.padding(end = 28.dp),
                tint = if (checked) MaterialTheme.colors.primary else MaterialTheme.colors.onSecondary
            )
        }
    }
}

/**
 * Card for one player app in a 120dp wide column: a 55dp colored circle with the app icon on top,
 * and the app name below. The card is disabled when installed is false, so taps on apps that are
 * not installed are ignored.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ItemDefaultPlayer(
    iconId: Int,
    color: Int,
    appName: String,
    installed: Boolean,
    selected: Boolean,
    onClick: () -> Unit,
) {
    Card(
        modifier = Modifier.padding(8.dp),
        shape = RoundedCornerShape(12.dp),
        backgroundColor = if (selected) MaterialTheme.colors.secondary else MaterialTheme.colors.surface,
        onClick = onClick,
        enabled = installed
    ) {
        Column(
            Modifier
                .width(120.dp), horizontalAlignment = Alignment.CenterHorizontally

        ) {
            Box(
                Modifier.padding(16.dp)
            ) {
                // color is a color resource id resolved with colorResource. Entries that are not
                // installed ignore it and use teal_200 instead.
                Box(
                    modifier = Modifier
                        .size(55.dp)
                        .clip(CircleShape)
                        .background(colorResource(if (!installed) R.color.teal_200 else color))
                )

                // Installed apps draw the vector in its own colors through Image. Otherwise Icon
                // tints the same vector gray, and both paths keep the 55dp size and 8dp inset.
                if (installed) {
                    Image(
                        imageVector = ImageVector.vectorResource(iconId),
                        contentDescription = null, modifier = Modifier
                            .size(55.dp)
                            .padding(8.dp)
                    )
                } else {
                    Icon(
                        imageVector = ImageVector.vectorResource(iconId), contentDescription = null,
                        modifier = Modifier
                            .size(55.dp)
                            .padding(8.dp), tint = Color.Gray
                    )
                }
            }
            // Selection takes priority: a selected card shows black text on the secondary
            // background whatever installed is.
            Text(
                text = appName,
                modifier = Modifier.padding(bottom = 12.dp),
                color = if (selected) Color.Black else if (installed) Color.White else Color.Gray,
            )
        }
    }
}

/**
 * Rounded 16dp surface with 6dp elevation. The 68dp icon box minus 20dp of padding on each side
 * leaves a 28dp glyph.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun Material3FloatingButton(icon: ImageVector, function: () -> Unit) {
    Surface(
        onClick = {
            function.invoke()
        },
        shape = RoundedCornerShape(16.dp),
        elevation = 6.dp
    ) {
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier
                .size(68.dp)
                .padding(20.dp),
            tint = MaterialTheme.colors.primary
        )

    }
}

/**
 * Centered bold title whose style comes from the Material 3 theme, while the rest of this file
 * uses Material 2.
 */
@Composable
fun TitleApp(title: String, modifier: Modifier = Modifier) {
    Text(
        text = title, modifier = modifier,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
        style = androidx.compose.material3.MaterialTheme.typography.titleLarge
    )
}

/**
 * Back arrow in a 40dp button. Padding is applied before size, so the 12dp end gap sits outside
 * the 40dp box.
 */
@Composable
fun BackButton(modifier: Modifier = Modifier, function: () -> Unit) {
    IconButton(
        onClick = { function.invoke() }, modifier = modifier
            .padding(end = 12.dp)
            .size(40.dp),
    ) {
        Icon(
            imageVector = Icons.Default.ArrowBack,
            contentDescription = "Menu",
            modifier = Modifier.testTag("MenuIcon")
        )
    }
}


/**
 * Card listing the images from Utils.getStyleImage(index) in a horizontal list, with a name row
 * and a price chip beneath. styleIndex is the current style: the image whose styleIndex matches it
 * is shown in color with a bold label. Tapping an image selects its style when purchased is true;
 * otherwise it starts a purchase through staticColorsBuy, the same callback the price chip uses.
 */
@Composable
fun SelectStyleCard(
    styleIndex: Int,
    index: Int,
    stringResId: Int,
    price: String,
    purchased: Boolean,
    navigate: (direction: Int) -> Unit,
    staticColorsBuy: () -> Unit,
    selectStyle: (index: Int) -> Unit
) {
    Column(
        Modifier
            .padding(16.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(48.dp))
            .background(MaterialTheme.colors.surface)
    ) {

        val icons = Utils.getStyleImage(index)

        // The top spacer is added only when there are images, so an empty list leaves no blank
        // band above the name row.
        if (icons.isNotEmpty()) {
            Spacer(modifier = Modifier.height(16.dp))
        }

        LazyRow {
            // The leading and trailing 8dp spacers plus each item's 8dp padding put 16dp between
            // the list edge and the first and last image.
            item {
                Spacer(modifier = Modifier.width(8.dp))
            }
            items(icons) { icon ->
                Column(
                    Modifier.padding(8.dp),
                    verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Images that don't match styleIndex get a color matrix with saturation 0,
                    // which draws them in grayscale. The matching image gets no filter.
                    Image(
                        painter = painterResource(id = icon.resourceId),
                        contentDescription = null,
                        Modifier.clickable {
                            if (purchased) selectStyle.invoke(icon.styleIndex) else staticColorsBuy()
                        },
                        colorFilter = if (icon.styleIndex == styleIndex) null else ColorFilter.colorMatrix(
                           ColorMatrix().apply { setToSaturation(0f) }
                        )
                    )
                    Text(
                        text = stringResource(stringResId),
                        color = MaterialTheme.colors.onSurface,
                        fontSize = 9.sp,
                        fontWeight = if (icon.styleIndex == styleIndex) FontWeight.Bold else FontWeight.Normal
                    )
                }
            }
            item {
                Spacer(modifier = Modifier.width(8.dp))
            }
        }
        Row(
            Modifier
                .padding(start = 24.dp, end = 16.dp, top = 8.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(stringResId),
                fontSize = 14.sp,
            )

            // The chip's click is disabled once purchased is true, so here the buy callback fires
            // only for styles not yet bought.
            ChipPrice(
                purchased, price, function = staticColorsBuy
            )
        }

        Spacer(modifier = Modifier.height(24.dp))
    }
}


/** A style card of the style list: selected cards show the edit button, locked ones a lock. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ItemSelectStyle(
    resourceId: Int,
    selected: Boolean,
    purchased: Boolean,
    onEdit: () -> Unit,
    onClick: () -> Unit
) {
    // The transition animates between the two SelectionState values whenever selected changes. Its
    // three child animations give 28dp or 0dp, 0.8 or 0, and 1 or 0.6 for selected and unselected,
    // and are passed to TopicChipTransition in that order.
    val transition = updateTransition(if (selected) SelectionState.Selected else SelectionState.Unselected, label = "style")
    val chip = TopicChipTransition(
        transition.animateDp(label = "corner") { if (it == SelectionState.Selected) 28.dp else 0.dp },
        transition.animateFloat(label = "alpha") { if (it == SelectionState.Selected) 0.8f else 0f },
        transition.animateFloat(label = "scale") { if (it == SelectionState.Selected) 1f else 0.6f }
    )
    // The card is disabled unless purchased is true, so locked styles ignore onClick while still
    // showing the lock icon.
    Card(
        onClick = onClick,
        modifier = Modifier.padding(12.dp),
        enabled = purchased,
        shape = RoundedCornerShape(chip.cornerRadius)
    ) {
        Box(Modifier.size(155.dp)) {
            Image(painter = painterResource(resourceId), contentDescription = null, modifier = Modifier.fillMaxSize().padding(12.dp))
            // The edit button stays composed only while chip.selectedAlpha is above zero, and is
            // removed once that value reaches zero.
            if (chip.selectedAlpha > 0f) {
                IconButton(onClick = onEdit, modifier = Modifier.align(Alignment.BottomEnd)) {
                    Icon(Icons.Default.Edit, contentDescription = null, modifier = Modifier.scale(chip.checkScale),
                        tint = MaterialTheme.colors.primary.copy(alpha = chip.selectedAlpha))
                }
            }
            // The lock overlay is centered over the image for styles not purchased. A card that is
            // both selected and locked shows both the lock and the edit button.
            if (!purchased) Icon(Icons.Default.Lock, contentDescription = null, modifier = Modifier.align(Alignment.Center))
        }
    }
}

/**
 * Pill label that shows price, or the you_got_it string once purchased. Tapping it calls function
 * only while not purchased.
 */
@Composable
fun ChipPrice(purchased: Boolean, price: String, modifier: Modifier = Modifier, function: () -> Unit) {
    Text(
        text = if (purchased) stringResource(R.string.you_got_it) else price,
        modifier = modifier
            .clip(RoundedCornerShape(15.dp))
            .background(MaterialTheme.colors.primary)
            .clickable(
                onClick = function,
                enabled = !purchased
            )
            .padding(horizontal = 16.dp, vertical = 4.dp),
        color = MaterialTheme.colors.onPrimary,
        fontSize = 14.sp
    )
}

/**
 * Top bar with a fixed 72dp height and a constant 4dp elevation, holding a back arrow at the start
 * and a centered title.
 */
@Composable
fun TopBarWithElevation(title: String, onClick: () -> Unit) {
    Surface(
        modifier = Modifier,
        elevation = 4.dp
    ) {
        Box(modifier = Modifier
            .fillMaxWidth()
            .height(72.dp)) {
            IconButton(
                onClick = { onClick.invoke() },
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = 12.dp)
            ) {
                Icon(
                    imageVector = Icons.Default.ArrowBack,
                    contentDescription = "Menu"
                )
            }
            // The title fills the full bar width, so it centers on the bar itself rather than on
            // the space to the right of the button.
            TitleApp(title, modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 0.dp)
                .align(Alignment.Center))
        }
    }
}

/**
 * Main-screen top bar whose shadow appears only after the list moves. At item 0 with offset 0 the
 * elevation is 0dp; scrolling even one pixel into item 0, or reaching item 1, gives 4dp. Because
 * both listState fields are read here, the bar recomposes as the list scrolls. The menu and
 * settings taps share one callback, passing 0 and 1 respectively.
 */
@Composable
fun TopBarWithElevationScroll(listState: LazyListState, function: (Int) -> Unit) {
    val scrolled = listState.firstVisibleItemIndex > 0 || listState.firstVisibleItemScrollOffset > 0
    Surface(elevation = if (scrolled) 4.dp else 0.dp) {
        Box(modifier = Modifier
            .fillMaxWidth()
            .height(72.dp)) {
            IconButton(onClick = { function(0) }, modifier = Modifier.align(Alignment.CenterStart).padding(start = 12.dp)) {
                Icon(Icons.Outlined.Menu, contentDescription = "Menu")
            }
            // The 64dp horizontal padding keeps the centered title clear of the two icon buttons,
            // each inset 12dp from its edge.
            TitleApp(stringResource(R.string.short_app_name), modifier = Modifier.align(Alignment.Center).padding(horizontal = 64.dp))
            IconButton(onClick = { function(1) }, modifier = Modifier.align(Alignment.CenterEnd).padding(end = 12.dp)) {
                Icon(Icons.Outlined.Settings, contentDescription = "Settings")
            }
        }
    }
}

/**
 * Section header: the order number in a 40dp circle, the title, and, when showOpenIcon is true, an
 * up or down arrow reflecting showed. Both the whole row and the arrow call openSection. The row
 * click is disabled when there is no arrow, so plain headers do nothing on tap.
 */
@Composable
fun TitleSectionMain(order: Int, title: String, showOpenIcon: Boolean = false, showed: Boolean = false, openSection: () -> Unit = {}) {
    Row(
        Modifier
            .fillMaxWidth()
            .clickable(enabled = showOpenIcon, onClick = { openSection.invoke() }),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .padding(start = 24.dp)
                .size(40.dp)
                .clip(CircleShape)
                .background(MaterialTheme.colors.surface)

        ) { Text(order.toString(), modifier = Modifier.align( Alignment.Center), fontWeight = FontWeight.Bold, fontSize = 16.sp, style = MaterialTheme.typography.h6)
        }
        Spacer(modifier = Modifier.width(16.dp))
        // weight(1f) lets the title take the remaining width, which pushes the arrow to the end of
        // the row.
        Text(
            title, modifier = Modifier.weight(1f),
            fontSize = 16.sp,
            style = MaterialTheme.typography.h6
        )
        // The arrow's own clickable takes taps that land on it, so one tap there calls openSection
        // once, not twice.
        if (showOpenIcon)
        Icon(imageVector = if (showed) Icons.Default.KeyboardArrowUp else Icons.Default.KeyboardArrowDown,
            contentDescription = null,
            modifier = Modifier
                .padding(end = 24.dp)
                .size(40.dp)
                .padding(4.dp)
                .clip(CircleShape)
                .clickable(onClick = { openSection.invoke() })

        )
    }
}
