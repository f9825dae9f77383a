/*
 * Reacts to a nullable camera-moving flag from a flow. On true it reports an auto-move event,
 * starts periodic camera tracking and asks the map to animate to the current location.
 */
package sc.luup.luup_android.ui.map2

import kotlinx.coroutines.flow.FlowCollector
import sc.luup.luup_android.extension.getFourCornersOfTheScreen
import sc.luup.luup_android.ui.map2.compose.GoogleMapEffect
import timber.log.Timber

class AutoMoveCameraCollector(private val model: Map2ViewModel) : FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        Timber.d("DetermineAutoMoveCamera | isCameraMoving: $value")
        // Null and false both end here with no effect, so only an explicit true moves the camera.
        if (value != null) {
            if (value) {
                model.eventManager.submitMapAutoMovesToCurrentlocationEvent(
                    model.map2UiState.currentLocation
                )
                // The non-null assertions throw if the current location or camera position state
                // is missing, after the event above has already been submitted.
                model.checkCameraTrackedPeriodically(
                    model.map2UiState.currentLocation!!.toGoogleMapLatLng(),
                    model.map2UiState.cameraPositionState!!.getFourCornersOfTheScreen()
                )
                model._googleMapEffect.emit(
                    GoogleMapEffect.AnimateCameraPosition(
                        model.map2UiState.currentLocation!!.toGoogleMapLatLng()
                    )
                )
            }
        }
    }
}
