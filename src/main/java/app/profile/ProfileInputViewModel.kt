/*
 * Holds the profile-input form state and the dependencies that the separate action classes call.
 * Actions change _uiState directly and then call refreshSubmittable. The UI reads uiState and
 * eventFlow as read-only views, and one-off side effects such as completion or errors go out on
 * _eventFlow. fetchLocation shows progress while it reads a location, and reads one only when
 * fine-location permission is granted.
 */
package app.profile

import android.Manifest
import android.location.Location
import androidx.lifecycle.ViewModel
import app.data.remote.SharedPreferencesHolder
import app.device.status.PermissionChecker
import app.beltevel.AnalyticsTracker
import app.input.BirthdayInput
import app.location.PreferencesHolder
import app.profile2.ProfileInputPageSideEffect
import app.ride.RepositoryDependencies
import app.ride.UserDispatcherHolder
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import location.ApiService

class ProfileInputViewModel(
    val permissionRepository: PermissionChecker,
    val locationReadUseCase: ApiService,
    val formatBirthdayUseCase: PreferencesHolder,
    val savePaymentCustomerIdUseCase: RepositoryDependencies,
    val saveProfileUseCase: UserDispatcherHolder,
    val profileInputSettingRepository: SharedPreferencesHolder,
    val eventManager: AnalyticsTracker,
) : ViewModel() {
    /**
     * Starts with empty fields and no errors, so the start button begins disabled; campaign mail
     * starts opted in.
     */
    val _uiState = MutableStateFlow(
        ProfileInputPageUiState(
            inputName = "",
            inputBirthday = BirthdayInput(""),
            inputEmail = "",
            nameError = null,
            birthdayError = null,
            emailError = null,
            enableStartButton = false,
            shouldShowProgress = false,
            enabledCampaignMail = true
        )
    )
    val uiState: StateFlow<ProfileInputPageUiState> = _uiState.asStateFlow()

    /**
     * Has no replay or extra buffer, so emit suspends until every collector has received the
     * event, and an event emitted with no collector is dropped.
     */
    val _eventFlow = MutableSharedFlow<ProfileInputPageSideEffect>()
    val eventFlow = _eventFlow.asSharedFlow()

    suspend fun fetchLocation(): Location? {
        _uiState.update { it.copy(shouldShowProgress = true) }
        return try {
            if (!permissionRepository.hasAllPermissions(Manifest.permission.ACCESS_FINE_LOCATION)) {
                // This return sits inside try, so the finally block still clears progress on this
                // path.
                return null
            }
            // Gives up after 60 seconds
            val location = locationReadUseCase.readLatestLocationWithTimeout(60000L)
            // A failure held in the read result becomes null rather than an exception.
            location.getOrNull()
        } finally {
            _uiState.update { it.copy(shouldShowProgress = false) }
        }
    }

    fun refreshSubmittable() {
        val state = _uiState.value
        // Enabled only when all three fields are non-empty and none has an error; for example, a
        // valid name and email with an empty birthday keeps the button disabled.
        val enable = state.inputName.isNotEmpty() && state.nameError == null &&
                state.inputBirthday.text.isNotEmpty() && state.birthdayError == null &&
                state.inputEmail.isNotEmpty() && state.emailError == null
        _uiState.update { it.copy(enableStartButton = enable) }
    }
}
