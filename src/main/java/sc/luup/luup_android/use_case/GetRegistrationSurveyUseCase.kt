/*
 * Loads the registration survey from the registration service, running the call on the injected
 * default dispatcher so that callers only need a coroutine scope.
 */
package sc.luup.luup_android.use_case

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import sc.luup.luup_android.core.entity.RegistrationSurvey
import sc.luup.luup_android.coroutine.RegistrationService
import sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault
import javax.inject.Inject

class GetRegistrationSurveyUseCase @Inject constructor(
  private val registrationService: RegistrationService,
  @CoroutineDispatcherDefault
  private val defaultDispatcher: CoroutineDispatcher,
) {

  /**
   * Because invoke is an operator, callers write useCase() and get the survey, or any exception
   * the service throws.
   */
  suspend operator fun invoke(): RegistrationSurvey = withContext(defaultDispatcher) {
    registrationService.getSurvey()
  }
}
