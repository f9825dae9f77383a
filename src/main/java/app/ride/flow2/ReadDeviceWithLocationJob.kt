/*
 * Reads a device's ports by QR code, converting the optional location to a LocationPoint first.
 * Success emits FinishActivity with the start device, the pair's first and second ports and no
 * pre-ride info. Any failure, including one from the location conversion, is logged and sent to
 * the ride error handler.
 */
package app.ride.flow2

import android.location.Location
import app.model.LocationPoint
import logging.Logger

class ReadDeviceWithLocationJob(
    private val viewModel: ReadDeviceViewModel,
    private val qrCode: String,
    private val location: Location?
) {
    suspend operator fun invoke() {
        val result = runCatching {
            val locationPoint = location?.let { LocationPoint.fromLocation(it) }
            viewModel.readDeviceUseCase.fetchPort(qrCode, locationPoint)
        }
        result.onSuccess { ports ->
            viewModel.eventFlow.emit(
                FinishActivity(
                    ResultToActivity(
                        device = viewModel.readDeviceState.startDevice(),
                        startPort = ports.first,
                        endPort = ports.second,
                        preRideInfo = null
                    )
                )
            )
        }
        result.onFailure { e ->
            Logger.d(e)
            viewModel.rideErrorHandler.handleError(e)
        }
    }
}
