/*
 * Implements FinishRideDataSource by forwarding each finish-ride request to RideEndService, with
 * the call moved onto ioDispatcher.
 */
package app.data.remote

import app.domain.FinishRideDataSource
import app.remote.RideEndService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import sc.luup.luup_android.core.entity.FinishRideRequestData

class FinishRideRepository(
    val finishRideClient: RideEndService,
    private val ioDispatcher: CoroutineDispatcher,
) : FinishRideDataSource {
    /**
     * Returns whatever RideEndService.finishRide returns; withContext suspends the caller until
     * the service call finishes and rethrows its exceptions.
     */
    override suspend fun finishRide(data: FinishRideRequestData.EndRideReportData, rideId: String) =
        withContext(ioDispatcher) {
            finishRideClient.finishRide(data, rideId)
        }
}
