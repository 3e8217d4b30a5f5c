/*
 * Int callback that sends option 3 to the wrapped function and every other value to opening
 * notification listener settings.
 */
package com.drameno.musicwidgetandroid12.ui.screens

import com.drameno.musicwidgetandroid12.viewmodel.MainViewModel

internal class MainContentMainClosure3x1x1x2x1x1x2(
    private val function: (Int) -> Unit,
    private val mainViewModel: MainViewModel
) : Function1<Int, Unit> {

    override fun invoke(option: Int) {
        // Only 3 reaches function; 0 or 4 open settings instead.
        if (option == 3) {
            function(option)
        } else {
            mainViewModel.openNotificationListenerSettings()
        }
    }

}
