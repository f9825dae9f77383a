/*
 * Callbacks for the device filter sheet. Both default to no-ops, so callers can omit either one.
 */
package sc.luup.luup_android.ui.map2.compose

import sc.luup.luup_android.core.entity.DeviceFilterType

data class DeviceFilterBottomSheetActions(
    val onChange : (DeviceFilterType, DeviceFilterState?) -> Unit = { _, _ -> },
    val onHide : () -> Unit = {},
)
