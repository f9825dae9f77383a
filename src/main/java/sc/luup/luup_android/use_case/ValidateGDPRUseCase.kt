/*
 * Asks the app config repository to validate GDPR status inside a named trace on the default
 * dispatcher; invoke returns nothing, so any result of validateGDPR is dropped.
 */
package sc.luup.luup_android.use_case

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import sc.luup.luup_android.coroutine.RequestData
import sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault
import sc.luup.luup_android.repository.AppConfigRepository
import sc.luup.luup_android.tracer.TraceName
import sc.luup.luup_android.tracer.withTrace

class ValidateGDPRUseCase @Inject constructor(
    private val appConfigRepository: AppConfigRepository,
    @CoroutineDispatcherDefault private val defaultDispatcher: CoroutineDispatcher
) {
    suspend operator fun invoke() {
        withContext(defaultDispatcher) {
            withTrace(TraceName.ValidateGDPRUseCase) {
                // The version and platform are string literals rather than values read from the
                // build, so they change only when edited here.
                appConfigRepository.validateGDPR(RequestData("1.85.2", "android"))
            }
        }
    }
}
