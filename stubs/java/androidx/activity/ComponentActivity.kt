// Stand-in for androidx.activity's ComponentActivity (not served here): an Activity that hosts a Compose composition (see setContent), gives back presses to the newest enabled BackHandler and tells listeners about permission results and resumes.
package androidx.activity

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.unit.Density
import org.jetbrains.skia.Image

open class ComponentActivity : Activity() {

    companion object {
        /**
         * Where setContent puts the activity's content. Null (the default): an ImageComposeScene kept by the
         * activity (see [renderContent]). A test sets it, e.g. `ComponentActivity.contentHost = { setContent(it) }`
         * inside `runComposeUiTest`, and puts it back to null when done.
         */
        @JvmStatic
        var contentHost: ((@Composable () -> Unit) -> Unit)? = null
    }

    /** One BackHandler's registration. */
    internal class BackCallback(var enabled: Boolean, var onBack: () -> Unit)

    private val backCallbacks = ArrayList<BackCallback>()
    private val permissionListeners = ArrayList<() -> Unit>()
    private var scene: ImageComposeScene? = null

    internal fun addBackCallback(callback: BackCallback) { backCallbacks.add(callback) }
    internal fun removeBackCallback(callback: BackCallback) { backCallbacks.remove(callback) }

    /** [listener] runs after each permission result and on each resume (the moments a permission may have changed). */
    internal fun addPermissionListener(listener: () -> Unit) { permissionListeners.add(listener) }
    internal fun removePermissionListener(listener: () -> Unit) { permissionListeners.remove(listener) }

    /** Hosts [content] in this activity's own scene, the size of the display. */
    internal fun showInScene(content: @Composable () -> Unit) {
        val current = scene
        if (current != null) {
            current.setContent(content)
        } else {
            val metrics = resources.displayMetrics
            scene = ImageComposeScene(
                metrics.widthPixels, metrics.heightPixels, Density(metrics.density, resources.configuration.fontScale),
                content = content
            )
        }
    }

    /**
     * Draws the content that setContent put in the activity's scene, after recomposing it for the state changed
     * since the last frame; null when no content is there (or a [contentHost] has it).
     */
    fun renderContent(nanoTime: Long = 0L): Image? {
        val current = scene ?: return null
        Snapshot.sendApplyNotifications()
        return current.render(nanoTime)
    }

    @Deprecated("Deprecated in Android")
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        val callback = backCallbacks.lastOrNull { it.enabled }
        if (callback != null) callback.onBack() else super.onBackPressed()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionListeners.toList().forEach { it() }
    }

    override fun onResume() {
        super.onResume()
        permissionListeners.toList().forEach { it() }
    }

    override fun onDestroy() {
        scene?.close()
        scene = null
        super.onDestroy()
    }
}

/** The Activity this context is or wraps, if any. */
internal tailrec fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext?.findActivity()
    else -> null
}
