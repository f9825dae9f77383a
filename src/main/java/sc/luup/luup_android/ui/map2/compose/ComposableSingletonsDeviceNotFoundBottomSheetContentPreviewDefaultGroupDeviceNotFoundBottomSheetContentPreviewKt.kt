/*
 * Holds one shared composable lambda that calls DeviceNotFoundBottomSheetContentPreview; as an
 * object field, it is created only once.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$DeviceNotFoundBottomSheetContentPreviewDefaultGroupDeviceNotFoundBottomSheetContentPreviewKt` {
  internal val `lambda-1`: @Composable () -> Unit = {
    DeviceNotFoundBottomSheetContentPreview()
  }
}
