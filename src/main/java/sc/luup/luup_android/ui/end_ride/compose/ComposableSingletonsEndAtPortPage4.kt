/*
 * Stores a composable that renders EndAtPortContent for a CYCLE device, with a default
 * DialogContentEffect and no-op callbacks.
 */
package sc.luup.luup_android.ui.end_ride.compose

import androidx.compose.runtime.Composable
import sc.luup.luup_android.core.entity.Device
import sc.luup.luup_android.ui.common.compose.DialogContentEffect

/**
 * Each of the five setters is an empty lambda, so any step, image URL or signal change the content
 * reports is dropped.
 */
val ComposableSingletonsEndAtPortPage4: @Composable () -> Unit =
    {
        EndAtPortContent(
            uiState = EndAtPortPageUiState(deviceType = Device.DeviceType.DeviceCategory.CYCLE),
            dialogEffect = DialogContentEffect(),
            setBleStep = {},
            setNfcStep = {},
            setPortCameraStep = {},
            setPortCameraImageUrl = {},
            setPortCameraSignal = {}
        )
    }
