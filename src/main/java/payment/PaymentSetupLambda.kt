/*
 * Confirms a Stripe setup intent for the card params on the use case's dispatcher and acts on its
 * status. Success saves the payment method id in a new view model coroutine, and a required action
 * stores that id and asks the screen to launch the action. Any other status, or a failed
 * confirmation, shows the card error.
 */
package payment

import androidx.lifecycle.viewModelScope
import app.ride.ConfirmSetupIntentLambda
import com.stripe.android.model.PaymentMethodCreateParams
import com.stripe.android.model.SetupIntent
import com.stripe.android.model.StripeIntent
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sc.luup.luup_android.R

class PaymentSetupLambda(
    private val viewModel: CreditCardViewModel,
    private val params: PaymentMethodCreateParams,
    private val clientSecretInput: String
) {

    suspend operator fun invoke() {
        val updateUseCase = viewModel.updateCreditCardUseCase

        val intentResult = runCatching {
            withContext(updateUseCase.dispatcher) {
                ConfirmSetupIntentLambda(params, clientSecretInput, updateUseCase).invoke()
            }
        }

        // handleIntent returns Unit, so the run branch runs only when getOrNull gives null.
        intentResult.getOrNull()?.let {
            handleIntent(it)
        } ?: run {
            val error = intentResult.exceptionOrNull()
            viewModel.emitErrorAndLog(R.string.card_error, error)
        }
    }

    private suspend fun handleIntent(intent: SetupIntent) {
        when (intent.status) {
            StripeIntent.Status.Succeeded -> {
                intent.paymentMethodId
                    ?.let { token ->
                        viewModel.viewModelScope.launch {
                            ProgressResetLambda(viewModel, token).invoke()
                        }
                    }
            }
            StripeIntent.Status.RequiresAction -> {
                viewModel.pendingPaymentMethodId = intent.paymentMethodId
                intent.clientSecret?.let { secret ->
                    val event = StartPaymentLauncher(secret)
                    viewModel.channel.send(event)
                }
            }
            else -> {
                viewModel.emitErrorAndLog(R.string.card_error)
            }
        }
    }
}
