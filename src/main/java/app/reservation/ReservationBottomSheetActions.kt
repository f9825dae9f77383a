/*
 * Bundles the tap and sheet-state callbacks that the reservation bottom sheet forwards to its
 * caller.
 */
package app.reservation

import androidx.compose.material3.SheetState

/**
 * Each callback defaults to a no-op, so callers pass only the ones a given sheet layout uses.
 */
data class ReservationBottomSheetActions(
    val onStartPortClick: () -> Unit = {},
    val onReturnPortClick: () -> Unit = {},
    val onScanQrCodeButtonClick: () -> Unit = {},
    val onNextButtonClick: () -> Unit = {},
    val onReservationSupportButtonClick: () -> Unit = {},
    val onReservationCancelButtonClick: () -> Unit = {},
    val onDeselectPortsButtonClick: () -> Unit = {},
    val onRetryReservationButtonClick: () -> Unit = {},
    val onReservationBottomSheetStateChanged: (SheetState) -> Unit = {},
)
