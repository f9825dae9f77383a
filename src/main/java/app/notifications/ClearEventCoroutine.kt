/*
 * Emits a null effect; if nobody is collecting, the value is dropped.
 */
package app.notifications

suspend fun NotificationSettingsViewModel.clearEventCoroutine() {
    mutableEffects.emit(null)
}
