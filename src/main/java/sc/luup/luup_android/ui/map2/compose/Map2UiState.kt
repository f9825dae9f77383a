/*
 * Declares the read-only state contract the map screen draws from. It joins the two
 * widget-visibility interfaces with map, camera, port, device, ride, user and area data. Many
 * values are nullable, so readers must handle their absence. ContentState picks between a loading
 * view and the main content.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Stable
import com.google.maps.android.compose.CameraPositionState
import sc.luup.luup_android.core.entity.Area
import sc.luup.luup_android.core.entity.BehaviorAttentionContent
import sc.luup.luup_android.core.entity.City
import sc.luup.luup_android.core.entity.Device
import sc.luup.luup_android.core.entity.LuupLocation
import sc.luup.luup_android.core.entity.Port
import sc.luup.luup_android.core.entity.PortInfo
import sc.luup.luup_android.core.entity.ProceedJustBeforeRide
import sc.luup.luup_android.core.entity.Ride
import sc.luup.luup_android.core.entity.User
import sc.luup.luup_android.ui.map2.MapState

@Stable
interface Map2UiState : NormalWidgetsVisibility, RidingWidgetsVisibility {
    val isFollowingMode: Boolean

    val isRouteDisplayed: Boolean

    val shouldShowLocationPermissionDialog: Boolean

    /**
     * The select-mode header reads this, so its value decides whether that bar appears and which
     * icon and title it shows.
     */
    val mapState: MapState
    val portInfo: PortInfo
    val user: User?
    val currentLocation: LuupLocation?
    val allPorts: List<Port>?
    val isQRCodeScanned: Boolean
    val isQRCodeScannedBeforeRide: Boolean
    val displayPorts: List<Port>?
    val displayPortLessDevices: List<Device>?
    val selectedPortLessDevice: Device?
    val portLessDevices: List<Device>
    val startDevice: Device?
    val ridingRide: Ride?
    val ridingDevice: Device?
    val startPort: Port?
    val endPort: Port?
    val selectedPort: Port?
    val shouldShowConfirmDestinationPortDialog: Boolean
    val beforeRideCurrentPortPartialHeight: Int
    val portFromDeepLink: Port?
    val shouldShowProceedJustBeforeRideConfirmation: ProceedJustBeforeRide?
    val portIdFromDeepLink: String?
    val isCurrentPortPartialHeightCompact: Boolean
    /**
     * This is nullable, so code that moves or reads the camera must handle the case where no map
     * camera state is present.
     */
    val cameraPositionState: CameraPositionState?
    val behaviorAttentionContent: BehaviorAttentionContent?
    val cities: List<City>?
    val areas: List<Area>?
    val contentState: ContentState
    val isLoading: Boolean

    /**
     * It has only two values, and it is kept separately from the isLoading flag above.
     */
    enum class ContentState {
        LOADING,
        MAIN_CONTENT,
    }
}
