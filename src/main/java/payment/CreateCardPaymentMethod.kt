/*
 * Coroutine body that marks the card form as in process and fetches a client secret for the
 * current user. It then builds Stripe card params from the form and launches ConfirmPayment with
 * them and the secret in a separate viewModelScope coroutine.
 */
package payment

import androidx.lifecycle.viewModelScope
import app.cardform.CardSubmitState
import com.stripe.android.model.CardParams
import com.stripe.android.model.PaymentMethodCreateParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CreateCardPaymentMethod(
    private val viewModel: CreditCardViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.cardFormState.status.value = CardSubmitState.IN_PROCESS
        // Failures from userId() are caught here too, so both lookup steps report through
        // emitErrorAndLog.
        val result = runCatching {
            val id = viewModel.userIdProvider.userId()
            viewModel.createClientSecretUseCase.createClientSecret(id)
        }
        val orNull = result.getOrNull()
        if (orNull != null) {
            val cardFormState = viewModel.cardFormState
            // A missing expiry month or year becomes 0 rather than failing here.
            val expiryMonth = cardFormState.expiryMonth.value ?: 0
            val expiryYear = cardFormState.expiryYear.value ?: 0
            val number = cardFormState.cardNumber()
            val cvc = cardFormState.cvc.value
            val cardParams = CardParams(number, expiryMonth, expiryYear, cvc)
            val createCard = PaymentMethodCreateParams.Companion.createCard(cardParams)

            // A new coroutine, so this body returns without waiting for confirmation.
            viewModel.viewModelScope.launch(block = ConfirmPayment(viewModel, createCard, orNull))
        }

        val throwable = result.exceptionOrNull()
        if (throwable != null) {
            viewModel.emitErrorAndLog(2131887421, throwable)
        }
    }
}
