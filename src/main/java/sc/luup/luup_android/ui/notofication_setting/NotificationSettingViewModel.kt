/*
 * Keeps the email notification switches in a StateFlow and reports failures through a one-shot
 * effect flow. loadNotificationSetting fills the state from the current user. Each toggle writes
 * the new value into the state and then sends the whole set of settings to the update use case.
 * Toggling before a successful load sends whatever the initial UI state holds for the other
 * switches.
 */
package sc.luup.luup_android.ui.notofication_setting

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import sc.luup.luup_android.core.entity.NotificationSettings
import sc.luup.luup_android.ui.notofication_setting.compose.NotificationSettingEffect
import sc.luup.luup_android.ui.notofication_setting.compose.NotificationSettingUiState
import sc.luup.luup_android.use_case.GetUserUseCase
import sc.luup.luup_android.use_case.NotificationSettingUpdateUseCase
import timber.log.Timber

@HiltViewModel
class NotificationSettingViewModel @Inject constructor(
    private val getUserUseCase: GetUserUseCase,
    private val notificationSettingUpdateUseCase: NotificationSettingUpdateUseCase
) : ViewModel() {

    /**
     * Holds the initial UI state until loadNotificationSetting succeeds, which is the only place
     * isLoaded is set to true.
     */
    private val _uiState = MutableStateFlow(
        NotificationSettingUiState()
    )
    val uiState: StateFlow<NotificationSettingUiState> = _uiState.asStateFlow()

    /**
     * Has no replay or buffer, so an error emitted while nothing is collecting is dropped. The
     * type is nullable so that resetEffect can clear it.
     */
    private val _effect = MutableSharedFlow<NotificationSettingEffect?>()
    val effect: SharedFlow<NotificationSettingEffect?> = _effect.asSharedFlow()

    fun updateAboutOperationEmail(state: Boolean) {
        viewModelScope.launch {
            // The state must be updated before saving, because updateNotificationSettings reads
            // _uiState.value to build the request.
            _uiState.update {
                it.copy(
                    aboutOperationEmail = state
                )
            }
            updateNotificationSettings()
        }
    }

    fun updateAboutCampaignEmail(state: Boolean) {
        viewModelScope.launch {
            _uiState.update {
                it.copy(
                    aboutCampaignEmail = state
                )
            }
            updateNotificationSettings()
        }
    }

    fun loadNotificationSetting() {
        viewModelScope.launch {
            runCatching {
                getUserUseCase()
            }.onSuccess { user ->
                val state = user.notificationSettings
                // A user whose campaign setting is false shows that switch off, and isLoaded
                // becomes true.
                _uiState.update {
                    it.copy(
                        isLoaded = true,
                        aboutRideEmail = state.aboutRideEmail,
                        aboutCampaignEmail = state.aboutCampaignEmail,
                        aboutOperationEmail = state.aboutOperationEmail,
                    )
                }
            }.onFailure {
                Timber.w(it)
                // On failure isLoaded stays unchanged, so the screen still counts as not loaded.
                _effect.emit(NotificationSettingEffect.ShowErrorMessage)
            }
        }
    }

    private suspend fun updateNotificationSettings() {
        runCatching {
            val state = _uiState.value
            // Ride email has no toggle here, so the last loaded value is sent back unchanged.
            val setting = NotificationSettings(
                aboutRideEmail = state.aboutRideEmail,
                aboutOperationEmail = state.aboutOperationEmail,
                aboutCampaignEmail = state.aboutCampaignEmail,
            )
            notificationSettingUpdateUseCase(setting)
        }.onFailure {
            Timber.w(it)
            _effect.emit(NotificationSettingEffect.ShowErrorMessage)
        }
    }

    fun resetEffect() {
        viewModelScope.launch {
            // Emits null so that a collector can treat the previous effect as consumed.
            _effect.emit(null)
        }
    }
}
