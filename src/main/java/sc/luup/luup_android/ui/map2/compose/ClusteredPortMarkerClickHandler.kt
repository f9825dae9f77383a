/*
 * Forwards a clustered-port click for a city to the map actions along with the camera zoom at
 * click time.
 */
package sc.luup.luup_android.ui.map2.compose

import com.google.maps.android.compose.CameraPositionState
import sc.luup.luup_android.core.entity.City

internal class ClusteredPortMarkerClickHandler(
    private val actions: GoogleMapActions,
    private val cameraPositionState: CameraPositionState
) : (City) -> Unit {
    override fun invoke(city: City) =
        actions.onClusteredPortMarkerClick(city, cameraPositionState.position.zoom)
}
