/*
 * Wraps the location permission dialog preview as a reusable composable lambda value.
 */
package sc.luup.luup_android.ui.map2.compose.dialog

import androidx.compose.runtime.Composable

internal val locationPermissionDialogPreviewLambda = @Composable {
    LocationPermissionDialogPreview()
}
