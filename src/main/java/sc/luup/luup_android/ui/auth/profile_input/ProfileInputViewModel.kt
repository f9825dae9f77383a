/*
 * Holds the state of a profile registration form (name, birthday, email, campaign-mail opt-in) and
 * submits it. Each update method writes the new input into the state flow and then re-validates
 * that field. Re-validating in turn recomputes whether the start button is enabled. submit parses
 * the birthday, then saves the profile and then the payment customer id, in that order. On success
 * it calls removeNeedProfileInput before emitting a one-shot redirect effect. On failure it hides
 * the progress indicator, and for SaveProfileException it also emits an error effect.
 */
package sc.luup.luup_android.ui.auth.profile_input

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import sc.luup.luup_android.core.entity.SaveProfileException
import sc.luup.luup_android.data.repository.ProfileInputSettingRepository
import sc.luup.luup_android.ui.auth.compose.profile_input.ProfileInputPageUiState
import sc.luup.luup_android.ui.auth.compose.profile_input.error.ProfileInputEffect
import sc.luup.luup_android.ui.auth.compose.profile_input.error.isCorrect
import sc.luup.luup_android.ui.auth.compose.profile_input.validator.ProfileBirthdayValidator
import sc.luup.luup_android.ui.auth.compose.profile_input.validator.ProfileEmailValidator
import sc.luup.luup_android.ui.auth.compose.profile_input.validator.ProfileNameValidator
import sc.luup.luup_android.use_case.FormatBirthdayUseCase
import sc.luup.luup_android.use_case.SavePaymentCustomerIdUseCase
import sc.luup.luup_android.use_case.SaveProfile
import sc.luup.luup_android.use_case.SaveProfileUseCase
import timber.log.Timber

@HiltViewModel
class ProfileInputViewModel @Inject constructor(
    private val formatBirthdayUseCase: FormatBirthdayUseCase,
    private val savePaymentCustomerIdUseCase: SavePaymentCustomerIdUseCase,
    private val saveProfileUseCase: SaveProfileUseCase,
    private val profileInputSettingRepository: ProfileInputSettingRepository,
) : ViewModel() {

    private val _uiState = MutableStateFlow(ProfileInputPageUiState())
    val uiState = _uiState.asStateFlow()

    /**
     * With replay 0 and no extra buffer, an effect emitted while nothing collects is dropped, and
     * a collector that subscribes later never sees earlier redirects or errors.
     */
    private val effectInternal = MutableSharedFlow<ProfileInputEffect>(replay = 0)
    val effect = effectInternal.asSharedFlow()

    private fun finishSubmit() {
        _uiState.update { it.copy(shouldShowProgress = false) }
    }

    /**
     * Enabled only when all three text inputs are non-empty and carry no validation error; the
     * campaign-mail toggle plays no part. For example, a valid name and email with an empty
     * birthday leaves the button disabled.
     */
    private fun refreshStartButton() {
        val isEnabled = uiState.value.let {
            it.inputName.isNotEmpty()
                    && it.nameError == null
                    && it.inputBirthday.value.isNotEmpty()
                    && it.birthdayError == null
                    && it.inputEmail.isNotEmpty()
                    && it.emailError == null
        }
        _uiState.update { it.copy(enableStartButton = isEnabled) }
    }

    /**
     * Reads the value already written to uiState, so callers must store the input first. A status
     * that isCorrect becomes null, meaning no error; any other status is stored as the field's
     * error.
     */
    private fun validateInputBirthday() {
        val error = ProfileBirthdayValidator.validate(uiState.value.inputBirthday.value).status
            .let { if (it.isCorrect()) null else it }
        _uiState.update { it.copy(birthdayError = error) }
        refreshStartButton()
    }

    /**
     * Same null-means-valid mapping as the birthday check, applied to the email text.
     */
    private fun validateInputEmail() {
        val error = ProfileEmailValidator.validate(uiState.value.inputEmail).status
            .let { if (it.isCorrect()) null else it }
        _uiState.update { it.copy(emailError = error) }
        refreshStartButton()
    }

    /**
     * Same mapping for the name, followed by a button refresh.
     */
    private fun validateInputName() {
        val error = ProfileNameValidator.validate(uiState.value.inputName).status.let {
            if (it.isCorrect()) null else it
        }
        _uiState.update { it.copy(nameError = error) }
        refreshStartButton()
    }

    fun submit() {
        viewModelScope.launch {
            // Progress is shown before any work starts, and both the success and failure branches
            // clear it through finishSubmit.
            _uiState.update { it.copy(shouldShowProgress = true) }
            // Wraps the parse and both use-case calls, so an unparseable birthday or a failing
            // save ends up in onFailure instead of escaping the coroutine.
            runCatching {
                uiState.value.run {
                    val format = SimpleDateFormat("yyyy/MM/dd", Locale.JAPAN)
                    // The raw birthday text is passed through formatIfPossible before being parsed
                    // against the yyyy/MM/dd pattern.
                    val date = format.parse(
                        ProfileBirthdayValidator.formatIfPossible(
                            inputBirthday.value
                        )
                    )
                        ?: error("Required value was null.")

                    saveProfileUseCase(
                        SaveProfile(
                            name = inputName,
                            email = inputEmail,
                            birthday = date,
                            aboutCampaignEmail = enabledCampaignMail,
                        )
                    )
                    // Runs only if saveProfileUseCase returned without throwing. If this call
                    // throws, the profile has already been saved, yet the flow still goes to
                    // onFailure.
                    savePaymentCustomerIdUseCase()
                }
            }
                .onSuccess {
                    // Called before the redirect effect is emitted.
                    profileInputSettingRepository.removeNeedProfileInput()
                    finishSubmit()
                    effectInternal.emit(ProfileInputEffect.RedirectNextPage)
                }
                .onFailure {
                    // Other exceptions emit no effect; the UI only sees the progress indicator
                    // stop, and the error is logged.
                    if (it is SaveProfileException) {
                        effectInternal.emit(ProfileInputEffect.ShowUserProfileRegistrationError(it))
                    }
                    finishSubmit()
                    Timber.e(it)
                }
        }
    }

    fun updateBirthday(birthday: String) {
        viewModelScope.launch {
            // The use case receives the previous stored length alongside the new text. What gets
            // stored and validated is the formatted result, not the raw input.
            val value = formatBirthdayUseCase(
                inputBirthday = birthday,
                before = uiState.value.inputBirthday.value.length,
            )
            _uiState.update { it.copy(inputBirthday = ProfileInputPageUiState.BirthdayValue(value)) }
            validateInputBirthday()
        }
    }

    fun updateEmail(email: String) {
        viewModelScope.launch {
            _uiState.update { it.copy(inputEmail = email) }
            validateInputEmail()
        }
    }

    /**
     * No validation or button refresh here, because this flag is not part of the start-button
     * condition.
     */
    fun updateEnabledCampaignMail(enabledCampaignMail: Boolean) {
        viewModelScope.launch {
            _uiState.update { it.copy(enabledCampaignMail = enabledCampaignMail) }
        }
    }

    fun updateName(name: String) {
        viewModelScope.launch {
            _uiState.update { it.copy(inputName = name) }
            validateInputName()
        }
    }
}
