/*
 * Renders DeviceSearchDeviceInfo for the Lae type, with the same sample string as Ast.
 */
@file:Suppress("ktlint")

package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable
import sc.luup.luup_android.core.entity.Device

internal val laeDeviceInfoSample: @Composable () -> Unit = {
    DeviceSearchDeviceInfo(Device.DeviceType.Lae, "123456")
}
