/*
 * When the tapped port is not the nearest one, logs a tap_port_pin event and shows the loading
 * screen. It then selects the port unless returnEarly is set.
 */
package app.location

import analytics.events.TapKickboardPrepareEvent
import app.model.DestinationSelectType
import app.model.Port2
import app.sensor.ScreenSection
import app.bottomsheet.LoadingScreenState

suspend fun tapPortPinLogger(viewModel: Map2ViewModel, port: Port2, returnEarly: Boolean) {
    // With no nearest port known, the ids never match, so the event is logged.
    if (viewModel.mapState.nearestPort?.portId != port.portId) {
        val location = viewModel.lastDeviceLocation
        // Speed is multiplied by 3.6, so 5 logs as 18.0, and both speed fields are null without a
        // last location.
        val params = mapOf(
            "select_type" to when (viewModel.map2UiState.mapUiState) {
                // ARRIVAL applies before riding, CHANGE_ARRIVAL applies to both return-port
                // states, and every other state gives DEPARTURE.
                BeforeRideSelectDestinationState -> DestinationSelectType.ARRIVAL
                RideEndSelectCurrentPort,
                RidingChangeReturnPort -> DestinationSelectType.CHANGE_ARRIVAL
                else -> DestinationSelectType.DEPARTURE
            }.value,
            "port_id" to port.portId,
            "from" to null,
            "speed" to location?.let { it.speed * 3.6 },
            "speed_accuracy" to location?.let { ScreenSection.speedAccuracy(it) }
        )
        viewModel.eventManager.analytics().send(TapKickboardPrepareEvent("tap_port_pin", params, 0))
        viewModel.selectModeController.show(LoadingScreenState)
    }

    if (returnEarly) return

    viewModel.selectPort(port)
}
