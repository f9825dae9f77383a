/*
 * Keeps Compose state for the device search bottom sheet, plus a plain eventParameters object that
 * is changed in place and not observed by Compose. Callers send partial updates through updateBy,
 * which copies fields from whichever arguments are non-null into both.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import sc.luup.luup_android.core.entity.Device
import sc.luup.luup_android.core.entity.DeviceSearchResult
import sc.luup.luup_android.core.entity.IotLocation
import sc.luup.luup_android.core.entity.LuupLocationBase
import sc.luup.luup_android.core.entity.Port
import sc.luup.luup_android.core.entity.Ride

class MutableDeviceSearchBottomSheetUiState : DeviceSearchBottomSheetUiState {

    override var deviceType by mutableStateOf<Device.DeviceType?>(null)
    override var serialNumber by mutableStateOf<String?>(null)

    private val expirationSecondsState = mutableLongStateOf(0L)
    override var expirationSeconds: Long
        get() = expirationSecondsState.longValue
        set(value) {
            expirationSecondsState.longValue = value
        }

    override var eventParameters: DeviceSearchBottomSheetEventParameters =
        DeviceSearchBottomSheetEventParameters.empty()

    /**
     * Remembers the last ride so that updateBy can use it as its default.
     */
    private var _ride: Ride? = null

    /**
     * True only for a positive value, so the initial 0 reads as not reserved and 90 gives true.
     */
    fun isReserved(): Boolean = expirationSeconds > 0

    /**
     * A null argument leaves its fields unchanged, except ride: leaving it out reuses _ride, while
     * passing null explicitly clears rideId and isReserved.
     */
    fun updateBy(
        port: Port? = null,
        device: Device? = null,
        expirationSeconds: Long? = null,
        userLocation: LuupLocationBase? = null,
        deviceSearchResult: DeviceSearchResult? = null,
        ride: Ride? = _ride
    ) {
        port?.let {
            this.eventParameters.portId = it.portId
        }
        device?.let {
            deviceType = it.deviceType
            serialNumber = it.serialNumber
            eventParameters.deviceId = it.documentId
            // A device with no type is recorded as not a kickboard.
            eventParameters.isKickboard = it.deviceType?.isKickboard ?: false
        }
        expirationSeconds?.let {
            this.expirationSeconds = it
            eventParameters.expirationSeconds = it
        }
        userLocation?.let {
            eventParameters.userLocation = it
        }
        deviceSearchResult?.let {
            // accuracyRadiusMeter keeps its old value when the result has no IoT location.
            it.iotLocation?.let { location ->
                eventParameters.accuracyRadiusMeter = location.accuracyRadiusMeter.toFloat()
            }
        }
        // rideId and isReserved are rewritten on every call, even when only another argument was
        // given.
        _ride = ride
        eventParameters.rideId = ride?.documentId
        eventParameters.isReserved = ride?.isReserving
    }
}
