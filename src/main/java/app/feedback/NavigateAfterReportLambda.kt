package app.feedback

import app.endride.NavigateEvent
import app.dialog.ScreenDestination
import kotlinx.coroutines.CoroutineScope

/** Navigates to the end-ride camera screen once the report is stored. */
class NavigateAfterReportLambda(private val viewModel: EndRideFeedbackViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The report is stored before this is launched, so navigation follows the store.
        viewModel.eventChannel.send(NavigateEvent(ScreenDestination.endRideCamera))
    }
}
