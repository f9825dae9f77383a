/*
 * Holds everything needed to start the port view model in one value.
 */
package sc.luup.luup_android.ui.port

import sc.luup.luup_android.core.entity.Device
import sc.luup.luup_android.core.entity.Port
import sc.luup.luup_android.core.entity.Ride
import sc.luup.luup_android.ui.map2.MapState

/**
 * ride, both port IDs and selectedDevice may be null, but port, mapState and version are always
 * required.
 */
data class PortViewModelArgs(
  val port: Port,
  val ride: Ride?,
  val mapState: MapState,
  val startPortId: String?,
  val destinationPortId: String?,
  val selectedDevice: Device?,
  val version: String,
)
