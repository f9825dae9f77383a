/*
 * Fetches pre-ride info for the device and QR code, with loading shown during the call. On success
 * it clears loading, asks for confirmation of any selectable charge modes and, unless one is
 * refused, emits FinishActivity with the start device, ports and info. On failure it logs the
 * error, clears loading and hands the error to the ride error handler.
 */
package app.ride.flow2

import logging.Logger

class FetchPreRideInfoJob(
    private val viewModel: ReadDeviceViewModel,
    private val deviceId: String,
    private val qrCode: String,
    private val forceRefresh: Boolean
) {
    suspend operator fun invoke() {
        viewModel.setLoading(true)
        val result = viewModel.fetchPreRideInfoUseCase.fetchPreRideInfo(deviceId, qrCode, forceRefresh)
        result.onSuccess { preRideInfo ->
            viewModel.setLoading(false)
            val banner = preRideInfo.banner
            val chargeModes = banner.selectableChargeModes
            // Finish only when there is nothing to confirm or every item was confirmed
            if (chargeModes == null || viewModel.confirmProceedItems(chargeModes)) {
                // Only a null or fully confirmed list gets here, and clearing it leaves the
                // emitted preRideInfo with no pending charge modes.
                banner.selectableChargeModes?.clear()
                viewModel.eventFlow.emit(
                    FinishActivity(
                        ResultToActivity(
                            device = viewModel.readDeviceState.startDevice(),
                            startPort = preRideInfo.startPort,
                            endPort = preRideInfo.endPort,
                            preRideInfo = preRideInfo
                        )
                    )
                )
            }
        }
        result.onFailure { e ->
            Logger.d(e)
            viewModel.setLoading(false)
            viewModel.rideErrorHandler.handleError(e)
        }
    }
}
