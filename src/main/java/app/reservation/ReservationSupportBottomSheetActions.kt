/*
 * Groups the callbacks of the reservation support sheet: one for closing it and one for opening
 * each help topic.
 */
package app.reservation

/**
 * There are no defaults, so every callback must be given.
 */
data class ReservationSupportBottomSheetActions(
    val onCloseBottomSheetClick: () -> Unit,
    val onDeviceSearchClick: () -> Unit,
    val onHowToRideClick: () -> Unit,
    val onFareClick: () -> Unit,
    val onWhereToRideClick: () -> Unit,
    val onTurningAtIntersectionClick: () -> Unit,
    val onTrafficSignsClick: () -> Unit,
    val onSafeRidingTipsClick: () -> Unit,
    val onRentalAndReturnClick: () -> Unit,
)
