package app.ble.devicefound

import app.location.MapActivityAction

/**
 * Callbacks for the buttons of [DeviceFoundByBLEBottomSheet].
 */
data class DeviceFoundByBLEBottomSheetActions(
    val onNextClick: MapActivityAction,
    val onCloseClick: MapActivityAction,
)
