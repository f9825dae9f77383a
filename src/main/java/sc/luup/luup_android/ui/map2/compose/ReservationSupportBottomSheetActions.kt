/*
 * Groups the click callbacks of the reservation support bottom sheet; each defaults to a no-op, so
 * callers pass only the handlers they need.
 */
package sc.luup.luup_android.ui.map2.compose

data class ReservationSupportBottomSheetActions(
    val onCloseBottomSheetClick: () -> Unit = {},
    val onDeviceSearchClick: () -> Unit = {},
    val onHowToRideClick: () -> Unit = {},
    val onFareClick: () -> Unit = {},
    val onWhereToRideClick: () -> Unit = {},
    val onTurningAtIntersectionClick: () -> Unit = {},
    val onTrafficSignsClick: () -> Unit = {},
    val onSafeRidingTipsClick: () -> Unit = {},
    val onRentalAndReturnClick: () -> Unit = {},
)
