/*
 * Renders the collapsible list of setup requirements inside a column: while showRequirements is
 * true, AnimatedVisibility shows an optional auto-start item and then a notification-access item,
 * each drawn with CheckItem. Both items take their checked state from notificationGranted, so they
 * recompose when that state changes. Taps go into the same function callback, wrapped in small
 * closure objects; the notification item's closure also receives mainViewModel.
 */
package com.drameno.musicwidgetandroid12.ui.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.drameno.musicwidgetandroid12.R
import com.drameno.musicwidgetandroid12.ui.components.CheckItem
import com.drameno.musicwidgetandroid12.viewmodel.MainViewModel

/**
 * Captured values are fixed for each instance, but the two State objects are read during
 * composition, so changes to them still trigger recomposition.
 */
internal class MainContentMainClosure3x1x1x2(
    private val columnScope: ColumnScope,
    private val dirty: Int,
    private val showRequirements: MutableState<Boolean>,
    private val isDangerousManufacturer: Boolean,
    private val notificationGranted: State<Boolean>,
    private val function: (Int) -> Unit,
    private val dirty1: Int,
    private val mainViewModel: MainViewModel
) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) {
        // Reading showRequirements.value here subscribes this composition to it. In a ColumnScope
        // the default transition expands and fades the content vertically, and hidden content
        // leaves composition after the exit animation.
        columnScope.AnimatedVisibility(
            visible = showRequirements.value,
            content = {
                Column(
                    modifier = Modifier,
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.Top,
                    content = {
                        if (isDangerousManufacturer) {
                            // The auto-start item appears only in this case, with 16dp of space
                            // above it and 8dp below. Together with the 16dp spacer further down,
                            // that leaves 24dp before the notification item; otherwise only that
                            // 16dp spacer precedes it.
                            Spacer(
                                modifier = Modifier.height(
                                    16.dp
                                )
                            )
                            val title = stringResource(
                                R.string.enable_auto_start
                            )
                            val subTitle = stringResource(
                                R.string.very_important
                            )
                            // Remembered with function as the key, so the handler object survives
                            // recomposition and is rebuilt only when a different function is
                            // passed.
                            val onAutoStartCheckChanged =
                                remember(function) {
                                    MainContentMainClosure3x1x1x2x1x1x1x1(function)
                                }
                            // Passed enabled = false, unlike the notification item below, which
                            // keeps CheckItem's default.
                            CheckItem(
                                text = title,
                                subtitle = subTitle,
                                checked = notificationGranted.value == true,
                                showCheckIcon = true,
                                enabled = false,
                                onCLick = onAutoStartCheckChanged
                            )
                            Spacer(
                                modifier = Modifier.height(
                                    8.dp
                                )
                            )
                        }
                        Spacer(
                            modifier = Modifier.height(
                                16.dp
                            )
                        )
                        CheckItem(
                            text = stringResource(
                                R.string.guarantee_notification_access
                            ),
                            subtitle = stringResource(
                                R.string.tap_open_settings
                            ),
                            checked = notificationGranted.value == true,
                            showCheckIcon = true,
                            onCLick = MainContentMainClosure3x1x1x2x1x1x2(
                                function,
                                mainViewModel
                            )
                        )
                    }
                )
            }
        )
    }
}
