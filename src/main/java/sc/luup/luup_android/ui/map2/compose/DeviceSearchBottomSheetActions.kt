/*
 * Bundles the bottom sheet's five click callbacks. Each defaults to a no-op, so a caller sets only
 * the handlers it needs.
 */
package sc.luup.luup_android.ui.map2.compose

data class DeviceSearchBottomSheetActions(
    val onCloseBottomSheetClick: () -> Unit = {},
    val onNextButtonClick: () -> Unit = {},
    val onStartRideButtonClick: () -> Unit = {},
    val onDeviceNotFoundButtonClick: () -> Unit = {},
    val onDeviceNotFoundCloseButtonClick: () -> Unit = {},
)
