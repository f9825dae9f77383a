/*
 * Bundles the feedback screen's callbacks for comment edits, survey taps, submitting, contacting
 * and closing.
 */
package app.feedback

data class FeedBackActions(
    val onCommentChange: (String) -> Unit,
    val onSingleAnswerSurveyItemClick: (String, String) -> Unit,
    val onMultipleAnswerSurveyItemClick: (String, String) -> Unit,
    val onSurveySubmit: () -> Unit,
    val onContactClick: () -> Unit,
    val onClose: () -> Unit
)
