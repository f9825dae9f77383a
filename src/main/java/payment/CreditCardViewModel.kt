/*
 * Keeps the card form state and its events: recordInputs stores field text and logs an autofill
 * event, updateValidity sets the CVC error flag and then recomputes submit, and emitErrorAndLog
 * marks the form ERROR and shows a dialog. The setup lambdas in this package use its use cases,
 * pendingPaymentMethodId and channel.
 */
package payment

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import analytics.events.ImpDialogEvent
import app.api.GetUserUseCase
import app.api.LockDeviceUseCase
import app.cardform.CardFormStatus
import app.dialog2.toUiState
import app.ekyc.flow.MixedTaskHolder
import app.logging.Logger2
import app.ride.RepositoryDependencies
import app.snackbar.SnackbarScheduler
import app.ui.dialog.DialogHost
import app.ui4.AdaptiveString
import com.stripe.android.model.CardBrand
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import sc.luup.luup_android.R

class CreditCardViewModel(
    val createClientSecretUseCase: RepositoryDependencies,
    val updateCreditCardUseCase: LockDeviceUseCase,
    val savePaymentMethodIdUseCase: MixedTaskHolder,
    val snackbarScheduler: SnackbarScheduler,
    val eventManager: CameraStatus
) : ViewModel() {

    /**
     * Holds the payment method id of a setup intent that still requires action; it stays null
     * until then.
     */
    var pendingPaymentMethodId: String? = null

    /**
     * With default capacity, send suspends until eventFlow is collected, and each event reaches
     * only one collector.
     */
    val channel = Channel<Any>()

    val eventFlow = channel.receiveAsFlow()

    val cardFormState = CaptureSession()

    /**
     * This is the same object as cardFormState, not a copy.
     */
    val cardFormStateCopy = cardFormState

    val autofillTracker = GetUserUseCase()

    val errorReporter = DialogHost()

    fun recordInputs(
        cardNumber: String? = null,
        expiry: String? = null,
        cvc: String? = null
    ) {
        cardNumber?.let {
            autofillTracker.cardNumberInput.onChange(it, cardFormState.getSdkVersion())
            cardFormState.configProvider.value = it
        }

        expiry?.let {
            autofillTracker.expiryInput.onChange(it, cardFormState.fileReader.value)
            cardFormState.fileReader.value = it
        }

        cvc?.let {
            autofillTracker.cvcInput.onChange(it, cardFormState.sessionComponent.value)
            cardFormState.sessionComponent.value = it
        }

        // Inputs updated within 50 ms of the most recent one
        val latestUpdate = autofillTracker.inputs.maxOf { it.updatedAt }
        // Example: if the latest input was updated at 1000, one updated at 960 counts and one at
        // 940 does not; maxOf throws if inputs is empty.
        val recentInputs = autofillTracker.inputs.filter { latestUpdate - it.updatedAt < 50L }

        // The event is logged only when exactly two inputs fall in that window and at least one of
        // them was autofilled.
        if (recentInputs.any { it.isAutofilled } && recentInputs.size == 2) {
            eventManager.events().log(ImpDialogEvent("did_autofill_from_google_wallet"))
        }
    }

    fun updateValidity(
        cvcNumber: String = cardFormState.sessionComponent.value,
        cardNumber: String = cardFormState.getSdkVersion().replace(" ", "")
    ) {
        if (cvcNumber.isNotBlank()) {
            val cardBrand = CardBrand.fromCardNumber(cardNumber)

            // For an unknown brand, a non-blank CVC leaves the error flag as it was.
            if (cardBrand != CardBrand.Unknown) {
                cardFormState.files.value = !cardBrand.isValidCvc(cvcNumber)
            }

            // AmericanExpress overrides the brand check: "123" sets the flag and "1234" clears it.
            if (cardBrand == CardBrand.AmericanExpress) {
                cardFormState.files.value = cvcNumber.length != 4
            }
        } else {
            cardFormState.files.value = false
        }

        updateSubmitEnabled()
    }

    suspend fun emitErrorAndLog(
        @StringRes messageResId: Int = R.string.unknown_error,
        e: Throwable? = null
    ) {
        cardFormState.owner.value = CardFormStatus.ERROR

        e?.let {
            Logger2.d(it)
        }

        val message = AdaptiveString(messageResId)

        // showDialog runs even when e is null, using the given message.
        val uiState = e.toUiState(message = message)

        errorReporter.showDialog(uiState)
    }

    fun updateSubmitEnabled() {
        val conditions = listOf(
            cardFormState.getFlashEnabled() == false,
            cardFormState.getTorchEnabled() == false,
            cardFormState.getAutoCaptureEnabled() == false,
            cardFormState.getSdkVersion().isNotBlank(),
            cardFormState.fileReader.value.isNotBlank(),
            cardFormState.sessionComponent.value.isNotBlank()
        )

        // This is true only when all three getters return false and the three text values are
        // non-blank.
        cardFormState.timeoutHandler.value = conditions.all { it }
    }
}
