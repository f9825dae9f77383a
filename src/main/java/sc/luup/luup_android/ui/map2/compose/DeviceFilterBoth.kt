/*
 * Shows the device filter with BOTH preselected and a default set of bottom-sheet actions.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable
import sc.luup.luup_android.core.entity.DeviceFilterType

@Composable
fun DeviceFilterBoth() = DeviceFilter(
    initDeviceFilter = DeviceFilterType.BOTH,
    actions = DeviceFilterBottomSheetActions()
)
