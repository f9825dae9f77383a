/*
 * Bundles the reservation bottom sheet's click and expand callbacks into one value; each defaults
 * to a no-op, so callers pass only the handlers they need.
 */
package sc.luup.luup_android.ui.map2.compose

data class ReservationBottomSheetActions(
    val onStartPortClick: () -> Unit = {},
    val onReturnPortClick: () -> Unit = {},
    val onScanQrCodeButtonClick: () -> Unit = {},
    val onNextButtonClick: () -> Unit = {},
    val onReservationSupportButtonClick: () -> Unit = {},
    val onReservationCancelButtonClick: () -> Unit = {},
    val onDeselectPortsButtonClick: () -> Unit = {},
    val onRetryReservationButtonClick: () -> Unit = {},
    val onReservationBottomSheetExpanded: () -> Unit = {},
)
