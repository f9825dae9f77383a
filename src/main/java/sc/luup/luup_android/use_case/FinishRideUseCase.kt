/*
 * Ends a ride in a fixed sequence: read the ride record, finish it through the ride service, log
 * ride-end and purchase analytics events built from both results, clear the stored riding color
 * scheme, and return the finish result. Everything runs on the default dispatcher inside one
 * trace, and each step waits for the previous one.
 */
package sc.luup.luup_android.use_case

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import sc.luup.luup_android.core.entity.EndRideReportData
import sc.luup.luup_android.core.entity.FinishRide
import sc.luup.luup_android.core.entity.RideId
import sc.luup.luup_android.core.entity.UserId
import sc.luup.luup_android.core.entity.analytics.PurchaseEvent
import sc.luup.luup_android.core.entity.analytics.RideEndEvent
import sc.luup.luup_android.coroutine.LogService
import sc.luup.luup_android.coroutine.RideService
import sc.luup.luup_android.data.repository.RidingColorSchemeRepository
import sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault
import sc.luup.luup_android.tracer.TraceName
import sc.luup.luup_android.tracer.withTrace
import javax.inject.Inject

class FinishRideUseCase @Inject constructor(
    internal val rideService: RideService,
    internal val logService: LogService,
    internal val ridingColorSchemeRepository: RidingColorSchemeRepository,
    @CoroutineDispatcherDefault private val defaultDispatcher: CoroutineDispatcher,
) {

    suspend operator fun invoke(
        userId: UserId,
        rideId: RideId,
        endRideReportData: EndRideReportData?,
        batteryLevel: Float?,
        batteryTemperature: Float?,
        isCharging: Boolean?,
    ): FinishRide = withContext(defaultDispatcher) {
        withTrace(TraceName.FinishRideUseCase) {
            // Read before finishing, so the event fields below come from the ride as it was
            // fetched here.
            val ride = rideService.getRide(userId.rawValue, rideId.rawValue)

            // If this call throws, no events are logged and the color scheme is kept.
            val finishRide = rideService.finishRide(endRideReportData)

            // Both events take the total price from the finish result, but the port and device
            // come from the earlier ride read; a missing end port is sent as an empty string.
            logService.logEvent(
                RideEndEvent(
                    finishRide.priceTotal,
                    ride.endPortId ?: "",
                    ride.deviceId,
                    batteryLevel,
                    batteryTemperature,
                    isCharging,
                    ride.documentId,
                )
            )
            logService.logEvent(
                PurchaseEvent(
                    finishRide.priceTotal,
                    ride.endPortId ?: "",
                    ride.deviceId,
                )
            )

            // Reached only after the finish and both log calls have returned.
            ridingColorSchemeRepository.clear()

            finishRide
        }
    }
}
