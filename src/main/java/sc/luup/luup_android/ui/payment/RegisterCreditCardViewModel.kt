/*
 * Drives card registration. submit first gets a client secret for the entered card number.
 * updateCreditCard then builds Stripe card params from the UI state and confirms them with that
 * secret; a succeeded intent saves its payment method id at once, while one that requires action
 * stores the id and emits the secret on paymentLauncherTrigger so the screen can run
 * authentication, whose outcome comes back through onPaymentResult. Saving the id marks progress
 * complete and a second later emits the screen type on registrationCouponTrigger. Failures set the
 * error state and open a dialog, and the validation methods set per-field error flags and
 * recompute enableStartButton.
 */
package sc.luup.luup_android.ui.payment

import androidx.annotation.StringRes
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.stripe.android.model.CardBrand
import com.stripe.android.model.CardParams
import com.stripe.android.model.PaymentMethodCreateParams
import com.stripe.android.model.StripeIntent
import com.stripe.android.payments.paymentlauncher.PaymentResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import sc.luup.luup_android.R
import sc.luup.luup_android.core.entity.NotSupportedCardBrandException
import sc.luup.luup_android.coroutine.LogService
import sc.luup.luup_android.ui.common.compose.AdaptiveString
import sc.luup.luup_android.ui.common.compose.LuupGeneralThrowable
import sc.luup.luup_android.ui.common.compose.dialog.GeneralErrorDialogUiState
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogUiState
import sc.luup.luup_android.ui.payment.compose.MutableRegisterCreditCardUiState
import sc.luup.luup_android.ui.payment.compose.RegisterCreditCardUiState
import sc.luup.luup_android.use_case.CreateClientSecretUseCase
import sc.luup.luup_android.use_case.SavePaymentMethodIdUseCase
import sc.luup.luup_android.use_case.UpdateCreditCardUseCase
import timber.log.Timber

