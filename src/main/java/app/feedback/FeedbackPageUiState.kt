package app.feedback

import app.ui4.AdaptiveString
import app.model.Toggle
import textrules.RuleSelector

data class FeedbackPageUiState(
    val isLoading: Boolean,
    val isSendButtonEnabled: Boolean,
    val comment: String,
    val commentErrorText: AdaptiveString?,
    val feedbackSurveyStates: List<Toggle>,
    val rideId: String,
) {

    /**
     * Declared outside the constructor, so equals, hashCode and toString ignore it, and every
     * copy() creates a new RuleSelector.
     */
    val pendingEvents = RuleSelector()

    // Sending is allowed only without a comment error and with a comment or an enabled survey answer.
    fun updateSendEnabled() = copy(
        isSendButtonEnabled = commentErrorText == null && listOf(
            comment.length > 0,
            feedbackSurveyStates.any { it.isEnabled() }
        ).any { it }
    )
}
