/*
 * Sends analytics events about app lifecycle changes and ride restoration, each tagged with the
 * current ride's id and state. Both public methods first try to load the ride through the user
 * repository. They treat any failure there as no ride. They then set the ride info on the tracker
 * before logging the event.
 */
package app.ride

import analytics.events.ImpDialogEvent
import analytics.events.ScreenEvent
import app.data.remote.AppProcessStateRepository
import app.model.banner.AppBackground
import app.model.banner.AppForeground
import app.model.banner.AppProcessState
import app.model.Ride
import app.payment.AnalyticsTracker
import app.payment.UserRepository
import app.ui.color.ColorProvider
import app.ui.dispatch.EventParams

class AppStateTracker(
    private val userService: UserRepository,
    private val logService: AnalyticsTracker,
    private val appProcessStateRepository: AppProcessStateRepository
) {

    suspend fun logAppStateChange(appProcessState: AppProcessState) {
        val ride = fetchCurrentUser()

        val event = when (appProcessState) {
            is AppForeground -> ImpDialogEvent("app_enter_foreground")
            is AppBackground -> ImpDialogEvent("app_enter_background")
        }

        // The ride may be null here, in which case a null ride id is passed and the lifecycle
        // event is still logged.
        logService.setRideInfo(rideId = ride?.documentId, rideState = ColorProvider.stateOf(ride))
        logService.logEvent(event)
    }

    suspend fun logRideRestored() {
        // Without a ride there is nothing to report as restored, so no ride info is set and no
        // event is logged.
        val ride = fetchCurrentUser() ?: return
        val rideId = ride.documentId
        val event = ScreenEvent(
            eventName = "ride_restored_on_app_start",
            properties = EventParams.withRideId(rideId)
        )

        logService.setRideInfo(rideId = rideId, rideState = ColorProvider.stateOf(ride))
        logService.logEvent(event)
    }

    private suspend fun fetchCurrentUser(): Ride? {
        // Any exception thrown by the sync becomes null, so callers treat a failed sync the same
        // as having no ride.
        return runCatching { userService.syncUserData() }.getOrNull()
    }

}
