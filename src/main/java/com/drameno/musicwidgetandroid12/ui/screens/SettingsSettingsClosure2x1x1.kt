/*
 * Wraps function in a no-argument lambda that calls it with 0.
 */
package com.drameno.musicwidgetandroid12.ui.screens

fun SettingsSettingsClosure2x1x1(function: (Int) -> Unit) = {
    function(0)
}
