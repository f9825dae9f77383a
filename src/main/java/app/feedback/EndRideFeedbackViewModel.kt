/*
 * Holds a ride id, a loading flag and an event flow for a feedback screen, and bundles its four UI
 * callbacks into one EndRideReportActions value. Each callback object is built from this view
 * model, and the checkbox and text inputs share ReportInputHandler, told apart by index 0 or 1.
 */
package app.feedback

import Eg.j0_2
import androidx.lifecycle.ViewModel
import app.api.MultiTaskHandler
import app.appearance.flow.ServiceHolder
import app.ride.AppColorSchemeHolder
import app.ui.shared.a_2
import report.StateHelper
import app.ride.flow3.RideFinishManager

class EndRideFeedbackViewModel(
    private val getEndRideReportUseCase: MultiTaskHandler,
    private val finishRideController: RideFinishManager,
    private val clearForcedColorSchemeUseCase: AppColorSchemeHolder
) : ViewModel() {
    /**
     * Defaults to 0 until a caller assigns it.
     */
    var rideId: Long = 0

    private val loadingState = ServiceHolder(2)
    val loading = loadingState

    private val eventChannel = a_2.e(0, 7, null)
    val eventFlow = j0_2.u(eventChannel)

    private val stateHelper = StateHelper(this)

    /**
     * ReportInputHandler serves both the checkbox and the text field; its second argument picks
     * which input it handles.
     */
    val actions = EndRideReportActions(
        onPrevButtonClick = ViewModelAction(this, 1),
        onReportAndReturnClick = BuildReportLambda(this),
        onCheckedChange = ReportInputHandler(this, 0),
        onInputTextChange = ReportInputHandler(this, 1)
    )

    // Shows the loading state while the block runs, also when it fails
    suspend fun <T> runWithLoading(block: suspend () -> Result<T>): Result<T> {
        loadingState.first.value = true
        return try {
            block()
        } finally {
            // This also runs when the coroutine is cancelled, so the flag cannot stay on true.
            loadingState.first.value = false
        }
    }
}
