/*
 * Builds a ride evaluation report from a free-text comment and survey answers, then submits it
 * through the evaluation report service on the default dispatcher. The current user is fetched
 * first, so the report carries that user's document id alongside the given ride id.
 */
package sc.luup.luup_android.use_case

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import sc.luup.luup_android.core.entity.FeedbackSurveyState
import sc.luup.luup_android.coroutine.EvaluationReportService
import sc.luup.luup_android.coroutine.RideService
import sc.luup.luup_android.coroutine.UserService
import sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault
import javax.inject.Inject

class EvaluationReportUseCase @Inject constructor(
    private val userService: UserService,
    private val rideService: RideService,
    private val evaluationReportService: EvaluationReportService,
    @CoroutineDispatcherDefault private val defaultDispatcher: CoroutineDispatcher,
) {
    suspend operator fun invoke(
        comment: String,
        answers: List<FeedbackSurveyState>,
        rideId: String,
    ): Unit = withContext(defaultDispatcher) {
        val user = userService.getUser()
        // Keys each answer by its survey field name; if two states share a field name, associate
        // keeps the later one.
        val answersMap = answers.associate { state ->
            when (state) {
                is FeedbackSurveyState.SingleAnswer -> {
                    state.feedbackSurvey.fieldName to state.selectedOption
                }
                is FeedbackSurveyState.MultipleAnswer -> {
                    // Multiple-choice answers map to the whole selected-option collection, so the
                    // type of a map value depends on the kind of question.
                    state.feedbackSurvey.fieldName to state.selectedOptions
                }
            }
        }

        evaluationReportService.createEvaluationReport(
            userDocumentId = user.documentId,
            rideDocumentId = rideId,
            comment = comment,
            answers = answersMap,
        )
    }
}
