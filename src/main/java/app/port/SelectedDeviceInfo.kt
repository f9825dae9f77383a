package app.port

import app.model.Device

/**
 * Pairs a device with its position and the count of available devices.
 */
internal data class SelectedDeviceInfo(
    val index: Int,
    val device: Device,
    val availableDeviceCount: Int,
)
