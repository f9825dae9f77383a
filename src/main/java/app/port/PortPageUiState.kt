/*
 * Holds one immutable snapshot of the port page, so changes are made by copying it with new field
 * values.
 */
package app.port

import app.location.BeforeRideState
import app.location.NavigationOption
import app.model.Device2
import app.model.Port2
import app.model.RemainingBatteryLevel
import app.model.Ride
import app.model.User

/**
 * With every default, there is no user, ride, selection or device, an empty Port2 and device list,
 * the default before-ride map state, and a destination button built from NormalMode(false).
 */
data class PortPageUiState(
    val user: User? = null,
    val port: Port2 = Port2(),
    val ride: Ride? = null,
    val startPortId: String? = null,
    val destinationPortId: String? = null,
    val selectedDevice: Device2? = null,
    val mapState: NavigationOption = BeforeRideState.DEFAULT,
    val directionImages: List<Any?>? = null,
    val devices: List<Any?> = emptyList<Any?>(),
    val isCouponExists: Boolean = false,
    val destinationButtonUiState: PortDestinationButtonUiState = PortDestinationButtonUiState(NormalMode(false)),
    val batteryLevel: RemainingBatteryLevel = RemainingBatteryLevel(),
    val isLoading: Boolean = false,
    val isInDeviceSearch: Boolean = false,
)
