/*
 * Captures the report data and ride id; invoking it calls the repository's RideEndService
 * directly, so it runs on the caller's dispatcher rather than ioDispatcher.
 */
package app.data.remote

import sc.luup.luup_android.core.entity.FinishRideRequestData

class FinishRideContinuation(
    private val finishRideRepository: FinishRideRepository,
    private val data: FinishRideRequestData.EndRideReportData,
    private val rideId: String,
) {
    suspend operator fun invoke() = finishRideRepository.finishRideClient.finishRide(data, rideId)
}
