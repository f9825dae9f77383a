/*
 * Exposes the reservation actions' onScanQrCodeButtonClick as a no-argument function that forwards
 * each call.
 */
package sc.luup.luup_android.ui.map2.compose

internal class ScanQrCodeClickHandler(
    private val reservationBottomSheetActions: ReservationBottomSheetActions,
) : () -> Unit {

    override fun invoke() {
        reservationBottomSheetActions.onScanQrCodeButtonClick()
    }
}