@HiltViewModel
class RegisterCreditCardViewModel @Inject constructor(
    private val createClientSecretUseCase: CreateClientSecretUseCase,
    private val updateCreditCardUseCase: UpdateCreditCardUseCase,
    private val savePaymentMethodIdUseCase: SavePaymentMethodIdUseCase,
    val logService: LogService,
) : ViewModel() {
    /**
     * The same object is exposed read-only as uiState, so every write here is visible through
     * uiState.
     */
    private val _uiState = MutableRegisterCreditCardUiState()
    val uiState: RegisterCreditCardUiState = _uiState

    /**
     * Held in Compose state, so a composable reading dialogUiState recomposes when a dialog is
     * shown or cleared.
     */
    private var _dialogUiState: LuupDialogUiState? by mutableStateOf(null)

    /**
     * Stays null until the payment method id is saved, then carries the current screen type.
     */
    private val _registrationCouponTrigger = MutableStateFlow<RegisterCreditCardUiState.ScreenType?>(null)
    val registrationCouponTrigger = _registrationCouponTrigger.asStateFlow()

    /**
     * Holds a client secret waiting to be launched; since a StateFlow skips equal values,
     * resetting it to null lets a later identical secret emit again.
     */
    private val _paymentLauncherTrigger = MutableStateFlow<String?>(null)
    val paymentLauncherTrigger = _paymentLauncherTrigger.asStateFlow()

    private val dialogPresenter: DialogPresenter = DialogPresenter()

    val dialogUiState: LuupDialogUiState? get() = _dialogUiState
    val dialogActionHandler = DialogActionHandler()

    /**
     * Written only when the intent requires action, and read back in onPaymentResult once
     * authentication completes.
     */
    private var paymentMethodId: String? = null

    // Save failure helper function
    internal fun onFailureHandling(@StringRes defaultMessage: Int, throwable: Throwable? = null) {
        // Progress is set to ERROR before the dialog is built, and logging happens only when a
        // throwable is given.
        _uiState.progressState = RegisterCreditCardUiState.ProgressState.ERROR
        throwable?.let { Timber.e(it) }
        dialogPresenter.show(throwable, defaultMessage)
    }

    // Update Credit Card to Stripe
    private fun updateCreditCard(clientSecret: String) {
        // An unset month or year becomes 0 in CardParams rather than being rejected here.
        val paymentMethodCreateParams: PaymentMethodCreateParams = with(uiState) {
            PaymentMethodCreateParams.createCard(
                CardParams(
                    number = inputCardNumber,
                    expMonth = inputExpiryMonth ?: 0,
                    expYear = inputExpiryYear ?: 0,
                    cvc = inputCvc,
                ),
            )
        }
        viewModelScope.launch {
            runCatching {
                updateCreditCardUseCase.invoke(
                    paymentMethodCreateParams,
                    clientSecret,
                )
            }.onSuccess { intent ->
                when (intent.status) {
                    // If the succeeded intent carries no payment method id, nothing further is
                    // done and progress stays IN_PROCESS.
                    StripeIntent.Status.Succeeded -> intent.paymentMethodId?.let {
                        updatePaymentMethodId(paymentMethodId = it)
                    }
                    StripeIntent.Status.RequiresAction -> {
                        // Stored so that onPaymentResult can save it after the launcher reports
                        // completion.
                        paymentMethodId = intent.paymentMethodId
                        intent.clientSecret?.let {
                            _paymentLauncherTrigger.value = it
                        }
                    }
                    else -> onFailureHandling(R.string.save_card_register_card_failure)
                }
            }.onFailure { throwable ->
                onFailureHandling(R.string.save_card_register_card_failure, throwable)
            }
        }
    }

    // Save paymentMethodId
    internal fun updatePaymentMethodId(paymentMethodId: String) {
        viewModelScope.launch {
            runCatching {
                savePaymentMethodIdUseCase.invoke(
                    paymentMethodId,
                )
            }.onSuccess {
                // COMPLETE is set first and the one-second delay gives the screen time to show it
                // before the trigger fires.
                _uiState.progressState = RegisterCreditCardUiState.ProgressState.COMPLETE
                delay(1000)
                _registrationCouponTrigger.value = uiState.screenType
            }.onFailure { throwable ->
                onFailureHandling(R.string.save_card_register_card_failure, throwable)
            }
        }
    }

    // Valid all
    private fun validAll() {
        // The button is enabled only if all three error flags equal false and all three inputs are
        // non-blank, e.g. a valid card number with a blank expiry date gives false.
        _uiState.enableStartButton = listOf(
            _uiState.inputCardNumberError == false,
            _uiState.inputExpiryDateError == false,
            _uiState.inputCvcError == false,
            _uiState.inputCardNumber.isNotBlank(),
            _uiState.inputExpiryDate.isNotBlank(),
            _uiState.inputCvc.isNotBlank(),
        ).all { it }
    }

    fun onPaymentResult(paymentResult: PaymentResult) {
        Timber.d("[RegisterCreditCard] onPaymentResult | paymentResult: $paymentResult")
        viewModelScope.launch {
            when (paymentResult) {
                is PaymentResult.Completed -> {
                    // Success. handling with paymentMethodId
                    if (paymentMethodId.isNullOrEmpty()) {
                        onFailureHandling(R.string.save_card_register_card_failure)
                    } else {
                        updatePaymentMethodId(paymentMethodId!!)
                    }
                }
                is PaymentResult.Canceled -> {
                    // Failure With Message
                    onFailureHandling(R.string.save_card_register_card_failure)
                }
                is PaymentResult.Failed -> {
                    // Failure With Exception
                    onFailureHandling(R.string.save_card_register_card_failure, paymentResult.throwable)
                }
            }
        }
    }

    fun resetPaymentLauncherTrigger() {
        _paymentLauncherTrigger.value = null
    }

    // Start
    fun submit() {
        viewModelScope.launch {
            // Set before the network call so the screen shows progress while the secret is
            // fetched.
            _uiState.progressState = RegisterCreditCardUiState.ProgressState.IN_PROCESS

            runCatching {
                // Only the card number is sent here; expiry and CVC are used later in
                // updateCreditCard.
                createClientSecretUseCase.invoke(
                    cardNumber = uiState.inputCardNumber,
                )
            }.onSuccess { clientSecret ->
                updateCreditCard(clientSecret)
            }.onFailure { throwable ->
                onFailureHandling(R.string.save_card_get_user_info_failure, throwable)
            }
        }
    }

    /**
     * Each parameter defaults to the current value, so a caller can change one field and keep the
     * others.
     */
    fun updateCardInfo(
        cardNumber: String = uiState.inputCardNumber,
        expireDate: String = uiState.inputExpiryDate,
        cvcNumber: String = uiState.inputCvc,
    ) {
        _uiState.inputCardNumber = cardNumber
        _uiState.inputExpiryDate = expireDate
        _uiState.inputCvc = cvcNumber
    }

    /**
     * The numeric month and year are kept apart from the text expiry date and are what CardParams
     * receives.
     */
    fun updateExpiryMonth(month: Int?) {
        _uiState.inputExpiryMonth = month
    }

    fun updateExpiryYear(year: Int?) {
        _uiState.inputExpiryYear = year
    }

    fun updateScreenType(screenType: RegisterCreditCardUiState.ScreenType) {
        _uiState.screenType = screenType
    }

    fun validCardNumber(
        cardNumber: String = uiState.inputCardNumber,
        isCardNumberValid: Boolean = false,
    ) {
        // A blank number clears both the card and CVC errors, so an empty field is never flagged.
        if (cardNumber.isNotBlank()) {
            _uiState.inputCardNumberError = !isCardNumberValid
            // The CVC rule depends on the card brand, so the CVC is rechecked whenever the number
            // changes.
            validCvc(cardNumber = cardNumber)
        } else {
            _uiState.inputCardNumberError = false
            _uiState.inputCvcError = false
        }
        validAll()
    }

    fun validCvc(
        cvcNumber: String = uiState.inputCvc,
        cardNumber: String = uiState.inputCardNumber.replace(" ", ""),
    ) {
        if (cvcNumber.isNotBlank()) {
            // An Unknown brand leaves the previous CVC error flag as it was.
            val cardBrand = CardBrand.fromCardNumber(cardNumber)
            if (CardBrand.Unknown != cardBrand) {
                _uiState.inputCvcError = !cardBrand.isValidCvc(cvcNumber)
            }
            // For American Express this overrides the brand check with an exact length of 4, e.g.
            // "123" sets the error to true.
            if (CardBrand.AmericanExpress == cardBrand) {
                _uiState.inputCvcError = cvcNumber.length != 4
            }
        } else {
            _uiState.inputCvcError = false
        }
        validAll()
    }

    fun validDateValid(
        expiryDate: String = uiState.inputExpiryDate,
        isDateValid: Boolean = false,
    ) {
        if (expiryDate.isNotBlank()) {
            // The validity comes from the caller; since it defaults to false, a non-blank date
            // passed without a flag is marked as an error.
            _uiState.inputExpiryDateError = !isDateValid
        } else {
            _uiState.inputExpiryDateError = false
        }
        validAll()
    }

    inner class DialogPresenter {
        fun show(throwable: Throwable?, @StringRes defaultMessage: Int) {
            // A NotSupportedCardBrandException is passed on as is; anything else is wrapped with
            // the common error title and the throwable's message, or the default string when there
            // is no throwable or message.
            val notSupportedCardBrand = if (throwable is NotSupportedCardBrandException) {
                throwable
            } else {
                LuupGeneralThrowable(
                    title = AdaptiveString(R.string.common_error_title),
                    body = throwable?.message?.let { throwableMessage ->
                        AdaptiveString(throwableMessage)
                    } ?: AdaptiveString(defaultMessage),
                )
            }
            _dialogUiState = GeneralErrorDialogUiState.of(
                throwable = notSupportedCardBrand,
            )
        }
    }

    inner class DialogActionHandler {
        /**
         * Dismissing and pressing the button both just clear the dialog state, which hides the
         * dialog.
         */
        fun onDismissRequest() {
            _dialogUiState = null
        }

        fun onGeneralButtonClick() {
            _dialogUiState = null
        }
    }
}
