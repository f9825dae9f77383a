/*
 * Holds the end-ride survey's state and turns user actions into analytics events and a display
 * notification. setSurvey loads a Survey into a mutable state that is exposed read-only. Questions
 * are then read and navigated by index, answers are toggled by bit position, and each question's
 * chosen answer ids are logged when it is sent. onSurveyDisplayed reads surveyId and category from
 * the state, so setSurvey has to run first.
 */
package sc.luup.luup_android.ui.end_ride.compose.survey

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import sc.luup.luup_android.core.entity.RideId
import sc.luup.luup_android.core.entity.analytics.OpenAfterRidingQuestionnaireEvent
import sc.luup.luup_android.core.entity.analytics.SendAfterRidingQuestionnaireEvent
import sc.luup.luup_android.core.entity.survey.Survey
import sc.luup.luup_android.core.entity.survey.SurveyNpsScore
import sc.luup.luup_android.coroutine.LogService
import sc.luup.luup_android.usecase.NotifySurveyDisplayedUseCase

@HiltViewModel
class EndRideSurveyViewModel @Inject constructor(
    private val logService: LogService,
    private val notifySurveyDisplayedUseCase: NotifySurveyDisplayedUseCase
) : ViewModel() {

    private val _uiState = MutableEndRideSurveyUiState()
    val uiState: EndRideSurveyUiState = _uiState

    /**
     * Passes the state's nullable result through unchanged, so callers must handle null.
     */
    fun getNextQuestionIndex(currentQuestionIndex: Int): Int? =
        _uiState.getNextQuestionIndex(currentQuestionIndex)

    fun getNpsScore(): SurveyNpsScore =
        SurveyNpsScore(_uiState.npsScore)

    /**
     * An index with no question yields null rather than throwing.
     */
    fun getQuestion(index: Int): EndRideSurveyQuestion? =
        _uiState.getQuestion(index)

    /**
     * Runs the use case asynchronously in viewModelScope, so it is cancelled if the view model is
     * cleared before it finishes.
     */
    private fun notifySurveyDisplayed(rideId: RideId) {
        viewModelScope.launch {
            notifySurveyDisplayedUseCase(_uiState.surveyId, _uiState.category, rideId)
        }
    }

    private fun submitOpenAfterRidingQuestionnaireEvent(rideId: RideId) {
        logService.logEvent(
            OpenAfterRidingQuestionnaireEvent(
                surveyId = uiState.surveyId,
                category = uiState.category,
                rideId = rideId
            )
        )
    }

    /**
     * The open event is logged synchronously first; the notification is only launched, so it may
     * finish later.
     */
    fun onSurveyDisplayed(rideId: RideId) {
        submitOpenAfterRidingQuestionnaireEvent(rideId)
        notifySurveyDisplayed(rideId)
    }

    fun setSurvey(survey: Survey) {
        _uiState.update(survey)
    }

    /**
     * Logs nothing if questionIndex has no question; otherwise sends the answer ids currently
     * selected for that question.
     */
    fun submitSendAfterRidingQuestionnaireEvent(questionIndex: Int, rideId: RideId) {
        _uiState.getQuestion(questionIndex)?.let {
            val selectedAnswerIds = it.selectedAnswerIds
            logService.logEvent(
                SendAfterRidingQuestionnaireEvent(
                    surveyId = uiState.surveyId,
                    questionId = it.data.questionId,
                    answerIds = selectedAnswerIds,
                    rideId = rideId
                )
            )
        }
    }

    /**
     * The pager index is used directly as the question index; an index with no question is
     * silently ignored.
     */
    fun updateSelectedFlags(pagerIndex: Int, bitPosition: Int) {
        _uiState.getQuestion(pagerIndex)?.updateSelectedFlags(bitPosition)
    }
}
