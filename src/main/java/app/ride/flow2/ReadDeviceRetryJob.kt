/*
 * Shows the retry dialog through the view model's ride error handler.
 */
package app.ride.flow2

class ReadDeviceRetryJob(
    private val viewModel: ReadDeviceViewModel
) {
    suspend operator fun invoke() {
        viewModel.rideErrorHandler.showRetryDialog()
    }
}
