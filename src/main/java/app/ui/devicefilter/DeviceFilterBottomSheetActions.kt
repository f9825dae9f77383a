/*
 * Bundles the two callbacks the device filter sheet uses: change and hide.
 */
package app.ui.devicefilter

import app.model.DeviceFilterType

data class DeviceFilterBottomSheetActions(
    val onChange: (DeviceFilterType, FilterChange?) -> Unit,
    val onHide: () -> Unit,
)
