/*
 * Declares the read-only state for the device search screen: the current search sheet, progress
 * and description flags, device and user locations, and marker and radius visibility.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Stable

import sc.luup.luup_android.core.entity.IotLocation
import sc.luup.luup_android.core.entity.LuupLocationBase
import sc.luup.luup_android.ui.map2.BottomSheetType

@Stable
interface DeviceSearchUiState {
    val deviceSearchState: BottomSheetType.DeviceSearch?
    val isDeviceSearchInProgress: Boolean
    val isDeviceSearchDescriptionDisplayed: Boolean
    val iotLocation: IotLocation?
    val userLocation: LuupLocationBase?
    val isCycleFound: Boolean
    val isMarkerVisible: Boolean
    val isAccuracyRadiusEnable: Boolean
}
