/*
 * Holds the notification subscription toggles as a ChartModel state flow and a separate effects
 * flow for reporting errors. Extension functions in this package work on the internal flows: one
 * loads the user's settings into state, and the others flip one toggle and then call
 * updateNotificationSettings, which sends all three choices together.
 */
package app.notifications

import androidx.lifecycle.ViewModel
import app.api.GetUserUseCase
import app.log.Logger2
import app.model.NotificationSettings
import app.settings.NotificationSettingUpdateUseCase
import app.ui.settings.ChartModel
import app.ui.settings.NotificationEffect
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class NotificationSettingsViewModel(
    internal val getUserUseCase: GetUserUseCase,
    internal val notificationSettingUpdateUseCase: NotificationSettingUpdateUseCase
) : ViewModel() {
    internal val mutableState = MutableStateFlow(ChartModel(false, false, false, false))
    val state = mutableState.asStateFlow()

    /**
     * With no replay or buffer, emit suspends until current collectors take the value and is lost
     * if none are collecting.
     */
    internal val mutableEffects = MutableSharedFlow<NotificationEffect?>()
    val effects = mutableEffects.asSharedFlow()

    /**
     * Saves the current subscription choices; a failure is logged and reported as an effect.
     */
    internal suspend fun updateNotificationSettings() {
        try {
            val value = mutableState.value
            val notificationSettings = NotificationSettings(
                value.subscribeToOperation,
                value.subscribeToCampaign,
                value.subscribeToRide
            )
            notificationSettingUpdateUseCase.update(notificationSettings)
        } catch (t: Throwable) {
            Logger2.error(t)
            mutableEffects.emit(NotificationEffect)
        }
    }
}
