/*
 * Keeps the reservation sheet's display state in Compose mutable state, and its analytics fields
 * in a plain event-parameters object. updateBy merges ports, device, ride, countdown, sheet type
 * and BLE flag into this state, changing only the fields whose arguments are non-null. The ride is
 * the exception: it persists in _ride between calls. bottomSheetTypeForResume then reads the
 * countdown and the button flags to pick which reservation sheet to reopen.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import sc.luup.luup_android.core.entity.Device
import sc.luup.luup_android.core.entity.PinUiType
import sc.luup.luup_android.core.entity.Port
import sc.luup.luup_android.core.entity.Ride
import sc.luup.luup_android.ui.map2.BottomSheetType

class MutableReservationBottomSheetUiState : ReservationBottomSheetUiState {
    override var deviceType: Device.DeviceType? by mutableStateOf(null)
    override var deviceSerialNumber: String? by mutableStateOf(null)
    override var expirationSeconds: Long by mutableLongStateOf(0L)
    override var isDeviceFoundByBLE: Boolean by mutableStateOf(false)
    override var startPortName: String? by mutableStateOf(null)
    override var returnPortName: String? by mutableStateOf(null)
    override var startPortPinUiType: PinUiType by mutableStateOf(PinUiType.NONE)
    override var returnPortPinUiType: PinUiType by mutableStateOf(PinUiType.NONE)
    override var numberPlateKana: String? by mutableStateOf(null)
    override var numberPlateNumber: String? by mutableStateOf(null)
    override var isReservationOngoingBottomButtonVisible: Boolean by mutableStateOf(false)
    override var isReservationCancelledBottomButtonVisible: Boolean by mutableStateOf(false)
    /**
     * A plain property, not snapshot state; updateBy mutates its fields in place instead of
     * replacing it.
     */
    override var eventParameters: ReservationBottomSheetEventParameters =
        ReservationBottomSheetEventParameters.empty()
    /**
     * Example: with expirationSeconds at 0 and no ongoing button, this gives Cancelled if the
     * cancelled button shows, else null. Any positive countdown, or a visible ongoing button,
     * gives Ongoing.
     */
    val bottomSheetTypeForResume: BottomSheetType?
        get() =
            if (isReservationExpired() && !isReservationOngoingBottomButtonVisible) {
                if (isReservationCancelledBottomButtonVisible) {
                    BottomSheetType.Reservation.Cancelled
                } else {
                    null
                }
            } else {
                BottomSheetType.Reservation.Ongoing
            }

    /**
     * A zero or negative count, including the initial 0, counts as expired.
     */
    fun isReservationExpired(): Boolean =
        expirationSeconds <= 0

    fun hideBottomButton() {
        isReservationOngoingBottomButtonVisible = false
        isReservationCancelledBottomButtonVisible = false
    }

    private var _ride: Ride? = null

    fun updateBy(
        startPort: Port? = null,
        returnPort: Port? = null,
        device: Device? = null,
        ride: Ride? = _ride,
        expirationSeconds: Long? = null,
        bottomSheetType: BottomSheetType? = null,
        isDeviceFoundByBLE: Boolean? = null,
    ) {
        startPort?.let { startPortName = it.name }
        returnPort?.let { returnPortName = it.name }
        device?.let {
            deviceType = it.deviceType
            deviceSerialNumber = it.serialNumber
            // The plate fields keep their old values when the device has no number plate.
            it.numberPlate?.let { plate ->
                numberPlateKana = plate.kana
                numberPlateNumber = plate.serialNumber
            }
        }
        // ride defaults to the stored ride, so leaving it out keeps the previous ride and its
        // event fields. Only an explicit null clears rideId and isReserved.
        _ride = ride
        eventParameters.rideId = ride?.documentId
        eventParameters.isReserved = ride?.isReserving
        // Pin types change only when the ride carries pin UI; a missing start or end pin falls
        // back to NONE.
        ride?.portPinUi?.let {
            startPortPinUiType = it.startPort ?: PinUiType.NONE
            returnPortPinUiType = it.endPort ?: PinUiType.NONE
        }
        expirationSeconds?.let { this.expirationSeconds = it }
        // Both flags come from one sheet type, so at most one is true, and a non-reservation type
        // clears both.
        bottomSheetType?.let {
            isReservationOngoingBottomButtonVisible = it is BottomSheetType.Reservation.Ongoing
            isReservationCancelledBottomButtonVisible = it is BottomSheetType.Reservation.Cancelled
        }
        isDeviceFoundByBLE?.let { this.isDeviceFoundByBLE = it }
    }
}
