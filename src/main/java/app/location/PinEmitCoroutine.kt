/*
 * Emits one camera animation effect to the view model's mapEffectFlow, moving to the stored
 * location.
 */
package app.location

import app.map.AnimateCameraPosition
import app.model.LuupLocation
import kotlinx.coroutines.CoroutineScope

class PinEmitCoroutine(
    val viewModel: LocationViewModel,
    val location: LuupLocation,
    val zoom: Float?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The location is converted with toLatLng first, and a null zoom is passed through
        // unchanged to AnimateCameraPosition.
        viewModel.mapEffectFlow.emit(AnimateCameraPosition(location.toLatLng(), zoom, 4))
    }
}
