/*
 * Shows the QR reading error message through the ride error handler, passing null first.
 */
package app.ride.flow2

import app.ui4.AdaptiveString

class ShowReadDeviceErrorJob(
    private val viewModel: ReadDeviceViewModel
) {
    suspend operator fun invoke() {
        viewModel.rideErrorHandler.showErrorMessage(null, AdaptiveString(R.string.error_reading_qr))
    }
}
