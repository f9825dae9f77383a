/*
 * Passes a clicked port to the map actions together with the camera's zoom level at the moment of
 * the click.
 */
package sc.luup.luup_android.ui.map2.compose

import com.google.maps.android.compose.CameraPositionState
import sc.luup.luup_android.core.entity.Port

internal class PortMarkerClickHandler(
    private val actions: GoogleMapActions,
    private val cameraPositionState: CameraPositionState
) : (Port) -> Unit {
    override fun invoke(port: Port) = actions.onPortMarkerClick(port, cameraPositionState.position.zoom)
}
