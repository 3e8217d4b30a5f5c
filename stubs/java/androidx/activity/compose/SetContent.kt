// Stand-in for androidx.activity.compose's setContent (not served here): runs a composition for a ComponentActivity, with the activity as LocalContext.
package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext

/**
 * Hands [content] (with this activity provided as LocalContext) to [ComponentActivity.contentHost] when one is set,
 * else hosts it in the activity's own ImageComposeScene. [parent] is not used: both hosts run their own recomposer.
 */
fun ComponentActivity.setContent(parent: CompositionContext? = null, content: @Composable () -> Unit) {
    val activity = this
    val wrapped: @Composable () -> Unit = {
        CompositionLocalProvider(LocalContext provides activity) { content() }
    }
    val host = ComponentActivity.contentHost
    if (host != null) host(wrapped) else showInScene(wrapped)
}
