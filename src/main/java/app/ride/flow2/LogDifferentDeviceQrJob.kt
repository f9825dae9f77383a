/*
 * Sends an impression event for the different-device QR dialog, then hands the scanned QR code to
 * the ride error handler.
 */
package app.ride.flow2

import analytics.events.ImpDialogEvent

class LogDifferentDeviceQrJob(
    private val viewModel: ReadDeviceViewModel,
    private val qrCode: String
) {
    suspend operator fun invoke() {
        viewModel.eventManager.eventLog.send(ImpDialogEvent("imp_read_different_device_qr_dlg", 0))
        viewModel.rideErrorHandler.handleDifferentDeviceQr(qrCode)
    }
}
