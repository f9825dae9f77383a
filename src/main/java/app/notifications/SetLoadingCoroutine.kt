/*
 * Sets the campaign subscription to enabled, then saves all three choices.
 */
package app.notifications

import kotlinx.coroutines.flow.update

suspend fun NotificationSettingsViewModel.setLoadingCoroutine(enabled: Boolean) {
    mutableState.update { it.copy(subscribeToCampaign = enabled) }
    updateNotificationSettings()
}
