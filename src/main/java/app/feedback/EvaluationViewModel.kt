/*
 * Holds the feedback page state in a MutableStateFlow exposed read-only, and one-shot
 * FinishActivity events in a Channel exposed as a Flow. Errors are shown through a DialogHost. The
 * actions object bundles lambdas that either update state or send an event. When the view model is
 * created it launches finishRideController.finish(), and sending goes through the finishRide
 * extension, which uses runWithLoading and the channel.
 */
package app.feedback

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.NotificationHelper
import app.dialog.EndRideNavHost
import app.dialog.FinishActivity
import app.ride.flow3.RideFinishManager
import app.ride.AppColorSchemeHolder
import app.snackbar.SnackbarScheduler
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class EvaluationViewModel(
    val evaluationReportUseCase: NotificationHelper,
    val eventManager: EndRideNavHost,
    val snackbarScheduler: SnackbarScheduler,
    val finishRideController: RideFinishManager,
    val clearForcedColorSchemeUseCase: AppColorSchemeHolder,
) : ViewModel() {
    /**
     * The initial state is not loading, has sending disabled, has an empty comment and rideId, and
     * has no survey entries.
     */
    private val uiState = MutableStateFlow(
        FeedbackPageUiState(
            isLoading = false,
            isSendButtonEnabled = false,
            comment = "",
            commentErrorText = null,
            feedbackSurveyStates = emptyList(),
            rideId = ""
        )
    )
    val uiStateFlow: StateFlow<FeedbackPageUiState> = uiState.asStateFlow()

    /**
     * With default capacity this Channel is a rendezvous channel, so send suspends until a
     * collector receives. It is internal so the extension in the same module can send to it.
     */
    internal val eventChannel = Channel<FinishActivity>()
    /**
     * receiveAsFlow hands each event to a single collector, and an event that has been received is
     * not replayed.
     */
    val events: Flow<FinishActivity> = eventChannel.receiveAsFlow()

    val pendingActions = DialogHost()

    /**
     * onNavigateToMap launches a coroutine because send suspends, and it asks for shouldResetMap =
     * false, while a successful send uses true.
     */
    val actions = FeedbackActions(
        onSend = { finishRide() },
        onDescriptionChange = { description: String -> uiState.update { it.copy(description = description) } },
        onErrorMessageChange = { message: String -> uiState.update { it.copy(errorMessage = message) } },
        onSurveyAnswerChange = { answer: String -> uiState.update { it.copy(selectedAnswer = answer) } },
        onSetReportLayerVisible = { visible: Boolean -> uiState.update { it.copy(isReportLayerVisible = visible) } },
        onNavigateToMap = { viewModelScope.launch { eventChannel.send(FinishActivity(shouldResetMap = false)) } },
    )

    // Marks the state as loading while the block runs, also when it throws
    suspend fun <T> runWithLoading(block: suspend () -> Result<T>): Result<T> {
        // isLoading is set before the block starts, so the overlay shows for its whole run.
        uiState.update { it.copy(isLoading = true) }
        return try {
            block()
        } finally {
            uiState.update { it.copy(isLoading = false) }
        }
    }

    /**
     * init runs once per instance, and finish is launched without being awaited, so construction
     * does not block. It is cancelled with viewModelScope.
     */
    init {
        viewModelScope.launch {
            finishRideController.finish()
        }
    }
}
