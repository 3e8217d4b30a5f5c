// Stand-in for androidx.activity.compose's BackHandler (not served here): while in the composition, the ComponentActivity from LocalContext sends back presses to onBack (the newest enabled handler wins).
package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.activity.findActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

@Composable
fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) {
    val activity = LocalContext.current.findActivity() as? ComponentActivity
    val callback = remember { ComponentActivity.BackCallback(enabled, onBack) }
    SideEffect {
        callback.enabled = enabled
        callback.onBack = onBack
    }
    DisposableEffect(activity, callback) {
        activity?.addBackCallback(callback)
        onDispose { activity?.removeBackCallback(callback) }
    }
}
