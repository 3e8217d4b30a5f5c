/*
 * Builds the style-specific settings panel in Compose: a small centered bar, then a column of
 * optional sections, then two notes that always show. Which sections appear depends only on the
 * selected style index read from MainViewModel, compared against UpdateWidgetTool constants.
 * Current values come from the view model's LiveData through observeAsState. Each slider and
 * switch hands its changes to its own callback object built from the view model, plus the observed
 * State for end-of-drag callbacks, or the Context and navigate for the palette switch. The class
 * keeps no state of its own, so every recomposition rebuilds the panel from the view model.
 */
package com.drameno.musicwidgetandroid12.ui.screens

import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.drameno.musicwidgetandroid12.R
import com.drameno.musicwidgetandroid12.appwidget.UpdateWidgetTool
import com.drameno.musicwidgetandroid12.viewmodel.MainViewModel

//This class bellow will make adjustments based on the style the user has selected.
internal class MainAdjustWidgetStyleClosure1x1x1(
    private val mainViewModel: MainViewModel,
    private val navigate: (Int) -> Unit,
) {
    /**
     * Called like a function, instance(itemScope), from a composable that has a LazyItemScope. It
     * emits its children straight into the caller's layout, so they stack in the order written
     * here. Each section's condition is checked on its own, so a style index that satisfies more
     * than one condition shows all of those sections, in this fixed order.
     */
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // fillMaxWidth combined with Center alignment keeps the 40dp bar centered horizontally
        // whatever the panel width, 16dp below the top.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            contentAlignment = Alignment.Center
        ) {
            // clip must come before background so the fill is painted inside the rounded shape;
            // swapped, the bar would be drawn as a plain rectangle.
            Box(
                modifier = Modifier
                    .height(6.dp)
                    .width(40.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(MaterialTheme.colors.surface)
            )
        }
        // Read once per composition and reused by every condition below. The range checks use
        // inclusive Kotlin ranges over the constants' values, so each one covers every index from
        // the first constant through the last, whatever numbering UpdateWidgetTool gives them.
        val selectedStyle = mainViewModel.indexStyleSelected.value
        // The initial values (18f, 18f, 5, false) are only what is shown until the LiveData
        // delivers a value. Once it does, the State updates and this composable recomposes.
        val cornerRadius = mainViewModel.cornerRadius.observeAsState(initial = 18f)
        val albumArtCornerRadius = mainViewModel.albumArtCornerRadius.observeAsState(initial = 18f)
        // blurRadius holds an Int, while Slider works on Float, so the blur slider below converts
        // with toFloat.
        val blurRadius = mainViewModel.blurRadius.observeAsState(initial = 5)
        val forceMaterialYou = mainViewModel.forceMaterialYou.observeAsState(initial = false)
        Spacer(modifier = Modifier.height(48.dp))
        // Corner radius editor for every style except 1, 5 and 9
        if (selectedStyle != UpdateWidgetTool.STYLE_0_CIRCLE && selectedStyle != UpdateWidgetTool.STYLE_1_CIRCLE && selectedStyle != UpdateWidgetTool.STYLE_CIRCLE_SIMPLE) {
            // SpaceBetween pushes the label column to the left edge and the numeric readout to the
            // right edge of the 32dp-padded row.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 32.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(R.string.corner_radius),
                        modifier = Modifier.padding(end = 16.dp),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.h6
                    )
                    Text(
                        text = stringResource(R.string.modify_radius),
                        modifier = Modifier.padding(end = 16.dp),
                        fontSize = 12.sp,
                        style = MaterialTheme.typography.subtitle1
                    )
                }
                // toInt truncates rather than rounds, so a stored 17.9f reads as "17". The slider
                // itself keeps the fractional position because no steps are set.
                Text(
                    text = "${cornerRadius.value.toInt()}",
                    color = MaterialTheme.colors.secondaryVariant,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.h6
                )
            }
            // During a drag, onValueChange fires repeatedly with values clamped to 0..75.
            // onValueChangeFinished fires once when the drag ends. The finished callback gets the
            // State holder itself rather than a number, so any read it makes sees the value at
            // that moment, not the one from this composition. The two padding calls add up: 12dp
            // on top and 32dp on each side.
            Slider(
                value = cornerRadius.value,
                onValueChange = MainAdjustWidgetStyleClosure1x1x1x3(mainViewModel),
                modifier = Modifier
                    .padding(top = 12.dp)
                    .padding(horizontal = 32.dp),
                valueRange = 0f..75f,
                onValueChangeFinished = MainAdjustWidgetStyleClosure1x1x1x4(mainViewModel, cornerRadius),
                colors = SliderDefaults.colors(
                    thumbColor = MaterialTheme.colors.secondaryVariant,
                    activeTrackColor = MaterialTheme.colors.secondaryVariant
                )
            )
            // Radius sections end with 24dp of space, while the other sections use 48dp.
            Spacer(modifier = Modifier.height(24.dp))
        }
        //Album art corner radius editor only for styles 16-23
        if (selectedStyle in UpdateWidgetTool.STYLE_3_SQUARE..UpdateWidgetTool.STYLE_4_SLIM) {
            // Same layout as the corner radius row, but it reads albumArtCornerRadius. This
            // section can appear together with the one above whenever the selected index passes
            // both conditions.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 32.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(R.string.album_art_corner_radius),
                        modifier = Modifier.padding(end = 16.dp),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.h6
                    )
                    Text(
                        text = stringResource(R.string.modify_radius),
                        modifier = Modifier.padding(end = 16.dp),
                        fontSize = 12.sp,
                        style = MaterialTheme.typography.subtitle1
                    )
                }
                Text(
                    text = "${albumArtCornerRadius.value.toInt()}",
                    color = MaterialTheme.colors.secondaryVariant,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.h6
                )
            }
            //Add a slider to update the album art radius
            Slider(
                value = albumArtCornerRadius.value,
                onValueChange = MainAdjustWidgetStyleClosure1x1x1x6(mainViewModel),
                modifier = Modifier
                    .padding(top = 12.dp)
                    .padding(horizontal = 32.dp),
                valueRange = 0f..75f,
                onValueChangeFinished = MainAdjustWidgetStyleClosure1x1x1x7(mainViewModel, albumArtCornerRadius),
                colors = SliderDefaults.colors(
                    thumbColor = MaterialTheme.colors.secondaryVariant,
                    activeTrackColor = MaterialTheme.colors.secondaryVariant
                )
            )
            // Same 24dp gap as after the corner radius slider.
            Spacer(modifier = Modifier.height(24.dp))
        }
        //Adjust widget styles color palette (This will be being shown for styles 8-11 only and android 12+)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && selectedStyle in UpdateWidgetTool.STYLE_1_SQUARE..UpdateWidgetTool.STYLE_1_SLIM) {
            // The SDK check comes first and short-circuits, so on devices below Android 12 the
            // style range is never evaluated and this section is skipped.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 32.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the text column all the width left over after the Switch. Long
                // translated strings then wrap instead of pushing the Switch out of the row.
                Column(
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(R.string.force_material_you_colors),
                        modifier = Modifier.padding(end = 16.dp),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.h6
                    )
                    Text(
                        text = stringResource(R.string.only_if_not_supported),
                        modifier = Modifier.padding(end = 16.dp),
                        fontSize = 12.sp,
                        style = MaterialTheme.typography.subtitle1
                    )
                }
                //Preference for palette color change using a switch preference passing the value
                val context = LocalContext.current
                // The Switch is controlled: it shows forceMaterialYou.value, and tapping it only
                // moves the thumb once that LiveData emits a new value. This callback is the only
                // place in the class that receives navigate and a Context.
                Switch(
                    checked = forceMaterialYou.value,
                    onCheckedChange = MainAdjustWidgetStyleClosure1x1x1x8x2(context, navigate, mainViewModel)
                )
            }
            // 48dp gap before any following section.
            Spacer(modifier = Modifier.height(48.dp))
        }
        //Blur properties for styles 12-15 and 24-31
        if (selectedStyle in UpdateWidgetTool.STYLE_2_SQUARE..UpdateWidgetTool.STYLE_2_SLIM || selectedStyle in UpdateWidgetTool.STYLE_5_SQUARE..UpdateWidgetTool.STYLE_6_SLIM) {
            // Unlike the radius rows, these texts have no end padding. A long description can
            // therefore run up against the numeric readout.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 32.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(R.string.blur_radius),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.h6
                    )
                    Text(
                        text = stringResource(R.string.only_for_blur),
                        fontSize = 12.sp,
                        style = MaterialTheme.typography.subtitle1
                    )
                }
                // Shown without conversion because blurRadius already holds an Int.
                Text(
                    text = "${blurRadius.value}",
                    color = MaterialTheme.colors.secondaryVariant,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.h6
                )
            }
            // Continuous slider over 0..50 with no steps, so onValueChange can report fractional
            // values such as 12.4f even though the stored radius is an Int.
            Slider(
                value = blurRadius.value.toFloat(),
                onValueChange = MainAdjustWidgetStyleClosure1x1x1x10(mainViewModel),
                modifier = Modifier
                    .padding(top = 12.dp)
                    .padding(horizontal = 32.dp),
                valueRange = 0f..50f,
                onValueChangeFinished = MainAdjustWidgetStyleClosure1x1x1x11(mainViewModel, blurRadius),
                colors = SliderDefaults.colors(
                    thumbColor = MaterialTheme.colors.secondaryVariant,
                    activeTrackColor = MaterialTheme.colors.secondaryVariant
                )
            )
            // 48dp gap, matching the palette and music info sections.
            Spacer(modifier = Modifier.height(48.dp))
        }
        // Option to show the music info, only for style 13
        if (selectedStyle == UpdateWidgetTool.STYLE_2_SQUARE_2) {
            // Read directly rather than through observeAsState, unlike the other values. Its value
            // property is read when the Switch is built below.
            val showMusicInfo = mainViewModel.showMusicInfo
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 32.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Same weighted column as the palette row, so the label wraps and the Switch keeps
                // its width.
                Column(
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(R.string.show_music_info),
                        modifier = Modifier.padding(end = 16.dp),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.h6
                    )
                }
                // Also controlled: the checked state only changes when showMusicInfo itself
                // changes.
                Switch(checked = showMusicInfo.value, onCheckedChange = MainAdjustWidgetStyleClosure1x1x1x12x2(mainViewModel))
            }
            // 48dp gap before the notes that close the panel.
            Spacer(modifier = Modifier.height(48.dp))
        }
        // A note to let our users know about music controls on selected widget style
        Row(
            modifier = Modifier.padding(horizontal = 32.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // contentDescription is null, so accessibility services skip the icon and read only
            // the text beside it.
            Icon(imageVector = Icons.Default.Info, contentDescription = null, tint = MaterialTheme.colors.secondary)
            Text(
                text = stringResource(R.string.hide_controls),
                modifier = Modifier.padding(start = 12.dp),
                fontSize = 12.sp
            )
        }
        // The notes below show for every style, whichever sections appeared above.
        Spacer(modifier = Modifier.height(48.dp))
        // Same icon-plus-text layout as the note above, using a drawable resource instead of a
        // built-in icon.
        Row(
            modifier = Modifier.padding(horizontal = 32.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Decorative, like the info icon. Only the text is announced.
            Icon(painter = painterResource(R.drawable.ic_baseline_fit_screen_24), contentDescription = null, tint = MaterialTheme.colors.secondary)
            Text(
                text = stringResource(R.string.remember_adjust),
                modifier = Modifier.padding(start = 12.dp),
                fontSize = 12.sp
            )
        }
        // Trailing space so the last note is not flush with the bottom of the panel.
        Spacer(modifier = Modifier.height(48.dp))
    }
}
