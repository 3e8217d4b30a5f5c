package com.drameno.musicwidgetandroid12.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

internal class SelectOtherPackageSelectOtherPackageClosure3x1x1(private val showInstalled: MutableState<Boolean>) :
    @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        val z = getShowInstalled(showInstalled)
        val it = showInstalled
        val changeHandler = remember(it) {
            { value: Boolean -> setShowInstalled(it, value) }
        }
        RowSelectShowApps(
            z,
            changeHandler
        )
    }
}
