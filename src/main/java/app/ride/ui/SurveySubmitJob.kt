/*
 * Reads the current survey id and category from the answer state at call time and submits them
 * with the ride id.
 */
package app.ride.ui

import app.model.RideId

class SurveySubmitJob(
    private val viewModel: SurveyViewModel,
    private val rideId: RideId
) {
    suspend operator fun invoke() {
        val surveyId = viewModel.answerState.surveyId.value
        val answerState = viewModel.answerState.category.value
        viewModel.surveyRepository.callFunctionWithParams(
            surveyId,
            answerState,
            rideId
        )
    }
}
