/*
 * Saves a user's profile by passing each SaveProfile field to UserService on the IO dispatcher,
 * and rethrows any failure as a SaveProfileException.
 */
package sc.luup.luup_android.use_case

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import sc.luup.luup_android.core.entity.SaveProfileException
import sc.luup.luup_android.coroutine.UserService
import sc.luup.luup_android.di.annotation.CoroutineDispatcherIo

open class SaveProfileUseCase @Inject constructor(
    private val userService: UserService,
    @CoroutineDispatcherIo private val ioDispatcher: CoroutineDispatcher
) {
    /**
     * withContext suspends the caller, so the call returns only after the service call has
     * finished or failed.
     */
    suspend operator fun invoke(saveProfile: SaveProfile): Unit = withContext(ioDispatcher) {
        try {
            userService.saveProfile(
                name = saveProfile.name,
                email = saveProfile.email,
                birthday = saveProfile.birthday,
                aboutCampaignEmail = saveProfile.aboutCampaignEmail,
            )
        } catch (e: Exception) {
            // Callers need to catch only this one exception type, built from the original
            // exception.
            throw SaveProfileException(e)
        }
    }
}
