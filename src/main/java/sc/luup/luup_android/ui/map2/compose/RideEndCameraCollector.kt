/*
 * Centres the camera on the user's current location at zoom 17 when the map is in the ride-end
 * current-port selection state.
 */
package sc.luup.luup_android.ui.map2.compose

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.maps.android.compose.CameraPositionState

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

import sc.luup.luup_android.ui.map2.MapState

internal class RideEndCameraCollector(
    private val map2UiState: Map2UiState,
    private val cameraPositionState: CameraPositionState,
) : FlowCollector<MapState> {
    override suspend fun emit(value: MapState) {
        // Checks the state held in map2UiState rather than the emitted value, so emissions are
        // ignored unless that state is RideEndSelectCurrentPort.
        if (map2UiState.mapState != MapState.RideEndSelectCurrentPort) return
        val userLocation = map2UiState.currentLocation ?: return
        // A missing location or a failed conversion to a LatLng silently skips the move.
        val latLng = userLocation.toGoogleMapLatLng() ?: return
        val zoomLevel = 17f
        val duration = 200
        val cameraUpdate = CameraUpdateFactory.newCameraPosition(
            CameraPosition(
                latLng,
                zoomLevel,
                cameraPositionState.position.tilt,
                cameraPositionState.position.bearing
            )
        )
        cameraPositionState.animate(
            update = cameraUpdate,
            durationMs = duration
        )
        // Waits another 200 ms after animate returns, so the next emission waits too.
        delay(duration.toLong())
    }
}
