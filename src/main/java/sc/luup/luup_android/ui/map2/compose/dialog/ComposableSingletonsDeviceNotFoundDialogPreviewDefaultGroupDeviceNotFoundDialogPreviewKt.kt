package sc.luup.luup_android.ui.map2.compose.dialog

import androidx.compose.runtime.Composable

/**
 * Default-group preview entry that renders the device-not-found dialog preview.
 */
internal val deviceNotFoundDialogPreviewLambda: @Composable () -> Unit = {
    DeviceNotFoundDialogPreview()
}
