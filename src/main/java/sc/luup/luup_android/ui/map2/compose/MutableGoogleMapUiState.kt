/*
 * Holds Compose state for the map: the active device search step, the searched place, the user and
 * IoT locations, and whether the found device is a cycle. The derived flags are recomputed from
 * deviceSearchState on every read, so isDeviceSearchInProgress and isMarkerVisible are always
 * opposite. updateBy writes only non-null arguments and so cannot clear anything, which leaves
 * resetting to clearDeviceSearchState.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import sc.luup.luup_android.core.entity.Device
import sc.luup.luup_android.core.entity.IotLocation
import sc.luup.luup_android.core.entity.LuupLocationBase
import sc.luup.luup_android.core.entity.search.SearchPlace
import sc.luup.luup_android.ui.map2.BottomSheetType
import sc.luup.luup_android.ui.map2.isAccuracyRadiusEnable

class MutableGoogleMapUiState: GoogleMapUiState {

    override var deviceSearchState  by mutableStateOf<BottomSheetType.DeviceSearch?>(null)
    override var searchPlace  by mutableStateOf<SearchPlace?>(null)
    override var userLocation  by mutableStateOf<LuupLocationBase?>(null)
    override var iotLocation  by mutableStateOf<IotLocation?>(null)
    override var isCycleFound  by mutableStateOf(false)

    override val isAccuracyRadiusEnable: Boolean get() {
        return deviceSearchState.isAccuracyRadiusEnable()
    }

    /**
     * True only while deviceSearchState is the Description step, and false when it is null.
     */
    override val isDeviceSearchDescriptionDisplayed: Boolean get() =
        deviceSearchState is BottomSheetType.DeviceSearch.Description

    override val isDeviceSearchInProgress: Boolean get() = deviceSearchState != null
    override val isMarkerVisible: Boolean get() = deviceSearchState == null

    fun updateBy(userLocation: LuupLocationBase? = null,
                 iotLocation: IotLocation? = null,
                 device: Device? = null,
                 deviceSearchState: BottomSheetType.DeviceSearch? = null) {
        userLocation?.let{
            this.userLocation = userLocation
        }
        iotLocation?.let{
            this.iotLocation = iotLocation
        }
        device?.let{
            // A device without a type keeps the previous isCycleFound value.
            it.deviceType?.let { deviceType ->
                isCycleFound = deviceType.isCycle
            }
        }
        deviceSearchState?.let {
            this.deviceSearchState = it
        }
    }

    /**
     * Resets every field except searchPlace, which keeps its value.
     */
    fun clearDeviceSearchState() {
        userLocation = null
        deviceSearchState = null
        iotLocation = null
        isCycleFound = false
    }
}
