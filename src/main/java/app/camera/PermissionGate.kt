/*
 * Shows its content only after the camera permission is granted. A remembered
 * ResultLifecycleObserver checks the permission through the view model on each ON_START. It either
 * sets the shared isGranted state or launches the system request, whose result also writes
 * isGranted. The observer is attached to the current lifecycle while this composable stays, and
 * removed on dispose.
 */
package app.camera

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LifecycleEventObserver

@Composable
fun RequirePermission(viewModel: CameraViewModel = hiltViewModel(), content: @Composable () -> Unit) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Starts false, so nothing is shown until the first check runs.
    val isGranted = remember {
        mutableStateOf(
            false
        )
    }
    val permissions = arrayOf("android.permission.CAMERA")
    // Granted only when every requested permission is granted; an empty result (a request closed
    // without an answer) grants nothing.
    val permissionLauncher = rememberLauncherForActivityResult(RequestMultiplePermissions()) { results ->
        isGranted.value = results.isNotEmpty() && results.values.all { it }
    }
    // Checks the permission on every ON_START and asks for it when missing
    val permissionLifecycleObserver: LifecycleEventObserver =
        remember {
            ResultLifecycleObserver(
                viewModel,
                permissions,
                isGranted,
                permissionLauncher,
                0
            )
        }
    // Adding an observer to an already started lifecycle replays the events up to its current
    // state, so the ON_START check runs at once.
    DisposableEffect(lifecycle, permissionLifecycleObserver) {
        lifecycle.addObserver(permissionLifecycleObserver)
        onDispose { lifecycle.removeObserver(permissionLifecycleObserver) }
    }
    if (isGranted.value) {
        content()
    }
}
