/*
 * Holds the end-of-ride feedback page state: each survey answer, a free-text comment, a submitting
 * flag and whether anything has been answered, plus one-shot page effects. setFinishRide has to
 * run first, because it sets the rideId and wraps each survey item in a single- or multiple-answer
 * state. The update methods then rewrite that state immutably through StateFlow.update and
 * recompute isAnsweredSurvey each time. createEvaluationReport sends a snapshot of the state to
 * the use case. On success it schedules a thanks snackbar and emits a redirect, and on failure it
 * emits an error effect.
 */
package sc.luup.luup_android.ui.end_ride.compose

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import sc.luup.luup_android.R
import sc.luup.luup_android.core.entity.AuthException
import sc.luup.luup_android.core.entity.DocumentDuplicateException
import sc.luup.luup_android.core.entity.DocumentNotFoundException
import sc.luup.luup_android.core.entity.FeedbackSurveyState
import sc.luup.luup_android.core.entity.FinishRide
import sc.luup.luup_android.core.entity.Ride
import sc.luup.luup_android.core.entity.User
import sc.luup.luup_android.core.entity.analytics.TapEndRideFeedbackInquiryEvent
import sc.luup.luup_android.coroutine.LogService
import sc.luup.luup_android.ui.snackbar.SnackbarScheduler
import sc.luup.luup_android.ui.snackbar.compose.FeedbackThanksSnackbarUiState
import sc.luup.luup_android.use_case.EvaluationReportUseCase
import timber.log.Timber
import javax.inject.Inject

