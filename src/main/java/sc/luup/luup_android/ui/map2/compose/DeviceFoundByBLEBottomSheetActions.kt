/*
 * Holds the sheet's next and close click handlers; both do nothing by default.
 */
package sc.luup.luup_android.ui.map2.compose

data class DeviceFoundByBLEBottomSheetActions(
    val onNextClick: () -> Unit = {},
    val onCloseClick: () -> Unit = {},
)
