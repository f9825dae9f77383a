/*
 * Tells the survey repository that a survey was shown, identified by survey id, category and ride
 * id, and switches to the default dispatcher for the call.
 */
package sc.luup.luup_android.usecase

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import sc.luup.luup_android.core.entity.RideId
import sc.luup.luup_android.core.entity.survey.SurveyCategory
import sc.luup.luup_android.core.entity.survey.SurveyId
import sc.luup.luup_android.data.repository.SurveyRepository
import sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault

class NotifySurveyDisplayedUseCase @Inject constructor(
    private val surveyRepository: SurveyRepository,
    @CoroutineDispatcherDefault private val defaultDispatcher: CoroutineDispatcher,
) {

    suspend operator fun invoke(surveyId: SurveyId, category: SurveyCategory, rideId: RideId): Unit =
        withContext(defaultDispatcher) {
            // Returns Unit once the repository call finishes; a failure from it reaches the
            // caller, since nothing here retries or catches it.
            surveyRepository.notifySurveyDisplayed(surveyId, category, rideId)
        }

}
