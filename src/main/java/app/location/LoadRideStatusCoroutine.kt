/*
 * Looks up the port for a ride id, then selects it and moves the map camera to its location.
 */
package app.location

internal suspend fun LoadRideStatusCoroutine(viewModel: LocationViewModel, rideId: String) {
    val result: Result<Port?> = viewModel.getPortByDocumentIdUseCase(rideId, 2)
    if (result.isSuccess) {
        val port: Port? = result.getOrNull()
        // Nothing changes unless the call succeeds and returns a port with a location;
        // selectedPort is set before the camera event is emitted.
        if (port != null) {
            val location: GeoPointData? = port.location
            if (location != null) {
                viewModel.uiState.selectedPort.value = port
                viewModel.cameraPositionEvents.emit(
                    CurrentCameraPosition(location.toLatLng())
                )
            }
        }
    }
}
