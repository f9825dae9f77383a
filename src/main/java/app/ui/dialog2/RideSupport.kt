/*
 * Bundles three ride-support click handlers so they are passed together.
 */
package app.ui.dialog2

import app.location.ActionHandler

data class RideSupport(
    val onForcedUnlockClick: ActionHandler,
    val onForcedLockClick: ActionHandler,
    val onReportProblemFinishRideClick: ActionHandler
)
