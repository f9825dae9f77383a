/*
 * Tells the view model the page is being left, then runs the supplied close callback, in that
 * order.
 */
package sc.luup.luup_android.ui.end_ride.compose

internal class LeavePageAndCloseAction(
    private val viewModel: PaymentAmountViewModel,
    private val onCloseButtonClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        viewModel.onLeavePage()
        onCloseButtonClick()
    }
}
