/*
 * Renders DeviceSearchDeviceInfo for the Ast device type with a fixed sample string.
 */
@file:Suppress("ktlint")

package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable
import sc.luup.luup_android.core.entity.Device

internal val astDeviceInfoSample: @Composable () -> Unit = {
    DeviceSearchDeviceInfo(Device.DeviceType.Ast, "123456")
}
