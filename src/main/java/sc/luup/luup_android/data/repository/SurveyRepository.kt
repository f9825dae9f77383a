/*
 * Contract for fetching the survey shown after a ride and for recording that a survey was
 * displayed.
 */
package sc.luup.luup_android.data.repository

import sc.luup.luup_android.core.entity.RideId
import sc.luup.luup_android.core.entity.survey.Survey
import sc.luup.luup_android.core.entity.survey.SurveyCategory
import sc.luup.luup_android.core.entity.survey.SurveyId

interface SurveyRepository {
    /**
     * The nullable result lets an implementation report that no survey exists for the given
     * version.
     */
    suspend fun getFinishedRideSurvey(version: String): Survey?

    suspend fun notifySurveyDisplayed(surveyId: SurveyId, category: SurveyCategory, rideId: RideId)
}
