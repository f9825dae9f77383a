package app.map

import app.location.Map2Action

/**
 * Callbacks for the port filter toggle and the device filter button.
 */
data class PortFilterActions(
    val onToggleButtonClick: RideScreenHandler,
    val onDeviceFilterButtonClick: Map2Action,
)
