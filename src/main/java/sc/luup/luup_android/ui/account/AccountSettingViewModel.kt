/*
 * Backs the account settings screen. It loads the user and a remote-config flag into a shared UI
 * state object, fetches an issue token and logs out, and reports results through LiveData events
 * and a Compose dialog state. Each async action runs in viewModelScope, sets progress to
 * IN_PROCESS, runs its use case inside runCatching, sends any failure to errorHandling, and then
 * sets MAIN. The dialog presenter and the action handler share _dialogUiState: the presenter fills
 * it and the handler clears it.
 */
package sc.luup.luup_android.ui.account

import androidx.annotation.StringRes
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import sc.luup.luup_android.R
import sc.luup.luup_android.core.entity.AuthException
import sc.luup.luup_android.core.entity.DocumentDuplicateException
import sc.luup.luup_android.ui.account.compose.AccountSettingUiState
import sc.luup.luup_android.ui.account.compose.MutableAccountSettingUiState
import sc.luup.luup_android.ui.common.activity.LaunchedFrom
import sc.luup.luup_android.ui.common.compose.AdaptiveString
import sc.luup.luup_android.ui.common.compose.dialog.GeneralErrorDialogUiState
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogPurposeType
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogUiState
import sc.luup.luup_android.use_case.GetIssueTokenUseCase
import sc.luup.luup_android.use_case.GetRemoteConfigUseCase
import sc.luup.luup_android.use_case.GetUserUseCase
import sc.luup.luup_android.use_case.LogoutUseCase
import sc.luup.luup_android.util.SingleLiveEvent
import timber.log.Timber

@HiltViewModel
class AccountSettingViewModel @Inject constructor(
    val remoteConfig: GetRemoteConfigUseCase, private val getUserUseCase: GetUserUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val getIssueTokenUseCase: GetIssueTokenUseCase
) : ViewModel() {
    /**
     * This is a plain MutableLiveData, unlike the other two events, so it keeps its Unit and gives
     * it again to each new observer.
     */
    private val _logoutEvent = MutableLiveData<Unit>()
    val logoutEvent: LiveData<Unit> = _logoutEvent
    /**
     * Carries a string resource id, which errorHandling sets on every failure.
     */
    private val _errorMessageEvent = SingleLiveEvent<Int>()
    val errorMessageEvent: LiveData<Int> = _errorMessageEvent
    /**
     * Gets the token string only when getToken succeeds.
     */
    private val _loadIssueTokenEvent = SingleLiveEvent<String>()
    val loadIssueTokenEvent: LiveData<String> = _loadIssueTokenEvent

    /**
     * Holds a single MutableAccountSettingUiState instance. This class assigns its fields in place
     * and never replaces the flow's value, so the flow itself emits no new object when those
     * fields change.
     */
    private val _uiState =
        MutableStateFlow(MutableAccountSettingUiState())
    val uiState: StateFlow<MutableAccountSettingUiState> = _uiState.asStateFlow()

    /**
     * A null value means no dialog is shown. Setting a new value replaces whatever dialog was up.
     */
    private val _dialogUiState = mutableStateOf<LuupDialogUiState?>(null)
    val dialogUiState: LuupDialogUiState?
        get() = _dialogUiState.value

    /**
     * These are inner classes, so both presenter and handler read and write this ViewModel's
     * _dialogUiState.
     */
    val dialogPresenter = DialogPresenter()
    val dialogActionHandler = DialogActionHandler()

    inner class DialogPresenter {

        fun showGeneralErrorDialog(@StringRes message: Int) {
            // A new Throwable carries no details here, so the dialog relies on the given string
            // resource as its default message.
            _dialogUiState.value = GeneralErrorDialogUiState.of(
                Throwable(),
                defaultMessage = AdaptiveString(message)
            )
        }
    }

    inner class DialogActionHandler {

        private fun dismissDialog() {
            _dialogUiState.value = null
        }

        fun onDismissRequest(
            isChecked: Boolean,
            purposeType: LuupDialogPurposeType,
        ) {
            // Back presses and outside taps are ignored for purposes that are not cancelable, and
            // the dialog stays visible.
            if (!purposeType.isCancelable) return
            dismissDialog()
        }

        fun onGeneralButtonClick(
            isChecked: Boolean,
            purposeType: LuupDialogPurposeType,
        ) {
            dismissDialog()
        }

        /**
         * Does nothing, and neither parameter is read.
         */
        fun onSecondaryButtonClick(
            isChecked: Boolean,
            purposeType: LuupDialogPurposeType,
        ) {
        }

        /**
         * Does nothing, and neither parameter is read.
         */
        fun onPrimaryButtonClick(
            isChecked: Boolean,
            purposeType: LuupDialogPurposeType,
        ) {
        }
    }

    /**
     * All three branches log the error and post the same common_error_message, so the screen shows
     * one message whatever the error type.
     */
    private fun errorHandling(error: Throwable) {
        when (error) {
            is AuthException, is DocumentDuplicateException -> {
                Timber.e(error)
                _errorMessageEvent.value = R.string.common_error_message
            }

            is RuntimeException -> {
                Timber.e(error)
                _errorMessageEvent.value = R.string.common_error_message
            }

            else -> {
                Timber.e(error)
                _errorMessageEvent.value = R.string.common_error_message
            }
        }
    }

    fun getData() {

        viewModelScope.launch {
            _uiState.value.progressState = AccountSettingUiState.ProgressState.IN_PROCESS
            runCatching { getUserUseCase() }
                .onSuccess {
                    // On failure the user field keeps its previous value.
                    _uiState.value.user = it
                }
                .onFailure { errorHandling(it) }

            // This runs after the user call whether that call succeeded or failed, so the flag is
            // refreshed in both cases.
            _uiState.value.displayMachiPass = shouldDisplayMachipass

            // Progress returns to MAIN after both success and failure, because runCatching keeps
            // the exception from skipping this line.
            _uiState.value.progressState = AccountSettingUiState.ProgressState.MAIN
        }
    }

    fun getToken() {
        viewModelScope.launch {
            _uiState.value.progressState = AccountSettingUiState.ProgressState.IN_PROCESS
            runCatching { getIssueTokenUseCase() }
                .onSuccess {
                    _loadIssueTokenEvent.value = it
                }.onFailure { errorHandling(it) }
            // Reached on both outcomes, so the spinner clears even when no token arrives.
            _uiState.value.progressState = AccountSettingUiState.ProgressState.MAIN
        }
    }

    fun logout() {
        viewModelScope.launch {
            _uiState.value.progressState = AccountSettingUiState.ProgressState.IN_PROCESS
            // On failure no logout event fires, and only the error message is posted.
            runCatching { logoutUseCase() }
                .onSuccess {
                    _logoutEvent.value = Unit
                }
                .onFailure { errorHandling(it) }
            _uiState.value.progressState = AccountSettingUiState.ProgressState.MAIN
        }
    }

    fun updateLaunchedFrom(
        launchedFrom: LaunchedFrom,
    ) {
        // Updates the state synchronously and leaves the progress state unchanged.
        _uiState.value.launchedFrom = launchedFrom
    }

    /**
     * True only when the first external system named exactly "machiPass" is displayable. It is
     * false when no system has that name.
     */
    private val shouldDisplayMachipass: Boolean
        get() =
            remoteConfig.getExternalSystems().find { it.name == "machiPass" }?.displayable
                ?: false
}
