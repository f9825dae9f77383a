/*
 * Immutable inputs for JaltaRexViewModel. The start and destination ids are compared against
 * port.portId, and version has a default, so callers may omit it.
 */
package jaltarex

import app.location.NavigationOption
import app.model.Device2
import app.model.Port2
import app.model.Ride

data class PortViewModelArgs(
    val port: Port2,
    val ride: Ride?,
    val mapState: NavigationOption,
    val startPortId: String?,
    val destinationPortId: String?,
    val selectedDevice: Device2?,
    val version: String = "1.107.0",
    val isInDeviceSearch: Boolean,
)
