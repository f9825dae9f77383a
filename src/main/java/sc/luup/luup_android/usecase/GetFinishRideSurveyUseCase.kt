/*
 * Fetches the finished-ride survey for a given version string from the survey repository, and runs
 * the lookup on the injected default dispatcher.
 */
package sc.luup.luup_android.usecase

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import sc.luup.luup_android.core.entity.survey.Survey
import sc.luup.luup_android.data.repository.SurveyRepository
import sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault

class GetFinishRideSurveyUseCase @Inject constructor(
    private val surveyRepository: SurveyRepository,
    @CoroutineDispatcherDefault private val defaultDispatcher: CoroutineDispatcher
) {
    /**
     * A null result comes straight from the repository, and the version is passed on without any
     * check.
     */
    suspend operator fun invoke(version: String): Survey? = withContext(defaultDispatcher) {
        surveyRepository.getFinishedRideSurvey(version)
    }
}
