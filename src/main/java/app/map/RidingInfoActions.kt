/*
 * Holds the lock-toggle and end-ride callbacks, each defaulting to a NoOpLambda value.
 */
package app.map

data class RidingInfoActions(
    val onLockToggleButtonClick: () -> Unit = NoOpLambda.lockToggle,
    val onEndRideButtonClick: () -> Unit = NoOpLambda.endRide,
)
