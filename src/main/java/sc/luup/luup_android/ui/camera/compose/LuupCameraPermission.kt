/*
 * Shows content only once the camera permission is granted. A lifecycle observer asks the view
 * model for the permission on every ON_START and, when it is missing, launches the system request.
 * The launcher's result either sets the remembered flag or asks the view model to show an error
 * dialog. The DisposableEffect ties the observer to the current lifecycle so callbacks stop when
 * the composable leaves.
 */
package sc.luup.luup_android.ui.camera.compose

import android.Manifest
import android.content.Context

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

import sc.luup.luup_android.R

@Composable
fun PermissionsRequired(
    model: LuupCameraViewModel = hiltViewModel(),
    content: @Composable () -> Unit
) {
    val context: Context = LocalContext.current
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val permissionAllowed = remember { mutableStateOf(false) }
    val permissions = arrayOf(Manifest.permission.CAMERA)

    val launcher = rememberLauncherForActivityResult(contract = ActivityResultContracts.RequestMultiplePermissions()) {
        // Any denial, or a request closed without an answer (an empty result), leaves
        // permissionAllowed false, so content stays hidden until a later ON_START finds the
        // permission granted.
        if (it.isNotEmpty() && it.values.all { value -> value })
            permissionAllowed.value = true
        else {
            // A camera denial takes precedence over the storage message when both are reported.
            if (it[Manifest.permission.CAMERA] == false)
                model.showErrorDialog(R.string.end_ride_report_camera_permission_message)
            else if (it[Manifest.permission.WRITE_EXTERNAL_STORAGE] == false)
                model.showErrorDialog(R.string.end_ride_report_storage_permission_message)
        }
    }

    // Re-checks the permissions every time the lifecycle reaches ON_START.
    val observer = remember {
        LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_START) {
                if (model.isPermissionsAllowed(*permissions))
                    permissionAllowed.value = true
                else
                    launcher.launch(permissions)
            }
        }
    }

    DisposableEffect(lifecycle, observer) {
        // Adding an observer to a lifecycle that is already started replays ON_START at once, so
        // the first check runs right after composition.
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }

    // Reading the state here recomposes this function once the flag becomes true.
    if (permissionAllowed.value) {
        content()
    }
}
