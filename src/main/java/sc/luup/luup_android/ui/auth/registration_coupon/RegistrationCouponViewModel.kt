/*
 * Drives the coupon step of sign-up. The screen passes typed text to updateCouponCode, calls
 * submit or skip, and collects one-shot effects from the shared flow to navigate or react to the
 * result. Registration runs in viewModelScope, which sets progressState before the use case call
 * and resets it afterwards, then emits either success or a failure that carries the throwable.
 * Dialogs live in a single nullable Compose state slot: the inner DialogPresenter fills it, and
 * DialogActionHandler clears it or resubmits with confirmation. Map navigation needs the host to
 * assign the listener first.
 */
package sc.luup.luup_android.ui.auth.registration_coupon

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import sc.luup.luup_android.core.entity.analytics.RegisterCouponEvent
import sc.luup.luup_android.core.entity.analytics.TapSkipSigninCouponEvent
import sc.luup.luup_android.coroutine.LogService
import sc.luup.luup_android.ui.auth.compose.registration_coupon.MutableRegistrationCouponUiState
import sc.luup.luup_android.ui.auth.compose.registration_coupon.RegistrationCouponEffect
import sc.luup.luup_android.ui.auth.compose.registration_coupon.RegistrationCouponUiState
import sc.luup.luup_android.ui.auth.compose.registration_coupon.dialog.ConfirmationDialogUiState
import sc.luup.luup_android.ui.auth.compose.registration_coupon.dialog.CouponRegisteredDialogUiState
import sc.luup.luup_android.ui.auth.compose.registration_coupon.dialog.RegistrationCouponInteractionListener
import sc.luup.luup_android.ui.common.compose.AdaptiveString
import sc.luup.luup_android.ui.common.compose.dialog.GeneralErrorDialogUiState
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogPurposeType
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogUiState
import sc.luup.luup_android.usecase.RegisterCouponUseCase
import timber.log.Timber

@HiltViewModel
class RegistrationCouponViewModel @Inject constructor(
    private val registerCouponUseCase: RegisterCouponUseCase,
    private val logService: LogService
) : ViewModel() {

    /**
     * Only onGeneralButtonClick reads this; while it is null, tapping the registered dialog's
     * button neither navigates nor dismisses.
     */
    var registrationCouponInteractionListener: RegistrationCouponInteractionListener? = null

    private val _uiState = MutableRegistrationCouponUiState()
    val uiState: RegistrationCouponUiState = _uiState

    /**
     * No replay or buffer, so an effect emitted while nothing is collecting is lost rather than
     * delivered later.
     */
    private val _effect = MutableSharedFlow<RegistrationCouponEffect>()
    val effect = _effect.asSharedFlow()

    /**
     * One slot for every dialog: each show call replaces whatever is displayed, and null means no
     * dialog.
     */
    private var _dialogUiState: LuupDialogUiState? by mutableStateOf(null)
    val dialogUiState: LuupDialogUiState? get() = _dialogUiState
    val dialogPresenter = DialogPresenter()
    val dialogActionHandler = DialogActionHandler()

    fun skip() {
        logService.logEvent(TapSkipSigninCouponEvent())

        viewModelScope.launch {
            _effect.emit(RegistrationCouponEffect.RedirectNextPage)
        }
    }

    /**
     * Callers start with confirmation false; only the confirmation dialog's primary button
     * resubmits the same code with true.
     */
    fun submit(confirmation: Boolean = false) {
        viewModelScope.launch {
            _uiState.progressState = RegistrationCouponUiState.ProgressState.IN_PROCESS

            runCatching {
                registerCouponUseCase(
                    couponCode = _uiState.inputCouponCode,
                    confirmation = confirmation,
                    type = RegisterCouponEvent.Type.REGISTRATION
                )
            }
                .onSuccess {
                    _effect.emit(RegistrationCouponEffect.SuccessRegisterCoupon)
                }
                .onFailure {
                    Timber.e(it)
                    _effect.emit(RegistrationCouponEffect.FailureRegisterCoupon(it))
                }

            // This runs after either outcome because runCatching turns the failure into a value
            // instead of letting it escape the coroutine.
            _uiState.progressState = RegistrationCouponUiState.ProgressState.COMPLETE
        }
    }

    fun updateCouponCode(couponCode: String) {
        _uiState.inputCouponCode = couponCode
        // Only whitespace keeps the button disabled, so " A1 " enables it and is submitted
        // untrimmed.
        _uiState.enableSubmitButton = couponCode.isNotBlank()
    }

    inner class DialogPresenter {
        fun showConfirmationDialog(title: String?, message: String?) {
            _dialogUiState = ConfirmationDialogUiState.of(title, message)
        }

        fun showCouponRegisteredDialog() {
            _dialogUiState = CouponRegisteredDialogUiState()
        }

        /**
         * The defaults let a caller show a generic error with no arguments, and null title or
         * message are handed on as the fallback texts.
         */
        fun showGeneralErrorDialog(
            throwable: Throwable = Throwable(),
            title: AdaptiveString? = null,
            message: AdaptiveString? = null
        ) {
            _dialogUiState = GeneralErrorDialogUiState.of(
                throwable = throwable,
                defaultTitle = title,
                defaultMessage = message
            )
        }
    }

    inner class DialogActionHandler {
        private fun dismissDialog() {
            _dialogUiState = null
        }

        fun onSecondaryButtonClick(isChecked: Boolean, purposeType: LuupDialogPurposeType) {}

        fun onPrimaryButtonClick(isChecked: Boolean, purposeType: LuupDialogPurposeType) {
            // Resubmitting does not clear the slot, so the confirmation dialog stays until a later
            // show call replaces it.
            if (purposeType == LuupDialogPurposeType.RegistrationCoupon.Confirmation) {
                submit(confirmation = true)
            } else {
                dismissDialog()
            }
        }

        fun onGeneralButtonClick(isChecked: Boolean, purposeType: LuupDialogPurposeType) {
            if (purposeType == LuupDialogPurposeType.RegistrationCoupon.CouponRegistered) {
                registrationCouponInteractionListener?.goToMap()
            } else {
                dismissDialog()
            }
        }

        fun onDismissRequest(isChecked: Boolean, purposeType: LuupDialogPurposeType) {
            // Non-cancelable dialogs ignore back presses and outside taps, so only their buttons
            // can close them.
            if (!purposeType.isCancelable) {
                return
            }
            dismissDialog()
        }
    }

}
