/*
 * Holds one shared, parameterless composable lambda whose only job is to call
 * DeviceFoundByBLEBottomSheetPageWithUnknownDevicePreview, so every use reuses the same instance.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$DeviceFoundByBLEBottomSheetPageWithUnknownDevicePreviewDefaultGroupDeviceFoundByBLEBottomSheetPageWithUnknownDevicePreviewKt` {
  internal val `lambda-1`: @Composable () -> Unit = {
    DeviceFoundByBLEBottomSheetPageWithUnknownDevicePreview()
  }
}
