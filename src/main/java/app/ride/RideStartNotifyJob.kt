/*
 * Starts a ride continuation for the request's device and destination port, then sends start
 * analytics with the battery state and the prohibition-guide dismiss event. Finally it applies any
 * forced color scheme that the ride carries.
 */
package app.ride

import android.location.Location
import app.model.ProceedJustBeforeRide
import app.model.Ride
import app.prefs.RidingColorSchemeKey

internal class RideStartNotifyJob(
    private val analytics: RideStartAnalytics,
    private val request: ProceedJustBeforeRide,
    private val location: Location,
    private val sessionId: String?,
) {
    suspend fun run(): Unit? {
        val device = request.device
        val endPort = request.endPort
        val startPort = request.startPort
        val deviceSerial = analytics.deviceService
            .fetchDevice(device.id)
            .serialNumber
        analytics.rideStartRepository
            .startRideContinuation(
                deviceSerial = deviceSerial,
                destinationId = endPort.id,
                location = location,
                sessionId = sessionId
            )
        // Read after startRideContinuation returns. A null ride still goes to analytics and sends
        // a null ride id.
        val ride: Ride? = analytics.userService.fetchCurrentRide()
        analytics(
            request,
            ride,
            analytics.androidBatteryRepository.getBatteryLevel(),
            analytics.androidBatteryRepository.isCharging(),
        )
        analytics.prohibitionGuideBottomSheetEventManager
            .sendAnalyticsOnDismiss(
                ride?.id,
                startPort.id,
                endPort.id,
            )
        // Returns Unit when the scheme name was saved to preferences, or null when there is no
        // ride or no forced scheme.
        return ride?.forcedColorScheme?.let { colorScheme ->
            analytics
                .appColorSchemeRepository
                .preferences[RidingColorSchemeKey.instance] = colorScheme.name
        }
    }
}
