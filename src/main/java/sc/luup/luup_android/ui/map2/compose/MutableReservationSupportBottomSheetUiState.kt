package sc.luup.luup_android.ui.map2.compose

import sc.luup.luup_android.core.entity.Device
import sc.luup.luup_android.core.entity.IotLocation
import sc.luup.luup_android.core.entity.LuupLocationBase
import sc.luup.luup_android.core.entity.Port
import sc.luup.luup_android.core.entity.Ride

class MutableReservationSupportBottomSheetUiState : ReservationSupportBottomSheetUiState {
    /**
     * Plain property, not Compose state; updates mutate it in place.
     */
    override var eventParameters: ReservationSupportBottomSheetEventParameters =
        ReservationSupportBottomSheetEventParameters.empty()

    private var _ride: Ride? = null

    /**
     * Null arguments leave event fields as they are. ride falls back to the stored ride, so only
     * an explicit null clears rideId and isReserved.
     */
    fun updateBy(
        port: Port? = null,
        device: Device? = null,
        userLocation: LuupLocationBase? = null,
        ride: Ride? = _ride,
        iotLocation: IotLocation? = null,
    ) {
        port?.let { eventParameters.portId = it.portId }
        device?.let { eventParameters.deviceId = it.documentId }
        userLocation?.let { eventParameters.userLocation = it }
        iotLocation?.let { eventParameters.foundDeviceLocation = it }
        _ride = ride
        eventParameters.rideId = ride?.documentId
        eventParameters.isReserved = ride?.isReserving
    }
}
