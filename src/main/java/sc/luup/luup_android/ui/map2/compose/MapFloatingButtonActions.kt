/*
 * Bundles the click callbacks for the map's floating buttons into one value; each defaults to a
 * no-op, so callers supply only the handlers they use.
 */
package sc.luup.luup_android.ui.map2.compose

data class MapFloatingButtonActions(
    val onMenuButtonClick: () -> Unit = {},
    val onSearchButtonClick: () -> Unit = {},
    val onRideSupportButtonClick: () -> Unit = {},
    val onCurrentLocationButtonClick: () -> Unit = {},
    val onDebugLockBikeButtonClick: () -> Unit = {},
    val onScanQrCodeButtonClick: () -> Unit = {},
    val onBeginRidePreparationButtonClick: () -> Unit = {},
    val onReturnToCurrentLocationButtonClick: () -> Unit = {},
)
