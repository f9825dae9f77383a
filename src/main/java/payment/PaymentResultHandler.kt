/*
 * Coroutine body that routes a Stripe PaymentResult. A completion with a pending payment method ID
 * launches SavePaymentMethod. Any other completion, or a cancellation, calls updateSubmitEnabled
 * with null, and a failure passes its throwable wrapped in PaymentLauncherResultFailedException.
 */
package payment

import androidx.lifecycle.viewModelScope
import com.stripe.android.payments.paymentlauncher.PaymentResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import sc.luup.luup_android.core.entity.PaymentLauncherResultFailedException

class PaymentResultHandler(
    private val result: PaymentResult,
    private val viewModel: CreditCardViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val paymentResult = result
        if (paymentResult is PaymentResult.Completed) {
            val id = viewModel.pendingPaymentMethodId

            // A null or empty ID both take the else branch.
            if (id?.isNotEmpty() == true) {
                val id2 = viewModel.pendingPaymentMethodId!!
                viewModel.viewModelScope.launch(block = SavePaymentMethod(viewModel, id2))
            } else {
                // Passes null, where the Failed branch passes the wrapped exception.
                viewModel.updateSubmitEnabled(null)
            }
        } else if (paymentResult is PaymentResult.Canceled) {
            viewModel.updateSubmitEnabled(null)
        } else if (paymentResult is PaymentResult.Failed) {
            val throwable = paymentResult.throwable
            val paymentLauncherResultFailedException =
                PaymentLauncherResultFailedException(throwable)
            viewModel.updateSubmitEnabled(paymentLauncherResultFailedException)
        }
    }
}
