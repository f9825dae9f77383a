/*
 * Turns a support-popup click into work on a LocationViewModel, chosen by the integer type. Types
 * 0 and 1 record a support-sheet event and launch a coroutine in the owner's viewModelScope. Any
 * other value logs an end-ride-with-report tap and starts loadContent, but only once a ride, a
 * device and a vehicle are all known.
 */
package app.location

import app.lock.ForceLockCommand
import analytics.events.ImpressionEvent
import app.model.RideId
import app.payment.PaymentSituation
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

/** Dispatches support popup clicks. */
class ActionHandler(private val owner: LocationViewModel, private val lockCommand: ForceLockCommand, private val type: Int) : () -> Unit {
    override fun invoke() {
        when (type) {
            0 -> {
                owner.eventManager.trackSupportSheet(lockCommand.deviceCategory(), bse = false)
                // loadResource runs in viewModelScope, so it is cancelled when the view model is
                // cleared, and invoke returns without waiting for it.
                owner.viewModelScope.launch { loadResource(owner, PaymentSituation.FromSupportSheet) }
            }
            1 -> {
                owner.eventManager.trackSupportSheetClosed(lockCommand.deviceCategory(), bse = false)
                owner.viewModelScope.launch { pauseRideCoroutine(owner) }
            }
            else -> {
                val dType = lockCommand.deviceCategory().type
                val logEvent = ImpressionEvent(
                    name = "tap_end_ride_with_report",
                    params = mapOf(
                        "screen_type" to "support_sheet_for_ride",
                        "device_type" to dType
                    ),
                    0
                )
                owner.eventManager.eventLogger().log(logEvent)
                // This branch reads ride state from the view model held by lockCommand, cast to
                // LocationViewModel, rather than from owner.
                val viewModel = lockCommand.viewModel as LocationViewModel
                val ride = viewModel.rideState.currentRide()
                // Each of these lookups ends invoke quietly on null, after the impression event
                // has already been logged.
                val rideId = ride?.documentId ?: return
                val device = viewModel.rideState.currentDevice() ?: return
                val vehicle = device.vehicleItem ?: return
                // The kickboard flag becomes killRequired in loadContent, which decides whether
                // the pause request runs before or after the hours and destination checks.
                val kil = vehicle.isKickboard()

                // This is set before the launch so that loadContent reads true when it builds the
                // EndRideEvent.
                viewModel.contentState.problemReportRequired = true
                viewModel.viewModelScope.launch { 
                    loadContent(lockCommand.viewModel as LocationViewModel, kil, RideId(rideId), lockCommand)
                }
            }
        }
    }
}
