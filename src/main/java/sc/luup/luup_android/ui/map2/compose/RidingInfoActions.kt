/*
 * Holds the riding-info click callbacks, each defaulting to a no-op lambda.
 */
package sc.luup.luup_android.ui.map2.compose

data class RidingInfoActions(
    val onLockToggleButtonClick: () -> Unit = { },
    val onEndRideButtonClick: () -> Unit = { },
)
