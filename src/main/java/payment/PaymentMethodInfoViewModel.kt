/*
 * Holds the payment method use case, the snackbar scheduler and the loading state that
 * PaymentMethodInfoLoader reads and writes.
 */
package payment

import androidx.lifecycle.ViewModel
import app.cardform.FlowState
import app.ride.RepositoryDependencies
import app.snackbar.SnackbarScheduler
import app.snackbar.StateHolder

class PaymentMethodInfoViewModel(
    val getPaymentMethodInfoUseCase: RepositoryDependencies,
    val snackbarScheduler: SnackbarScheduler
) : ViewModel() {
    val loadingState = FlowState()
    val loadingStateCopy = loadingState
    val snackbarEvents = StateHolder()
}
