/*
 * Opens a survey at most once per flag: it copies the survey's id, category and group label into
 * the view model's answer state and wraps each question as an item. It then logs an open event and
 * starts survey processing in the view model scope.
 */
package app.ride.ui

import analytics.events.ScreenEvent
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.model.RideId
import kotlinx.coroutines.launch
import survey.ComponentKind
import survey.Survey

internal suspend fun SurveyViewModel.openSurvey(survey: Survey?, rideId: RideId, surveyOpenedFlag: MutableState<Boolean>) {
    // A null survey or an already-set flag returns without touching state, so repeated calls
    // neither reset answers nor log again.
    if (survey == null || surveyOpenedFlag.value) return
    surveyOpenedFlag.value = true
    answerState.also { state ->
        state.query.value = survey.surveyId
        state.textInput.value = survey.category
        state.selectedUri.value = survey.groupLabel
        // RATING_GOOD_BAD、RATING_YES_NO の質問は回答の並びをそろえる
        val ratings = survey.questions
            .map { question ->
                if (question.type in setOf(ComponentKind.RATING_GOOD_BAD, ComponentKind.RATING_YES_NO)) {
                    // Sorting by answerId value fixes the order, e.g. ids 3, 1, 2 become 1, 2, 3.
                    question.copy(answers = question.answers.sortedBy { it.answerId.value })
                } else {
                    question
                }
            }
        state.items.value = ratings.map { ItemComparatorHolder(it) }
    }
    analyticsTracker.eventLogger().logEvent(
        ScreenEvent(
            "open_after_riding_questionnaire",
            mapOf(
                "ride_id" to rideId.rawValue,
                "survey_id" to uiState.query.value.value,
                "category" to uiState.textInput.value.value
            ),
            0
        )
    )
    viewModelScope.launch { processSurvey(rideId) }
}
