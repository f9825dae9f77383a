/*
 * Sends a search-place marker click to the map actions along with the zoom level the camera has
 * when the click happens.
 */
package sc.luup.luup_android.ui.map2.compose

import com.google.maps.android.compose.CameraPositionState
import sc.luup.luup_android.core.entity.search.SearchPlace

internal class SearchPlaceMarkerClickHandler(
    private val actions: GoogleMapActions,
    private val cameraPositionState: CameraPositionState
) : (SearchPlace) -> Unit {
    override fun invoke(searchPlace: SearchPlace) =
        actions.onSearchPlaceMarkerClick(searchPlace, cameraPositionState.position.zoom)
}
