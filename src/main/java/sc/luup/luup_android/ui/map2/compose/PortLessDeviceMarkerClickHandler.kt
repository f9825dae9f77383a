/*
 * Forwards a port-less device marker click to the map actions, paired with the camera zoom read at
 * click time.
 */
package sc.luup.luup_android.ui.map2.compose

import com.google.maps.android.compose.CameraPositionState
import sc.luup.luup_android.core.entity.Device

internal class PortLessDeviceMarkerClickHandler(
    private val actions: GoogleMapActions,
    private val cameraPositionState: CameraPositionState
) : (Device) -> Unit {
    override fun invoke(device: Device) = actions.onPortLessDeviceMarkerClick(device, cameraPositionState.position.zoom)
}
