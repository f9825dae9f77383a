/*
 * Shows a message dialog with the callback_resend_internet string through the view model's dialog
 * controller.
 */
package app.checklist

import sc.luup.luup_android.R

class ShowErrorMessageJob(
    private val viewModel: RideCheckViewModel
) {
    suspend fun run() {
        viewModel.dialogController.showMessageDialog(
            R.string.callback_resend_internet
        )
    }
}
