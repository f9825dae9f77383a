/*
 * Selects a map point and fills in its address. First it publishes an address with blank text and
 * only coordinates, marks the port holder loading, moves the camera and switches selection mode;
 * then it fetches location info.
 */
package app.location

import app.ui.nearby.PortStateHolder
import app.model.GeoPoint
import app.model2.AddressResult
import app.map.AnimateCameraPosition
import app.bottomsheet.TrackScreenState

/** Reverse geocodes a location. */
suspend fun resolveLocation(owner: LocationViewModel, location: GeoPoint) {
    owner.addressState.current.value = AddressResult(
        "", "", "",
        latitude = location.latitude,
        longitude = location.longitude
    )
    (owner.portStateHolder.holder as PortStateHolder).isLoading.value = true
    val target = location.toLatLng()
    owner.mapEvents.emit(AnimateCameraPosition(location = target))
    owner.selectModeController.select(TrackScreenState.LOCATION_SELECTED)

    // On failure nothing more happens here, and isLoading is not reset by this function.
    val result = owner.getLocationInfoUseCase.fetch(location)
    result.onSuccess { res ->
        val address = AddressResult("", res.streetName, res.city, longitude = location.longitude, latitude = location.latitude)
        owner.showSheetWithState(address, bse = false)
    }
}
