package com.drameno.musicwidgetandroid12.ui.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.drameno.musicwidgetandroid12.R
import com.drameno.musicwidgetandroid12.ui.components.TitleSectionMain

internal class MainContentMainClosure3x1x1x1(
    private val showRequirements: MutableState<Boolean>
) : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        // Nothing changed and recomposition may be skipped
        if ((changed and 0x51) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            Spacer(Modifier.height(24.dp), composer, 6)

            val title = stringResource(R.string.requirements, composer, 0)

            val expanded = showRequirements.value

            val onToggle = remember(showRequirements) {
                ShowRequirementsToggle(showRequirements)
            }

            TitleSectionMain(
                paddingValues = 1,
                title = title,
                isExpand = true,
                expanded = expanded,
                onTap = onToggle,
                composer = composer,
                changed = 390,
                mask = 0
            )
        }
    }

}
