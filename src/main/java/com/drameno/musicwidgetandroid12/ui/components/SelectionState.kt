package com.drameno.musicwidgetandroid12.ui.components

/**
 * States within this topic chip, which drive its animation between selected and unselected states.
 */
internal enum class SelectionState { Unselected, Selected }
