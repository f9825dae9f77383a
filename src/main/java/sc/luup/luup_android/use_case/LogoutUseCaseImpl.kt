/*
 * Logs the user out on the default dispatcher by signing out through the user service, then wiping
 * stored app preferences.
 */
package sc.luup.luup_android.use_case

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import sc.luup.luup_android.coroutine.UserService
import sc.luup.luup_android.data.repository.AppPreferenceRepository
import sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault

class LogoutUseCaseImpl @Inject constructor(
    private val userService: UserService,
    private val appPreferenceRepository: AppPreferenceRepository,
    @CoroutineDispatcherDefault private val defaultDispatcher: CoroutineDispatcher,
) : LogoutUseCase {

    override suspend operator fun invoke() {
        withContext(defaultDispatcher) {
            // Runs first; if it throws, withContext rethrows and the preferences below are left as
            // they were.
            userService.signOut()
            appPreferenceRepository.clearAllPreferences()
        }
    }

}
