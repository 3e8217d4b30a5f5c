/*
 * Drives the storage-permission flow for media access. RequestStoragePermission tracks the
 * write-external-storage permission with Accompanist. PermissionRequired then chooses among three
 * slots: one for when the permission can still be requested, one for when it is no longer
 * available, and the content shown once it is granted. Each slot calls a factory with some of the
 * callback, permission state, saved rationale flag, context and view model, and invokes the
 * returned composable at once. PermissionNotGrantedUI and PermissionNotAvailableContent are two
 * full-screen explanations, each with a back button and one action button wired to a callback.
 */
package com.drameno.musicwidgetandroid12.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.drameno.musicwidgetandroid12.R
import android.Manifest
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionRequired
import com.google.accompanist.permissions.rememberPermissionState
import com.drameno.musicwidgetandroid12.ui.components.BackButton
import com.drameno.musicwidgetandroid12.viewmodel.MainViewModel

/**
 * Label for a button that leads to settings; it reads only a string resource.
 */
internal val openSettingsButtonContent: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.open_settings))
}

/**
 * Label for a grant-permission button, with the same row-scoped shape as the settings label.
 */
internal val grantPermissionButtonContent: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.grant_permission))
}

/**
 * Explains that access must be given in settings. When granted is true it also shows a
 * confirmation row, and the outlined button forwards to onOpenSettingsClick.
 */
