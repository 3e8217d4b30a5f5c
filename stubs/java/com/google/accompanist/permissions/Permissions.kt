// Stand-in for accompanist-permissions (not served here): a permission's state read from the activity in LocalContext, its request through Activity.requestPermissions, and PermissionRequired choosing what to show.
package com.google.accompanist.permissions

import android.app.Activity
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.findActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext

@RequiresOptIn(message = "accompanist permissions API", level = RequiresOptIn.Level.WARNING)
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalPermissionsApi

/** One permission of [activity]; re-read after each permission result and resume of a ComponentActivity. */
@Stable
class PermissionState internal constructor(val permission: String, private val activity: Activity) {
    var hasPermission by mutableStateOf(false)
        private set
    var shouldShowRationale by mutableStateOf(false)
        private set
    var permissionRequested by mutableStateOf(false)
        private set

    init {
        refresh()
    }

    fun launchPermissionRequest() {
        permissionRequested = true
        activity.requestPermissions(arrayOf(permission), REQUEST_CODE)
    }

    internal fun refresh() {
        hasPermission = activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
        shouldShowRationale = activity.shouldShowRequestPermissionRationale(permission)
    }

    private companion object {
        const val REQUEST_CODE = 0x7e57
    }
}

@Composable
fun rememberPermissionState(permission: String): PermissionState {
    val activity = LocalContext.current.findActivity()
        ?: error("rememberPermissionState needs an Activity in LocalContext")
    val state = remember(activity, permission) { PermissionState(permission, activity) }
    DisposableEffect(state) {
        val listener = { state.refresh() }
        (activity as? ComponentActivity)?.addPermissionListener(listener)
        onDispose { (activity as? ComponentActivity)?.removePermissionListener(listener) }
    }
    return state
}

/**
 * Granted: [content]. Not granted and never asked, or the system says to explain: [permissionNotGrantedContent].
 * Asked and refused with no explanation to give ("don't ask again"): [permissionNotAvailableContent].
 */
@Composable
fun PermissionRequired(
    permissionState: PermissionState,
    permissionNotGrantedContent: @Composable () -> Unit,
    permissionNotAvailableContent: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    when {
        permissionState.hasPermission -> content()
        !permissionState.permissionRequested || permissionState.shouldShowRationale -> permissionNotGrantedContent()
        else -> permissionNotAvailableContent()
    }
}
