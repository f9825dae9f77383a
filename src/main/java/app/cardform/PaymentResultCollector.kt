/*
 * Collects the view model's event flow while the calling coroutine lives, acting on three result
 * events and ignoring the rest. Stripe events send their client secret to the launcher's
 * next-action handling. Vault events send the card to the saved-card vault with the setup actions'
 * auth listener. Submit events pass their fields to submitCard.
 */
package app.cardform

import com.stripe.android.payments.paymentlauncher.PaymentLauncher
import payment.CreditCardViewModel

suspend fun PaymentResultCollector(
    viewModel: CreditCardViewModel,
    paymentLauncher: PaymentLauncher,
    setupActions: CreditCardSetupActions
) {
    // collect suspends until the flow ends or the coroutine is cancelled, so this call does not
    // return while listening.
    viewModel.eventFlow.collect { event: UiEvent ->
        when (event) {
            // These events are received but need no action here.
            UiEvent.ShowInputState -> {}
            UiEvent.OnPaymentResult -> {}
            UiEvent.NavigateToSummary -> {}
            UiEvent.ErrorState -> {}
            is UiEvent.OpenExternalUrl -> {}
            UiEvent.ScanCard -> {}
            UiEvent.AddToWallet -> {}
            is HandleStripeResult -> {
                paymentLauncher.handleNextActionForSetupIntent(event.clientSecret)
            }

            is HandleVaultResult -> {
                viewModel.sendToSavedCardVault(setupActions.authListener)
            }

            is StripeSubmitResult -> paymentLauncher.submitCard(
                signature = event.signature,
                createParams = event.model,
                markBootEligible = event.resetFormState,
                refreshRemainingFormLocalUi = event.accountOptions
            )
        }
    }
}
