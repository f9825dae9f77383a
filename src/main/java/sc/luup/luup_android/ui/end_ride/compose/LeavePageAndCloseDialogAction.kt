/*
 * Close action for the error dialog: reports leaving the page to the view model, then runs the
 * supplied close callback.
 */
package sc.luup.luup_android.ui.end_ride.compose

internal class LeavePageAndCloseDialogAction(
    private val viewModel: PaymentAmountViewModel,
    private val onCloseButtonClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        viewModel.onLeavePage()
        onCloseButtonClick()
    }
}
