/*
 * Loads the user and copies their three email subscription flags into state while marking the
 * screen enabled. If the load fails, the error is logged and an error effect is emitted, and state
 * is left unchanged.
 */
package app.notifications

import app.log.Logger2
import app.ui.settings.NotificationEffect
import kotlinx.coroutines.flow.update

suspend fun NotificationSettingsViewModel.userFetchCoroutine() {
    try {
        val user = getUserUseCase.getUser()
        val notificationSettings = user.notificationSettings

        mutableState.update {
            it.copy(
                isEnabled = true,
                subscribeToOperation = notificationSettings.aboutOperationEmail,
                subscribeToCampaign = notificationSettings.aboutCampaignEmail,
                subscribeToRide = notificationSettings.aboutRideEmail
            )
        }
    } catch (t: Throwable) {
        Logger2.error(t)
        mutableEffects.emit(NotificationEffect)
    }
}
