/*
 * Backs an account edit screen: it seeds name, birthday and email inputs from saved-state
 * arguments, validates each edit and enables saving only when the inputs are valid and differ from
 * those arguments. Each update call launches a coroutine that writes the new value into _uiState,
 * runs the matching validator and then recomputes enableSaveButton through refreshStartButton.
 * saveProfile reads the current state, parses the birthday into a Date and calls the save use
 * case, reporting success through finishSaveProfile and failure through errorMessageEvent. Dialog
 * state lives in Compose state, set by DialogPresenter and cleared by DialogActionHandler.
 */
package sc.luup.luup_android.ui.account

import androidx.annotation.StringRes
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import sc.luup.luup_android.R
import sc.luup.luup_android.core.entity.AuthException
import sc.luup.luup_android.core.entity.DocumentDuplicateException
import sc.luup.luup_android.ui.account.compose.edit.AccountEditPageUiState
import sc.luup.luup_android.ui.auth.compose.profile_input.ProfileInputPageUiState
import sc.luup.luup_android.ui.auth.compose.profile_input.error.isCorrect
import sc.luup.luup_android.ui.auth.compose.profile_input.validator.ProfileBirthdayValidator
import sc.luup.luup_android.ui.auth.compose.profile_input.validator.ProfileEmailValidator
import sc.luup.luup_android.ui.auth.compose.profile_input.validator.ProfileNameValidator
import sc.luup.luup_android.ui.common.compose.AdaptiveString
import sc.luup.luup_android.ui.common.compose.dialog.GeneralErrorDialogUiState
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogPurposeType
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogUiState
import sc.luup.luup_android.use_case.FormatBirthdayUseCase
import sc.luup.luup_android.use_case.SaveProfile
import sc.luup.luup_android.use_case.SaveProfileUseCase
import sc.luup.luup_android.util.SingleLiveEvent
import timber.log.Timber

