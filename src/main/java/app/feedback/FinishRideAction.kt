/*
 * Adds the send step to EvaluationViewModel, linking its loading wrapper, report use case,
 * snackbar scheduler, event channel and dialog host.
 */
package app.feedback

import androidx.lifecycle.viewModelScope
import app.dialog.FinishActivity
import app.dialog2.toUiState
import valvobex.TonalIconStyle
import app.log.Logger2
import app.snackbar.SnackbarMessage
import app.snackbar.SnackbarSchedule
import kotlinx.coroutines.launch

// Sends the evaluation report, then closes the screen or shows an error dialog
internal fun EvaluationViewModel.finishRide() {
    // Running in viewModelScope means the whole sequence is cancelled if the view model is
    // cleared.
    viewModelScope.launch {
        runWithLoading {
            // The use case receives the launch scope and the state value read at call time.
            evaluationReportUseCase(this@launch, uiStateFlow.value)
        }.onSuccess {
            Logger2.info("UseCaseResult.Success")
            snackbarScheduler.schedule(
                SnackbarSchedule(TonalIconStyle.SUCCESS, SnackbarMessage.REPORT_SEND_COMPLETED)
            )
            // send suspends until the screen collects the event, so the color scheme is cleared
            // only after that.
            eventChannel.send(
                FinishActivity(shouldResetMap = true)
            )
            clearForcedColorSchemeUseCase()
        }.onFailure { error ->
            Logger2.error(error, "UseCaseResult.Failure")
            // On failure the screen stays open and the error is mapped to a dialog state.
            pendingActions.showDialog(error.toUiState())
        }
    }
}
