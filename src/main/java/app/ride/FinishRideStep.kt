/*
 * Finishes a ride through the end-ride repository and, only on success, gathers data for ride-end
 * analytics. It fetches the ride on the user repository's IO dispatcher, then reads battery level
 * and charging state. A failed finish is logged and returned unchanged, so no fetch or analytics
 * run.
 */
package app.ride

import app.model.FinishRideResult
import app.model.RideId
import app.model.UserId
import app.payment.RideFetchCall
import app.payment.UserRepository
import app.tracing.TraceScope
import app.ui.components3.ScreenComponents
import kotlinx.coroutines.withContext
import sc.luup.luup_android.core.entity.FinishRideRequestData

class FinishRideStep(
    private val tracker: RideEndTracker,
    private val report: FinishRideRequestData.EndRideReportData,
    private val userId: UserId,
    private val rideId: RideId,
) {
    suspend operator fun invoke(scope: TraceScope): Result<FinishRideResult> {
        val finish = tracker.endRideRepository.finishRide(report, "1.107.0")
        if (finish.isFailure) {
            ScreenComponents.logUnlessCancelled(finish)
            return finish
        }

        val result = finish.getOrThrow()
        val repository = tracker.userService.delegate.target as UserRepository
        // The fetch runs on the repository's IO dispatcher rather than the caller's.
        val res = withContext(repository.ioDispatcher) {
            RideFetchCall(repository, userId, rideId)(this)
        }

        val level = tracker.androidBatteryRepository.getBatteryLevel()
        val state = tracker.androidBatteryRepository.isCharging()

        tracker.reportRideEndAnalytics(res, result, level, state)
        ScreenComponents.logUnlessCancelled(finish)
        // Returns a new success that wraps the same finish result.
        return Result.success(result)
    }
}
