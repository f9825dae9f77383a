/*
 * Loads the registration survey once when the view model is created, exposes it through a mutable
 * UI state object, records the user's answers, and tells the screen to leave through a one-shot
 * effect. While loading, progress is in progress. It becomes complete only when the survey has an
 * item. A missing item or a failed load goes through skip instead. Answer updates replace the
 * survey state with a copy and recompute whether the start button is enabled. Submit logs the
 * answer and emits the same redirect effect that skip does.
 */
package sc.luup.luup_android.ui.auth.registration_survey

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import sc.luup.luup_android.core.entity.RegistrationSurveyState
import sc.luup.luup_android.core.entity.analytics.SurveyEvent
import sc.luup.luup_android.core.entity.analytics.TapAwarenessSurveySkipEvent
import sc.luup.luup_android.coroutine.LogService
import sc.luup.luup_android.ui.auth.compose.registration_survey.MutableRegistrationSurveyUiState
import sc.luup.luup_android.ui.auth.compose.registration_survey.RegistrationSurveyEffect
import sc.luup.luup_android.ui.auth.compose.registration_survey.RegistrationSurveyUiState
import sc.luup.luup_android.use_case.GetRegistrationSurveyUseCase
import timber.log.Timber

@HiltViewModel
class RegistrationSurveyViewModel @Inject constructor(
    private val getRegistrationSurveyUseCase: GetRegistrationSurveyUseCase,
    private val logService: LogService,
) : ViewModel() {

    private val _uiState = MutableRegistrationSurveyUiState()
    val uiState: RegistrationSurveyUiState = _uiState

    /**
     * Created with no replay, so a redirect emitted while nothing collects the flow is lost rather
     * than delivered later.
     */
    private val _effect = MutableSharedFlow<RegistrationSurveyEffect>()
    val effect: SharedFlow<RegistrationSurveyEffect> = _effect.asSharedFlow()

    init {
        viewModelScope.launch {
            _uiState.progressState =
                RegistrationSurveyUiState.ProgressState.IN_PROGRESS
            runCatching { getRegistrationSurveyUseCase() }
                .onSuccess { survey ->
                    // Without a survey item there is nothing to ask, so move on to the next page
                    if(survey.item == null) skip()
                    else _uiState.progressState =
                        RegistrationSurveyUiState.ProgressState.COMPLETE

                    // Runs even after skip for a missing item. A null item or null multipleAnswer
                    // is not true, so that case falls to SingleAnswer.
                    _uiState.registrationSurveyState = if (survey.item?.multipleAnswer == true) {
                        RegistrationSurveyState.MultipleAnswer(survey)
                    } else {
                        RegistrationSurveyState.SingleAnswer(survey)
                    }
                }
                .onFailure {
                    // Rethrows cancellation so that runCatching does not swallow the cancellation
                    // of viewModelScope.
                    if (it is CancellationException) throw it
                    Timber.e(it)
                    skip()
                }

        }
    }


    private fun sendSurveyEvent(question: String, fieldName: String, answer: String) {
        logService.logEvent(
            SurveyEvent(
                question = question,
                fieldName = fieldName,
                answer = answer,
            )
        )
    }


    /**
     * Logs the skip event at once, then emits the redirect from a coroutine because emit suspends.
     */
    fun skip() {
        logService.logEvent(
            TapAwarenessSurveySkipEvent()
        )
        viewModelScope.launch {
            _effect.emit(RegistrationSurveyEffect.RedirectNextPage)
        }
    }

    fun submit() {
        // State is null until the survey loads, and stays null after a failed load, so submit then
        // neither logs nor redirects.
        when (val state = _uiState.registrationSurveyState) {
            null -> return
            is RegistrationSurveyState.SingleAnswer -> {
                sendSurveyEvent(
                    question = state.registrationSurvey.item?.question.orEmpty(),
                    fieldName = state.registrationSurvey.item?.fieldName.orEmpty(),
                    answer = state.selectedOption
                )
            }

            is RegistrationSurveyState.MultipleAnswer -> {
                sendSurveyEvent(
                    question = state.registrationSurvey.item?.question.orEmpty(),
                    fieldName = state.registrationSurvey.item?.fieldName.orEmpty(),
                    answer = state.selectedOptions.joinToString(",")
                )
            }
        }
        viewModelScope.launch {
            _effect.emit(RegistrationSurveyEffect.RedirectNextPage)
        }
    }

    fun updateMultipleAnswer(fieldName: String,selectedOption: String) {
        val currentState = _uiState.registrationSurveyState
        // Ignores calls for the wrong answer kind or another field. A null fieldName on the item
        // compares as an empty string.
        if (currentState !is RegistrationSurveyState.MultipleAnswer || currentState.registrationSurvey.item?.fieldName.orEmpty() != fieldName) return
        val options = currentState.selectedOptions.toMutableList()
        // Toggles the option: selecting a selected option removes it, and selecting any other adds
        // it at the end.
        if (options.contains(selectedOption)) {
            options.remove(selectedOption)
        } else {
            options.add(selectedOption)
        }
        _uiState.registrationSurveyState = currentState.copy(
            selectedOptions = options,
        ).also {
            // The button flag is recomputed from the new state on every change, so deselecting
            // everything can disable it again.
            _uiState.enableStartButton = it.isAnswered
        }
    }

    /**
     * An empty string stands for no selection here, as it does for the cleared state below.
     */
    fun updateSingleAnswer(fieldName: String,selectOption: String) {
        val currentState = _uiState.registrationSurveyState
        if (currentState !is RegistrationSurveyState.SingleAnswer || currentState.registrationSurvey.item?.fieldName.orEmpty() != fieldName) return
        // Selecting the already selected option clears it
        _uiState.registrationSurveyState = currentState.copy(
            selectedOption = if (currentState.selectedOption == selectOption) "" else selectOption,
        ).also {
            _uiState.enableStartButton = it.isAnswered
        }
    }
}
