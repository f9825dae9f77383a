/*
 * Pairs a chosen device with its index and the available device count.
 */
package app.port

import sc.luup.luup_android.core.entity.Device

internal data class SelectedDeviceInfo(
    val index: Int,
    val device: Device,
    val availableDeviceCount: Int,
)