@HiltViewModel
class AccountEditViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val formatBirthdayUseCase: FormatBirthdayUseCase,
    private val saveProfileUseCase: SaveProfileUseCase
) : ViewModel() {
    private val _uiState = MutableStateFlow(AccountEditPageUiState())
    val uiState = _uiState.asStateFlow()

    /**
     * requireNotNull throws during construction if a key is absent; these three values are also
     * the baseline that refreshStartButton compares against to decide whether anything changed.
     */
    private val currentName =
        requireNotNull<String>(savedStateHandle["extra_name"])
    private val currentBirthday =
        requireNotNull<String>(savedStateHandle["extra_birthday"])
    private val currentEmail =
        requireNotNull<String>(savedStateHandle["extra_email"])

    private val _finishSaveProfile = MutableLiveData<Unit>()
    val finishSaveProfile: LiveData<Unit>
        get() = _finishSaveProfile

    /**
     * Carries a string resource id rather than text, so the observer resolves the message itself.
     */
    private val _errorMessageEvent = SingleLiveEvent<Int>()
    val errorMessageEvent: LiveData<Int>
        get() = _errorMessageEvent

    /**
     * Compose snapshot state, so a composable reading dialogUiState recomposes when it changes;
     * null means no dialog is shown.
     */
    private var _dialogUiState by mutableStateOf<LuupDialogUiState?>(null)
    val dialogUiState: LuupDialogUiState? get() = _dialogUiState

    val dialogPresenter = DialogPresenter()

    val dialogActionHandler = DialogActionHandler()

    /**
     * The stored values go through the same update path as user edits, so they are validated and
     * the save button state is computed before the first edit.
     */
    init {
        updateName(currentName)
        updateBirthday(currentBirthday)
        updateEmail(currentEmail)
    }

    /**
     * Logs the failure with Timber and posts the common error string resource; every throwable
     * type, matched or not, ends with the same message.
     */
    private fun errorHandling(error: Throwable) {
        when (error) {
            is AuthException,
            is DocumentDuplicateException,
            is RuntimeException,
            is NullPointerException -> {
                Timber.e(error)
                _errorMessageEvent.value = R.string.common_error_message
            }
            else -> {
                Timber.e(error)
                _errorMessageEvent.value = R.string.common_error_message
            }
        }
    }

    // The button is enabled only when every input is valid and differs from the stored profile
    private fun refreshStartButton() = _uiState.update {
        // Example: name "Taro" with no error but an empty birthday gives false here, so the button
        // stays disabled whatever the other fields hold.
        val isEnableInput = it.inputName.isNotEmpty() && it.inputNameError == null &&
                it.inputBirthday.value.isNotEmpty() && it.inputBirthdayError == null &&
                it.inputEmail.isNotEmpty() && it.inputEmailError == null
        // False only when all three inputs equal the stored values, so editing a field and then
        // reverting it disables the button again.
        val isChanged = !(it.inputName == currentName &&
                it.inputBirthday.value == currentBirthday && it.inputEmail == currentEmail)
        it.copy(enableSaveButton = isEnableInput && isChanged)
    }

    private fun validateInputBirthday() {
        // The status is kept as the error only when it is not correct; a null error means valid,
        // which refreshStartButton checks.
        val error = ProfileBirthdayValidator.validate(_uiState.value.inputBirthday.value).status
        _uiState.update {
            it.copy(inputBirthdayError = error.takeIf { error.isCorrect().not() })
        }
        refreshStartButton()
    }

    private fun validateInputEmail() {
        val error = ProfileEmailValidator.validate(_uiState.value.inputEmail).status
        _uiState.update {
            it.copy(inputEmailError = error.takeIf { error.isCorrect().not() })
        }
        refreshStartButton()
    }

    private fun validateInputName() {
        val error = ProfileNameValidator.validate(_uiState.value.inputName).status
        _uiState.update {
            it.copy(inputNameError = error.takeIf { error.isCorrect().not() })
        }
        refreshStartButton()
    }

    fun saveProfile() {
        viewModelScope.launch {
            runCatching {
                val uiState = uiState.value
                // If the formatted birthday does not match yyyy/MM/dd, parse throws and
                // runCatching routes the exception to errorHandling; a null result fails
                // checkNotNull the same way.
                val simpleDateFormat = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
                val formattedBirthday =
                    ProfileBirthdayValidator.formatIfPossible(uiState.inputBirthday.value)

                val saveProfile = SaveProfile(
                    name = uiState.inputName,
                    email = uiState.inputEmail,
                    birthday = checkNotNull(simpleDateFormat.parse(formattedBirthday)),
                )

                // Only reached when the birthday parsed; the success path signals
                // finishSaveProfile with Unit for the screen to react.
                saveProfileUseCase(saveProfile)
            }
                .onSuccess { _finishSaveProfile.value = Unit }
                .onFailure { errorHandling(it) }
        }
    }

    fun updateBirthday(birthday: String) {
        viewModelScope.launch {
            // The length before this edit is passed with the new text to formatBirthdayUseCase,
            // whose result replaces inputBirthday before validation.
            val lastLength = _uiState.value.inputBirthday.value.length
            val formattedText = formatBirthdayUseCase(birthday, lastLength)

            _uiState.update { it.copy(inputBirthday = ProfileInputPageUiState.BirthdayValue(formattedText)) }

            validateInputBirthday()
        }
    }

    /**
     * Update and validation run in one launched coroutine, so validation sees the value just
     * written.
     */
    fun updateEmail(email: String) {
        viewModelScope.launch {
            _uiState.update { it.copy(inputEmail = email) }
            validateInputEmail()
        }
    }

    fun updateName(name: String) {
        viewModelScope.launch {
            _uiState.update { it.copy(inputName = name) }
            validateInputName()
        }
    }

    inner class DialogPresenter {
        /**
         * Assigning the state shows the dialog; a new Throwable is passed with the message
         * resource wrapped in AdaptiveString as the default message.
         */
        fun showGeneralErrorDialog(@StringRes message: Int) {
            _dialogUiState = GeneralErrorDialogUiState.of(
                throwable = Throwable(),
                defaultMessage = AdaptiveString(message)
            )
        }
    }

    inner class DialogActionHandler {
        fun onPrimaryButtonClick(
            isChecked: Boolean,
            purposeType: LuupDialogPurposeType
        ) {
        }

        fun onSecondaryButtonClick(
            isChecked: Boolean,
            purposeType: LuupDialogPurposeType
        ) {
        }

        /**
         * Closes the dialog whatever its purpose type or checkbox state.
         */
        fun onGeneralButtonClick(
            isChecked: Boolean,
            purposeType: LuupDialogPurposeType
        ) {
            dismissDialog()
        }

        fun onDismissRequest(isChecked: Boolean, purposeType: LuupDialogPurposeType) {
            // A dismiss request on a dialog whose purpose type is not cancelable is ignored, so
            // the dialog stays until a button clears it.
            if (purposeType.isCancelable.not()) return
            dismissDialog()
        }

        private fun dismissDialog() {
            _dialogUiState = null
        }
    }
}
