/*
 * Deletes the stored authentication email through the legacy shared-preferences repository,
 * running the call on the default dispatcher.
 */
package sc.luup.luup_android.use_case

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault
import sc.luup.luup_android.repository.LegacySharedPreferencesPropertyRepository

/**
 * The singleton scope means one instance is shared wherever this use case is injected.
 */
@Singleton
class RemoveLegacyPropertiesUseCase @Inject constructor(
    private val legacySharedPreferencesPropertyRepository: LegacySharedPreferencesPropertyRepository,
    @CoroutineDispatcherDefault private val defaultDispatcher: CoroutineDispatcher,
) {

    suspend operator fun invoke() {
        // Suspends until the removal finishes; any exception from the repository reaches the
        // caller.
        withContext(defaultDispatcher) {
            legacySharedPreferencesPropertyRepository.removeAuthenticationEmail()
        }
    }
}
