/*
 * Holds ReadDeviceErrorDialogOfExistUnpaidRideExceptionPreview as one shared composable lambda,
 * created once at top level.
 */
package sc.luup.luup_android.ui.map2.compose.dialog

import androidx.compose.runtime.Composable

internal val readDeviceErrorDialogOfExistUnpaidRideExceptionPreviewLambda: @Composable () -> Unit = {
    ReadDeviceErrorDialogOfExistUnpaidRideExceptionPreview()
}
