/*
 * Loads payment method info into the view model's loadingState, showing IN_PROCESS while the use
 * case runs and MAIN afterwards, whether the call succeeded or failed.
 */
package payment

import app.cardform.PaymentTab
import app.logging.Logger2

class PaymentMethodInfoLoader(
    private val viewModel: PaymentMethodInfoViewModel
) {
    suspend operator fun invoke() {
        viewModel.loadingState.section.value = PaymentTab.IN_PROCESS

        runCatching {
            viewModel.getPaymentMethodInfoUseCase.invoke()
        }
            .onSuccess { info ->
                if (info != null) {
                    viewModel.loadingState.sheetContent.value = info
                }
            }
            .onFailure { error ->
                Logger2.d(error)
            }

        viewModel.loadingState.section.value = PaymentTab.MAIN
    }
}
