/*
 * Points the map at a chosen address. A null address only hides the select-mode sheet if it is
 * visible. Otherwise the code fetches nearby ports, switches the sheet to location-selected and
 * emits a camera effect, which is animated or immediate.
 */
package app.location

import app.bottomsheet.TrackScreenState
import app.coordinate.GeoPoint
import app.geo.SearchArea
import app.map.AnimateCameraPosition
import app.map.CurrentCameraPosition
import app.model2.AddressResult
import app.util.reportFailure
import com.google.android.gms.maps.model.LatLng

internal suspend fun LocationViewModel.updateMapCamera(
    location: AddressResult?,
    shouldAnimate: Boolean,
    moveCamera: Boolean,
) {
  if (location == null) {
    val sheet = selectModeController.currentSheetType
    if (sheet != null && sheet.isVisible) {
      selectModeController.hide()
    }
    return
  }
  // Loads the ports within 500 m of the location; a failure does not stop the camera update.
  val area = SearchArea(GeoPoint(location.latitude, location.longitude), 500.0)
  reportFailure(runCatching { getNearByPortsUseCase.fetch(area) })
  val coordinates = LatLng(location.latitude, location.longitude)
  // shouldAnimate takes precedence over moveCamera. If both are false, the sheet type and camera
  // stay as they are, but ports are still fetched and loading is cleared.
  if (shouldAnimate) {
    selectModeController.setSheetType(TrackScreenState.LOCATION_SELECTED)
    mapEffects.emit(AnimateCameraPosition(coordinates))
  } else if (moveCamera) {
    selectModeController.setSheetType(TrackScreenState.LOCATION_SELECTED)
    mapEffects.emit(CurrentCameraPosition(coordinates))
  }
  // This runs on every non-null path, including one where the port fetch failed.
  nearByPortSheet.state.isLoading.value = false
}
