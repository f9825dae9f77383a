/*
 * Draws the reserved device search sheet for a Lae device from a sample serial number and
 * expiration time, with default actions.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import sc.luup.luup_android.core.entity.Device

internal val laeReservedContent: @Composable () -> Unit =
    @Composable {
        DeviceSearchReservedBottomSheetContent(
            modifier = Modifier,
            state =
                MutableDeviceSearchBottomSheetUiState().apply {
                    this.deviceType = Device.DeviceType.Lae
                    this.serialNumber = "123456"
                    // 599 seconds is one second under ten minutes.
                    this.expirationSeconds = 599L
                },
            actions = DeviceSearchBottomSheetActions(),
        )
    }
