/*
 * Holds the profile edit form as a StateFlow that starts with empty fields and the save button
 * turned off. The starting name, birthday and email are read from SavedStateHandle. The init block
 * starts three coroutines: one sets and checks the name, and the other two hand the state to
 * syncBirthday and syncEmail. One-shot events are sent through a channel, and the save button is
 * on only when every field is valid and at least one differs from its starting value.
 */
package app.account.ui2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.feedback.EmptyPlaceholder
import app.location.PreferencesHolder
import app.profile.validation.NameValidationResult
import app.profile2.CorrectStatusAlt
import app.profile2.EmptyStatusAlt
import app.profile2.FieldValue
import app.ride.UserDispatcherHolder
import app.ui.shared.ComposeHelpers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.account.state.AccountEditPageUiState

/**
 * プロフィール編集画面の ViewModel。
 */
class ProfileFormViewModel(
    savedStateHandle: SavedStateHandle,
    formatBirthdayUseCase: PreferencesHolder,
    saveProfileUseCase: UserDispatcherHolder,
) : ViewModel() {

    // ───────────────────────────────
    //  ユースケース
    // ───────────────────────────────
    val formatBirthdayUseCase = formatBirthdayUseCase
    val saveProfileUseCase = saveProfileUseCase

    // ───────────────────────────────
    //  画面状態
    // ───────────────────────────────
    private val _uiState = MutableStateFlow<AccountEditPageUiState>(
        AccountEditPageUiState(
            name = "",
            birthday = Birthday(),
            email = "",
            nameError = null,
            birthdayError = null,
            emailError = null,
            enableSaveButton = false,
        )
    )
    /**
     * A read-only view, so only this class can change the state.
     */
    val uiState = _uiState.asStateFlow()

    // ───────────────────────────────
    //  単発イベント
    // ───────────────────────────────
    private val _events = ComposeHelpers.createChannel<ProfileEditEvent>()
    /**
     * Each event from the channel reaches one collector and is consumed once.
     */
    val events = _events.receiveAsFlow()

    // 起動時に渡される初期値
    private val initialName = requireNotNull(savedStateHandle.get<String>("extra_name"))
    private val initialBirthday = requireNotNull(savedStateHandle.get<String>("extra_birthday"))
    private val initialEmail = requireNotNull(savedStateHandle.get<String>("extra_email"))

    /** 初期値セット & 初期バリデーション実行 */
    init {
        viewModelScope.launch {
            // 初期値セット
            _uiState.update { it.copy(name = initialName) }

            // 初期値バリデーション実行
            val input = _uiState.value.name
            // Only emptiness is checked here. For example, "" gives EmptyStatusAlt and "Taro"
            // gives CorrectStatusAlt.
            val newNameValidation = if (input.isEmpty()) {
                NameValidationResult("", EmptyStatusAlt)
            } else {
                NameValidationResult(input, CorrectStatusAlt)
            }
            val status: FieldValue = newNameValidation.status
            // A correct status becomes no error, and any other status is stored as the error
            // itself.
            val nameError = if (status == CorrectStatusAlt) null else status
            _uiState.update { it.copy(nameError = nameError) }

            // This runs after nameError is stored, so the result reflects the checked name. It
            // uses whatever birthday and email hold at that moment.
            refreshSubmitEnabled()
        }
        // The three coroutines run on their own, and this code does not set their order.
        viewModelScope.launch {
            syncBirthday(
                uiState = _uiState,
                initialBirthdayText = initialBirthday,
                formatBirthdayUseCase = formatBirthdayUseCase,
            )
        }
        viewModelScope.launch {
            syncEmail(
                uiState = _uiState,
                initialEmail = initialEmail,
            )
        }
    }

    val errorHandler = EmptyPlaceholder()

    // 全項目が有効で、かつ初期値から変更がある場合のみ保存ボタンを有効にする
    fun refreshSubmitEnabled() {
        val currentState = _uiState.value
        // Each field must be non-empty and have no error, and one failing field disables saving.
        val isValid = currentState.name.length > 0 && currentState.nameError == null &&
            currentState.birthday.text.length > 0 && currentState.birthdayError == null &&
            currentState.email.length > 0 && currentState.emailError == null
        // For example, if the name changes from "A" to "B" while birthday and email match their
        // starting values, isChanged is true. A form equal to its starting values keeps saving off
        // even when it is valid.
        val isChanged = !(currentState.name == initialName &&
            currentState.birthday.text == initialBirthday &&
            currentState.email == initialEmail)
        _uiState.update { it.copy(enableSaveButton = isValid && isChanged) }
    }
}
