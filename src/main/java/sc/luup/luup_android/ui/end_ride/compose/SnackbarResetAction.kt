/*
 * Dismiss callback for the snackbar: resets the view model's snackbar presenter.
 */
package sc.luup.luup_android.ui.end_ride.compose

internal class SnackbarResetAction(
    private val viewModel: PaymentAmountViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.snackbarPresenter.reset()
    }
}