@HiltViewModel
class FeedbackViewModel @Inject constructor(
    private val evaluationReportUseCase: EvaluationReportUseCase,
    private val logService: LogService,
    private val snackbarScheduler: SnackbarScheduler
) : ViewModel() {
    val user = MutableLiveData<User>()
    val ride = MutableLiveData<Ride>()

    /**
     * No replay buffer is given, so an effect reaches only collectors active when it is emitted;
     * null is the "nothing to do" value.
     */
    private val _effect = MutableSharedFlow<FeedbackPageEffect?>()
    val effect = _effect.asSharedFlow()

    /**
     * Emitting null lets the UI clear an effect it has already handled.
     */
    fun resetEffect() {
        viewModelScope.launch {
            _effect.emit(null)
        }
    }

    /**
     * Holds default values until setFinishRide replaces it.
     */
    private val _uiState = MutableStateFlow(FeedbackPageUiState())
    val uiState = _uiState.asStateFlow()

    fun setFinishRide(finishRide: FinishRide) {
        // An item with multipleAnswer true becomes MultipleAnswer and every other item becomes
        // SingleAnswer, keeping the order of surveyItems.
        val feedbackSurveyStates = finishRide.surveyItems.map { item ->
            if (item.multipleAnswer) {
                FeedbackSurveyState.MultipleAnswer(
                    feedbackSurvey = item
                )
            } else {
                FeedbackSurveyState.SingleAnswer(
                    feedbackSurvey = item
                )
            }
        }

        // Builds a fresh state, so any earlier comment, answers or submitting flag are dropped.
        _uiState.value = FeedbackPageUiState(
            rideId = finishRide.rideId,
            feedbackSurveyStates = feedbackSurveyStates
        )
    }

    /**
     * True when there is any comment text or at least one survey answered; for example, an empty
     * comment with no answered surveys gives false.
     */
    private fun isAnsweredSurvey(comment: String, feedbackSurveyStates: List<FeedbackSurveyState>) : Boolean {
        return comment.isNotEmpty() || feedbackSurveyStates.any { it.isAnswered() }
    }

    /**
     * Toggles one option on the MultipleAnswer item whose fieldName matches; a SingleAnswer item
     * with the same fieldName is left unchanged.
     */
    fun updateMultipleAnswer(fieldName: String, selectedOption: String) {
        viewModelScope.launch {
            _uiState.update { currentState ->
                val feedbackSurveyStates = currentState.feedbackSurveyStates.map { item ->
                    when (item) {
                        is FeedbackSurveyState.MultipleAnswer -> {
                            if (item.feedbackSurvey.fieldName == fieldName) {
                                // Toggle the option on or off
                                val options: MutableList<String> = item.selectedOptions.toMutableList()
                                // Example: with ["A"] selected, choosing "B" gives ["A","B"], and
                                // choosing "A" afterwards gives ["B"].
                                if (options.contains(selectedOption)) {
                                    options.remove(selectedOption)
                                } else {
                                    options.add(selectedOption)
                                }
                                item.copy(selectedOptions = options)
                            } else {
                                item
                            }
                        }
                        else -> item
                    }
                }

                // Recomputes the answered flag from the new list and the unchanged comment.
                currentState.copy(
                    isAnsweredSurvey = isAnsweredSurvey(
                        comment = currentState.comment,
                        feedbackSurveyStates = feedbackSurveyStates
                    ),
                    feedbackSurveyStates = feedbackSurveyStates
                )
            }
        }
    }

    /**
     * Sets or clears the choice on the SingleAnswer item whose fieldName matches.
     */
    fun updateSingleAnswer(fieldName: String, selectOption: String) {
        viewModelScope.launch {
            _uiState.update { currentState ->
                val feedbackSurveyStates = currentState.feedbackSurveyStates.map { item ->
                    when (item) {
                        is FeedbackSurveyState.SingleAnswer -> {
                            if (item.feedbackSurvey.fieldName == fieldName) {
                                // Selecting the current option again clears it
                                val selected = if (item.selectedOption == selectOption) "" else selectOption
                                item.copy(selectedOption = selected)
                            } else {
                                item
                            }
                        }
                        else -> item
                    }
                }

                currentState.copy(
                    isAnsweredSurvey = isAnsweredSurvey(
                        comment = currentState.comment,
                        feedbackSurveyStates = feedbackSurveyStates
                    ),
                    feedbackSurveyStates = feedbackSurveyStates
                )
            }
        }
    }

    fun updateComment(comment: String) {
        viewModelScope.launch {
            // The answered flag is computed from the incoming comment, not the stored one.
            _uiState.update { currentState ->
                currentState.copy(
                    isAnsweredSurvey = isAnsweredSurvey(comment, currentState.feedbackSurveyStates),
                    comment = comment
                )
            }
        }
    }

    fun createEvaluationReport() {
        viewModelScope.launch {
            // This snapshot is taken before isSubmitting is set, and its comment, answers and
            // rideId are what get sent.
            val uiState = uiState.value

            // The flag update and the use-case call share one runCatching, so an exception from
            // either becomes the failure result.
            val result = runCatching {
                _uiState.update { currentState ->
                    currentState.copy(isSubmitting = true)
                }
                evaluationReportUseCase.invoke(
                    comment = uiState.comment,
                    answers = uiState.feedbackSurveyStates,
                    rideId = uiState.rideId,
                )
            }

            if (result.isSuccess) {
                Timber.v("UseCaseResult.Success")
                // The snackbar is reserved for Map2Activity to show, so it appears after the
                // redirect rather than on this page.
                snackbarScheduler.reserve(
                    SnackbarScheduler.Schedule(
                        snackbarUiState = FeedbackThanksSnackbarUiState,
                        consumeAt = SnackbarScheduler.ActivityConsumer.Map2Activity,
                    )
                )

                // Clears the submitting flag before the redirect effect is emitted.
                _uiState.update { currentState ->
                    currentState.copy(isSubmitting = false)
                }
                _effect.emit(FeedbackPageEffect.RedirectToMap)
            }

            result.onFailure { exception ->
                Timber.e(exception, "UseCaseResult.Failure")

                // Clears the submitting flag so the page can submit again after an error.
                _uiState.update { currentState ->
                    currentState.copy(isSubmitting = false)
                }

                // Each branch emits the same post-error effect with the common error message.
                when (exception) {
                    is AuthException, is DocumentNotFoundException, is DocumentDuplicateException, is NullPointerException -> {
                        _effect.emit(
                            FeedbackPageEffect.ShowEvaluationReportPostError(
                                stringResource = R.string.common_error_message,
                            )
                        )
                    }
                    else -> {
                        _effect.emit(
                            FeedbackPageEffect.ShowEvaluationReportPostError(
                                stringResource = R.string.common_error_message,
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Only logs an analytics event; page state is not touched.
     */
    fun tapEndRideFeedbackInquiryEvent() {
        logService.logEvent(TapEndRideFeedbackInquiryEvent())
    }
}
