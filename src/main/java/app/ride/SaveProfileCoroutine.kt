/*
 * Sends the name, email, birthday and campaign-email choice from SaveProfileParams to
 * updateProfile, and wraps any Exception it throws in SaveProfileException so callers handle a
 * single error type.
 */
package app.ride

import sc.luup.luup_android.core.entity.SaveProfileException

// Saves profile and maps errors.
internal class SaveProfileCoroutine(
    private val repository: UserDispatcherHolder,
    private val params: SaveProfileParams
) {
    suspend operator fun invoke() {
        try {
            repository.userService.updateProfile(
                params.name,
                params.email,
                params.birthday,
                params.aboutCampaignEmail
            )
        } catch (exception: Exception) {
            throw SaveProfileException(exception)
        }
    }
}
