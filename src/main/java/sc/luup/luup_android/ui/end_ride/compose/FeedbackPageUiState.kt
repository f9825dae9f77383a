/*
 * Immutable state for the feedback page; by default it is not submitting, the survey is unanswered
 * and the survey-state list is empty.
 */
package sc.luup.luup_android.ui.end_ride.compose

import sc.luup.luup_android.core.entity.FeedbackSurveyState

data class FeedbackPageUiState(
    val isSubmitting: Boolean = false,
    val isAnsweredSurvey: Boolean = false,
    val comment: String = "",
    val feedbackSurveyStates: List<FeedbackSurveyState> = emptyList(),
    val rideId: String = ""
)
