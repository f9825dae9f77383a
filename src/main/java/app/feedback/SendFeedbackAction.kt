/*
 * Sends the comment, survey states and ride id from the current UI state to the evaluation report
 * use case. runCatching turns any thrown exception into a failed Result instead of propagating it.
 */
package app.feedback

import kotlinx.coroutines.CoroutineScope

class SendFeedbackAction(
    private val scope: CoroutineScope,
    private val viewModel: EvaluationViewModel
) {
    suspend operator fun invoke() = kotlin.runCatching {
        with(viewModel) {
            evaluationReportUseCase(
                comment = uiStateFlow.value.comment,
                feedbackSurveyStates = uiStateFlow.value.feedbackSurveyStates,
                rideId = uiStateFlow.value.rideId,
            )
        }
    }
}
