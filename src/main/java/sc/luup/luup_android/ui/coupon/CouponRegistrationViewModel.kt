/*
 * Drives a coupon code entry screen: it keeps the typed code and a progress state in one mutable
 * UI state object, and holds a single Compose dialog state. registerCoupon sends the code through
 * the register use case. On success it clears the input, notifies the listener and reserves a
 * snackbar; on failure it sets ERROR and opens either a confirmation dialog or a general error
 * dialog. Accepting the confirmation dialog makes DialogActionHandler send the same code again
 * with confirmation true, so a registration can take two passes.
 */
package sc.luup.luup_android.ui.coupon

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import sc.luup.luup_android.core.entity.CouponRegisterConfirmationException
import sc.luup.luup_android.core.entity.FirebaseFunctionsCommonException
import sc.luup.luup_android.core.entity.analytics.RegisterCouponEvent
import sc.luup.luup_android.ui.common.compose.dialog.GeneralErrorDialogUiState
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogPurposeType
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogUiState
import sc.luup.luup_android.ui.coupon.compose.CouponRegistrationUiState
import sc.luup.luup_android.ui.coupon.compose.MutableCouponRegistrationUiState
import sc.luup.luup_android.ui.coupon.compose.dialog.CouponConfirmationDialogUiState
import sc.luup.luup_android.ui.coupon.compose.dialog.CouponInteractionListener
import sc.luup.luup_android.ui.coupon.compose.snackbar.CouponRegisteredSnackbarUiState
import sc.luup.luup_android.ui.snackbar.SnackbarScheduler
import sc.luup.luup_android.usecase.RegisterCouponUseCase
import timber.log.Timber

@HiltViewModel
class CouponRegistrationViewModel @Inject constructor(
    /* Dependencies */
    private val registerCouponUseCase: RegisterCouponUseCase,
    private val snackbarScheduler: SnackbarScheduler,
) : ViewModel() {
    /* ComposableCouponRegistrationView */
    var couponInteractionListener: CouponInteractionListener? = null
    /**
     * Only this class holds the mutable type; the UI sees it as CouponRegistrationUiState, so the
     * setters stay here.
     */
    private val _uiState = MutableCouponRegistrationUiState()
    val uiState: CouponRegistrationUiState = _uiState

    /* ComposableLuupDialog */
    private var _dialogUiState by mutableStateOf<LuupDialogUiState?>(null)
    val dialogUiState: LuupDialogUiState? get() = _dialogUiState
    /**
     * Only one dialog can be up at a time, because each show call replaces whatever dialog state
     * was set before.
     */
    inner class DialogPresenter {
        fun showConfirmationDialog(title: String?, message: String?) {
            _dialogUiState = CouponConfirmationDialogUiState.of(title, message)
        }

        fun showGeneralErrorDialog(throwable: Throwable) {
            _dialogUiState = GeneralErrorDialogUiState.of(throwable)
        }
    }
    private val dialogPresenter = DialogPresenter()

    inner class DialogActionHandler {
        private fun dismissDialog() {
            _dialogUiState = null
        }

        // Any general button press closes the dialog. For the Registered purpose it tells the
        // listener before closing.
        fun onGeneralButtonClick(isChecked: Boolean, purposeType: LuupDialogPurposeType) {
            when (purposeType) {
                LuupDialogPurposeType.Coupon.Registered -> {
                    couponInteractionListener?.registeredAction()
                }
                else -> {}
            }
            dismissDialog()
        }

        fun onDismissRequest(isChecked: Boolean, purposeType: LuupDialogPurposeType) {
            // Only an isCancelable of exactly false keeps the dialog open on a dismiss request.
            if (purposeType.isCancelable == false) return
            dismissDialog()
        }

        fun onSecondaryButtonClick(isChecked: Boolean, purposeType: LuupDialogPurposeType) {
            /**
             * nothing to implement
             */
        }

        fun onPrimaryButtonClick(isChecked: Boolean, purposeType: LuupDialogPurposeType) {
            when (purposeType) {
                LuupDialogPurposeType.Coupon.Confirmation -> {
                    // The dialog is dismissed first, then the code is registered again. The code
                    // argument is left out, so its default reads inputCouponCode at this call: a
                    // typed ABC is sent again as ABC with confirmation true.
                    dismissDialog()
                    registerCoupon(confirmation = true)
                }
                else -> {}
            }
        }
    }
    val dialogActionHandler = DialogActionHandler()

    /* Methods */
    fun registerCoupon(
        code: String? = _uiState.inputCouponCode,
        confirmation: Boolean = false,
    ) {
        // A null code starts nothing and leaves the progress state as it was. An empty string
        // still goes to the use case.
        if (code == null) return
        viewModelScope.launch {
            _uiState.setProgressState(CouponRegistrationUiState.ProgressState.IN_PROCESS)
            runCatching {
                registerCouponUseCase(
                    code,
                    confirmation,
                    RegisterCouponEvent.Type.COUPON,
                )
            }
                .onSuccess {
                    _uiState.setInputCouponCode("")
                    _uiState.setProgressState(CouponRegistrationUiState.ProgressState.COMPLETED)
                    couponInteractionListener?.registeredAction()
                    // The snackbar is not shown here. It is queued in the shared scheduler, where
                    // a consumer such as CouponListViewModel.showSnackBarIfScheduled can pick it
                    // up.
                    snackbarScheduler.reserve(SnackbarScheduler.Schedule(CouponRegisteredSnackbarUiState))
                }
                .onFailure {
                    Timber.e(it)
                    // Every branch sets ERROR, and they differ only in the dialog. The
                    // confirmation case passes the exception's title and message into a dialog
                    // that asks the user to confirm.
                    if (it is CouponRegisterConfirmationException) {
                        _uiState.setProgressState(CouponRegistrationUiState.ProgressState.ERROR)
                        dialogPresenter.showConfirmationDialog(it.title, it.message)
                    } else if (it is FirebaseFunctionsCommonException) {
                        _uiState.setProgressState(CouponRegistrationUiState.ProgressState.ERROR)
                        dialogPresenter.showGeneralErrorDialog(it)
                    } else {
                        _uiState.setProgressState(CouponRegistrationUiState.ProgressState.ERROR)
                        // A failure of any other type builds the error dialog from a new Throwable
                        // instead of the caught one, which is only logged above.
                        dialogPresenter.showGeneralErrorDialog(Throwable())
                    }
                }
        }
    }

    fun updateCouponCode(couponCode: String) {
        _uiState.setInputCouponCode(couponCode)
    }
}
