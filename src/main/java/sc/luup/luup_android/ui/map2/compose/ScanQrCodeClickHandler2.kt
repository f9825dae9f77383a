/*
 * Does the same as ScanQrCodeClickHandler: a no-argument function that forwards each call to
 * onScanQrCodeButtonClick.
 */
package sc.luup.luup_android.ui.map2.compose

internal class ScanQrCodeClickHandler2(
    private val reservationBottomSheetActions: ReservationBottomSheetActions,
) : () -> Unit {

    override fun invoke() {
        reservationBottomSheetActions.onScanQrCodeButtonClick()
    }
}