@Composable
fun PermissionNotAvailableContent(
    granted: Boolean = false,
    backClicked: () -> Unit,
    onOpenSettingsClick: () -> Unit,
) {
    // The back button and the centered column are both children of the full-size box, so the
    // button overlays the top-left corner instead of pushing the content down.
    Box(modifier = Modifier.fillMaxSize()) {
        BackButton(
            Modifier.padding(start = 24.dp, top = 32.dp),
            { backClicked() }
        )

        Column(
            modifier = Modifier.align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Giving this inner column weight 1 makes the outer column take the full available
            // height. The outlined button and the last 24dp spacer then settle at the bottom while
            // this part fills the rest.
            Column(
                modifier = Modifier
                    .weight(1f, fill = true)
                    .fillMaxWidth()
                    .padding(horizontal = 32.dp, vertical = 32.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Spacer(modifier = Modifier.height(56.dp))
                Icon(
                    painter = painterResource(id = R.drawable.ic_outline_folder_open_24),
                    contentDescription = null,
                    modifier = Modifier
                        .size(180.dp)
                        .clip(RoundedCornerShape(32.dp))
                        .background(MaterialTheme.colors.primary)
                        .padding(12.dp),
                    tint = MaterialTheme.colors.onPrimary
                )

                Spacer(modifier = Modifier.height(40.dp))

                // The check row and its spacer appear only when granted is true; the default false
                // leaves them out.
                if (granted) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Icon(
                            imageVector = Icons.Default.CheckCircle,
                            contentDescription = null,
                            tint = MaterialTheme.colors.primary
                        )
                        Spacer(modifier = Modifier.width(16.dp))
                        Text(
                            text = stringResource(R.string.now_you_can_select),
                            modifier = Modifier.fillMaxWidth(),
                            color = MaterialTheme.colors.primary,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center,
                        )
                    }
                    Spacer(modifier = Modifier.height(24.dp))
                }

                // The title style comes from the Material 3 theme, while colors elsewhere come
                // from the Material theme.
                Text(
                    text = stringResource(R.string.media_access),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = androidx.compose.material3.MaterialTheme.typography.titleLarge
                )

                Spacer(modifier = Modifier.height(16.dp))

                Text(
                    text = stringResource(
                        R.string.please_open,
                    ),
                    modifier = Modifier.padding(horizontal = 24.dp)
                )

                Spacer(modifier = Modifier.height(32.dp))
            }

            OutlinedButton(
                onClick = { onOpenSettingsClick() },
                shape = RoundedCornerShape(16.dp),
                content = {
                    Text(
                        text = stringResource(R.string.grant_access_settings),
                        style = MaterialTheme.typography.button,
                    )
                }
            )

            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}

/**
 * Explains why the app needs media access and offers one button; both actions are plain callbacks,
 * so the caller decides what a click does.
 */
@Composable
fun PermissionNotGrantedUI(
    backClicked: () -> Unit,
    onYesClick: () -> Unit,
) {
    Box(modifier = Modifier.fillMaxSize()) {
        BackButton(
            Modifier.padding(start = 24.dp, top = 32.dp),
            { backClicked() }
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 32.dp, vertical = 32.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // As on the other screen, the weighted column fills the space above the button,
            // keeping the give-access button at the bottom of the padded column.
            Column(
                modifier = Modifier
                    .weight(1f),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Spacer(modifier = Modifier.height(56.dp))
                Icon(
                    painter = painterResource(id = R.drawable.ic_outline_folder_open_24),
                    contentDescription = null,
                    modifier = Modifier
                        .size(180.dp)
                        .clip(RoundedCornerShape(32.dp))
                        .background(color = MaterialTheme.colors.primary)
                        .padding(12.dp),
                    tint = MaterialTheme.colors.onPrimary
                )

                Spacer(modifier = Modifier.height(40.dp))

                // Unlike the other screen, this title has no full width or centering of its own
                // and relies on the parent's horizontal centering.
                Text(
                    text = stringResource(R.string.media_access),
                    style = androidx.compose.material3.MaterialTheme.typography.titleLarge
                )

                Spacer(modifier = Modifier.height(16.dp))

                Text(
                    text = stringResource(
                        R.string.app_requires,
                    ),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                )

                Spacer(modifier = Modifier.height(32.dp))
            }

            // The click is forwarded as is; this composable never requests the permission itself.
            Button(
                onClick = { onYesClick() },
                shape = RoundedCornerShape(16.dp),
                content = {
                    Text(
                        text = stringResource(R.string.give_access),
                        style = MaterialTheme.typography.button,
                    )
                }
            )
        }
    }
}

@OptIn(ExperimentalPermissionsApi::class, ExperimentalMaterial3Api::class)
@Composable
fun RequestStoragePermission(
    mainViewModel: MainViewModel,
    function: (Int) -> Unit
) {
    // The context is captured here during composition and passed to two of the slot factories.
    val context = LocalContext.current
    // The permission state is remembered across recompositions and reports the current grant
    // status to PermissionRequired.
    val writeExternalStoragePermissionState = rememberPermissionState(
        permission = Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    // rememberSaveable keeps the flag through activity recreation such as rotation. Its initial
    // value comes from the init factory, and the same state object is handed to the not-granted
    // slot.
    val doNotShowMeRationale: MutableState<Boolean> = rememberSaveable(
        init = RequestStoragePermissionRequestStoragePermissionDoNotShowMeRationaleClosure2
    )

    // Always enabled; the back press reports 0 to the caller's Int callback.
    BackHandler(true) {
        function(0)
    }

    Scaffold(modifier = Modifier) {
        // PermissionRequired shows content when the permission is held, and the not-granted slot
        // while a request can still be made or a rationale applies. Otherwise it shows the
        // not-available slot.
        PermissionRequired(
            permissionState = writeExternalStoragePermissionState,
            permissionNotGrantedContent = { RequestStoragePermissionRequestStoragePermissionClosure2x1(
                function,
                writeExternalStoragePermissionState,
                doNotShowMeRationale,
                context
            )() },
            permissionNotAvailableContent = { RequestStoragePermissionRequestStoragePermissionClosure2x2(
                function,
                context
            )() },
            content = { RequestStoragePermissionRequestStoragePermissionClosure2x3(
                mainViewModel,
                function
            )() }
        )
    }
}

// Reads the saved "do not show rationale again" flag.
internal fun getDoNotShowMeRationale(state: MutableState<Boolean>): Boolean = state.value
