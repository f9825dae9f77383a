/*
 * Handles a tap on a port by logging an OpenMapEvent and then opening an external map app at the
 * user's own location. The construction index only changes the event name: 0 logs tap_mapapp_open,
 * and any other value logs tap_portaddress_open. Both branches read the user location from the
 * PortPageUiState in stateHolder and do nothing when it is null.
 */
package app.map

import android.app.Activity
import androidx.compose.runtime.State
import app.location.Map2ViewModel
import app.model.Port2
import app.port.PortPageUiState
import app.ui.components.OpenMapEvent
import app.ui.components3.openMapApp
import kotlin.jvm.internal.Lambda
import jaltarex.JaltaRexViewModel

class PortTapHandler(
    val stateHolder: State<Any?>,
    val viewModel: Map2ViewModel,
    val host: JaltaRexViewModel,
    val activity: Activity?,
    val index: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p0: Any?): Any? {
        when(index) {
            0 -> {
                val port: Port2 = p0 as Port2
                // Returning here means no event is logged and no app opens while the user location
                // is unknown. The cast throws if the held state is another type.
                val selfLocation = (stateHolder.value as PortPageUiState).user.location ?: return Unit
                val mapLocation = viewModel.mapState.currentLocation()
                val portId = port.portId
                // The logged coordinates come from the map state's current location, not the user
                // location, and are null when that is unknown.
                val params = mapOf(
                    "port_id" to portId,
                    "latitude" to mapLocation?.latitude,
                    "longitude" to mapLocation?.longitude,
                )
                host.analyticsTracker.eventLogger().log(OpenMapEvent("tap_mapapp_open", params, 0))
                // Without an activity the event is still logged but nothing opens. The port's own
                // coordinates are not passed to the map app.
                activity?.let { openMapApp(it, selfLocation.latitude, selfLocation.longitude) }
                return Unit
            }
            else -> {
                val port: Port2 = p0 as Port2
                val selfLocation = (stateHolder.value as PortPageUiState).user.location ?: return Unit
                val mapLocation = viewModel.mapState.currentLocation()
                val portId = port.portId
                val params = mapOf(
                    "port_id" to portId,
                    "latitude" to mapLocation?.latitude,
                    "longitude" to mapLocation?.longitude,
                )
                host.analyticsTracker.eventLogger().log(OpenMapEvent("tap_portaddress_open", params, 0))
                activity?.let { openMapApp(it, selfLocation.latitude, selfLocation.longitude) }
                return Unit
            }
        }
    }
}
