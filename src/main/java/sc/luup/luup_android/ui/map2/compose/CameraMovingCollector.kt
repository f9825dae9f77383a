/*
 * Reacts to a stream of camera-moving flags by calling one of two actions for each emitted value.
 */
package sc.luup.luup_android.ui.map2.compose

import com.google.maps.android.compose.CameraPositionState

import kotlinx.coroutines.flow.FlowCollector

internal class CameraMovingCollector(
    private val actions: GoogleMapActions,
    private val updateCameraState: (CameraPositionState) -> Unit,
    private val cameraPositionState: CameraPositionState,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // True cancels the geohash port request; false passes the settled camera state to
        // updateCameraState.
        if (value) actions.onCancelGetGeoHashPorts()
        else updateCameraState(cameraPositionState)
    }
}
