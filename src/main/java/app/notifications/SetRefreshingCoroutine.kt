/*
 * Sets the operation subscription to enabled, then saves all three choices.
 */
package app.notifications

import kotlinx.coroutines.flow.update

suspend fun NotificationSettingsViewModel.setRefreshingCoroutine(enabled: Boolean) {
    mutableState.update { it.copy(subscribeToOperation = enabled) }
    updateNotificationSettings()
}
