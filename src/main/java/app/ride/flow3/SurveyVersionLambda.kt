/*
 * Calls the survey function, turning a failed call into null.
 */
package app.ride.flow3

import survey.Survey

class SurveyVersionLambda(private val owner: RideFinishManager) {
    suspend operator fun invoke(): Survey? = owner.surveyRepository.callFunction("1.107.0").getOrNull()
}
