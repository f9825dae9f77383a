/*
 * Animates the map camera onto a device search target whenever a device search state is collected.
 * The target is the user's location while the search description is shown, and the device's
 * location otherwise; the emitted value itself is not read.
 */
package sc.luup.luup_android.ui.map2.compose

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

import sc.luup.luup_android.ui.map2.BottomSheetType

internal class DeviceSearchCameraCollector(
    private val googleMapUiState: GoogleMapUiState,
    private val cameraPositionState: CameraPositionState,
) : FlowCollector<BottomSheetType.DeviceSearch> {
    override suspend fun emit(value: BottomSheetType.DeviceSearch) {
        val location = if (googleMapUiState.isDeviceSearchDescriptionDisplayed)
            googleMapUiState.userLocation
        else googleMapUiState.iotLocation

        // With no location available, the emission is skipped and the camera stays where it is.
        location?.let {
            // Zoom is fixed at 17.8 while the current tilt and bearing are kept, so only the
            // centre and zoom change.
            val zoomLevel = 17.8f
            val duration = 200
            val cameraUpdate = CameraUpdateFactory.newCameraPosition(
                CameraPosition(
                    LatLng(it.latitude, it.longitude),
                    zoomLevel,
                    cameraPositionState.position.tilt,
                    cameraPositionState.position.bearing
                )
            )
            cameraPositionState.animate(
                update = cameraUpdate,
                durationMs = duration
            )
            // Holds the collector for a further 200 ms after animate returns, so the next emission
            // is not handled until then.
            delay(duration.toLong())
        }
    }
}
