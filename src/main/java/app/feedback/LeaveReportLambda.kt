/*
 * With closeOnBack set, sends ExitEvent(false) and keeps the stored report data. Otherwise it
 * clears endRideReportData before sending NavigateBackEvent, so a report built earlier is not
 * kept.
 */
package app.feedback

import app.endride.ExitEvent
import app.endride.NavigateBackEvent
import kotlinx.coroutines.CoroutineScope

/** Leaves the report screen, dropping any stored report data when navigating back. */
class LeaveReportLambda(private val viewModel: EndRideFeedbackViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val finishRideController = viewModel.finishRideController
        if (finishRideController.closeOnBack) {
            viewModel.eventChannel.send(ExitEvent(false))
        } else {
            finishRideController.endRideReportData = null
            viewModel.eventChannel.send(NavigateBackEvent)
        }
    }
}
