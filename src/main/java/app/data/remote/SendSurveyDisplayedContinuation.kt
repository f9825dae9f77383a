/*
 * Tells the backend that a survey was shown for a ride, sending the survey id, category and ride
 * id as raw strings. Call failures come back as a failed Result. The params are logged before the
 * call.
 */
package app.data.remote

import app.model.RideId
import app.ui.components3.logUnlessCancelled
import kotlinx.coroutines.tasks.await
import logging.Logger2
import survey.SurveyCategory
import survey.SurveyId

class SendSurveyDisplayedContinuation(
    private val surveyId: SurveyId,
    private val category: SurveyCategory,
    private val rideId: RideId,
    private val surveyClient: FunctionsService,
) {

    suspend operator fun invoke(): Result<Unit> {
        val params = hashMapOf<String, String>(
            "surveyId" to surveyId.rawValue,
            "category" to category.rawValue,
            "rideId" to rideId.rawValue
        )

        Logger2.logMessage("mobileApiSurvey-sendSurveyDisplayed params. $params")

        return runCatching {
            surveyClient.functions
                .getHttpsCallable("mobileApiSurvey-sendSurveyDisplayed")
                .call(params)
                .await()

            // Reached only after await returns, so this line logs only completed calls.
            Logger2.logMessage("mobileApiSurvey-sendSurveyDisplayed Success.")
        }.also {
            it.logUnlessCancelled()
        }
    }
}
