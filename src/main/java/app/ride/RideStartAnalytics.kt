/*
 * Logs ride-start analytics. It first records the ride id and state on the tracker. It then emits
 * a first_ride_start dialog event, but only when the ride is the user's first. Every call then
 * emits a ride_start screen event that adds audio route, playback and volume readings to the
 * shared ride fields. Dependencies come in through the constructor. Of these, invoke reads only
 * logService and androidAudioRepository.
 */
package app.ride

import app.data.remote.RideStartClient
import app.data.remote.ThemePreferenceStore
import app.device.status.BatteryMonitor
import app.device.status.VolumeMonitor
import app.model.ProceedJustBeforeRide
import app.model.Ride
import app.payment.AnalyticsTracker
import app.payment.UserRepository
import app.tracking.RideState
import analytics.events.ImpDialogEvent
import analytics.events.ScreenEvent
import kotlinx.coroutines.CoroutineDispatcher
import location.ApiService
import prohibition.guide.ProhibitionGuideViewModel

@Suppress("LongParameterList")
class RideStartAnalytics(
    val userService: UserRepository,
    val deviceService: ApiService,
    val logService: AnalyticsTracker,
    val rideStartRepository: RideStartClient,
    val appColorSchemeRepository: ThemePreferenceStore,
    val androidAudioRepository: VolumeMonitor,
    val androidBatteryRepository: BatteryMonitor,
    val prohibitionGuideBottomSheetEventManager: ProhibitionGuideViewModel,
    val defaultDispatcher: CoroutineDispatcher,
) {
    /**
     * Called as useCase(...). A null rideHolder still logs every event: ride_id becomes an empty
     * string, and RideState.from receives the null.
     */
    suspend operator fun invoke(
        proceedJustBeforeRideAction: ProceedJustBeforeRide,
        rideHolder: Ride?,
        batteryLevel: Float,
        isBatteryPlugged: Boolean,
    ) {
        val rideId = rideHolder?.documentId
        logService.setRideInfo(rideId, RideState.from(rideHolder))
        if (proceedJustBeforeRideAction.isFirstRide) {
            // is_charging is sent as the string "true" or "false", while is_audio_playing below
            // stays a real Boolean.
            val isBatteryPluggedString = if (isBatteryPlugged) "true" else "false"
            logService.logEvent(
                ImpDialogEvent(
                    "first_ride_start",
                    mapOf(
                        "port_id" to proceedJustBeforeRideAction.startPort.id,
                        "device_id" to proceedJustBeforeRideAction.device.deviceId,
                        "reserved_port_id" to proceedJustBeforeRideAction.endPort.id,
                        "ride_id" to (rideId ?: ""),
                        "battery_level" to batteryLevel.toDouble(),
                        "is_charging" to isBatteryPluggedString,
                    ),
                ),
            )
        }
        // The route info may be null. In that case the three audio_output keys are logged with
        // null values instead of being left out.
        val outputInfo = androidAudioRepository.getCurrentRouteInfo()
        val isBatteryPluggedString = if (isBatteryPlugged) "true" else "false"
        // Read straight from the platform AudioManager at event time, so this reflects whether
        // music is playing at that moment.
        val isMusicActive = androidAudioRepository.getAudioManager().isMusicActive
        logService.logEvent(
            ScreenEvent(
                "ride_start", mapOf(
                "port_id" to proceedJustBeforeRideAction.startPort.id,
                "device_id" to proceedJustBeforeRideAction.device.deviceId,
                "reserved_port_id" to proceedJustBeforeRideAction.endPort.id,
                "ride_id" to (rideId ?: ""),
                "battery_level" to batteryLevel.toDouble(),
                "is_charging" to isBatteryPluggedString,
                "is_audio_playing" to isMusicActive,
                "audio_output_device_type" to outputInfo?.deviceTypeName,
                "audio_output_is_bluetooth" to outputInfo?.isBluetooth,
                "audio_output_is_device_speaker" to outputInfo?.isDeviceSpeaker,
                "volume" to androidAudioRepository.getVolumeFraction(),
            )
            )
        )
    }
}
