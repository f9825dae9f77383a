package sc.luup.luup_android.ui.map2.compose.dialog

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogLayout

/**
 * Renders the device-not-found dialog with a default ui state and no-op callbacks.
 */
internal val deviceNotFoundDialogSample: @Composable () -> Unit = {
    LuupDialogLayout(DeviceNotFoundDialogUiState(), { _, _ -> }, { _, _ -> }, { _, _ -> }, { _, _ -> })
}

/**
 * Wraps the dialog layout in a Material 3 Surface.
 */
internal val deviceNotFoundDialogSurfaceSample: @Composable () -> Unit = {
    Surface(content = deviceNotFoundDialogSample)
}
