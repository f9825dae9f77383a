/*
 * A function object that forwards each call to onReceiptButtonClick unchanged.
 */
package sc.luup.luup_android.ui.ride_history.compose

internal class ReceiptButtonClick(
    private val onReceiptButtonClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onReceiptButtonClick()
    }
}
