/*
 * Reports the end of a ride to analytics and submits an end-of-ride report. reportRideEndAnalytics
 * collects ride fields, price, battery, theme and audio output state and logs them as a "ride_end"
 * event. It then logs a "purchase" event with a smaller set of the same values.
 * submitEndRideReport runs the repository call on the injected dispatcher.
 */
package app.ride

import analytics.events.ScreenEvent
import app.data.remote.ThemePreferenceStore
import app.device.status.BatteryMonitor
import app.device.status.VolumeMonitor
import app.model.FinishRideResult
import app.model.Ride
import app.model.RideId
import app.model.UserId
import app.payment.AnalyticsTracker
import app.payment.UserRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import sc.luup.luup_android.core.entity.FinishRideRequestData

class RideEndTracker(
    private val userService: UserRepository,
    private val endRideRepository: EndRideRepository,
    private val logService: AnalyticsTracker,
    private val appColorSchemeRepository: ThemePreferenceStore,
    private val androidAudioRepository: VolumeMonitor,
    private val androidBatteryRepository: BatteryMonitor,
    private val defaultDispatcher: CoroutineDispatcher,
    ) {

    suspend fun reportRideEndAnalytics(
        ride: Ride?,
        rideResult: FinishRideResult,
        batteryPercent: Float?,
        isCharging: Boolean?,
    ) {
        val audioRouteInfo = androidAudioRepository.getCurrentRouteInfo()
        // Missing ride fields become empty strings, so both events carry these keys with string
        // values even when ride is null.
        val portId = ride?.endPortId ?: ""
        val deviceID = ride?.deviceId ?: ""
        val priceValue = rideResult.price.amount
        val rideId = ride?.documentId ?: ""
        // An unknown battery percent is sent as -1.0. A known one is a Float widened to Double, so
        // 0.85f arrives as roughly 0.85.
        val batteryLevel = batteryPercent?.toDouble() ?: -1.0
        // toString on a nullable Boolean yields "true", "false" or "null", so is_charging is
        // always a string.
        val isChargingString = isCharging.toString()
        // appearance comes from the theme flow's current value, while appearance_setting reads the
        // stored theme or its default. The two can differ, and both are sent.
        val appearance =
            appColorSchemeRepository.themeFlow.value.appearance.toString()
        val appearanceSetting = appColorSchemeRepository.readThemeOrDefault().appearance.toString()
        val isAudioPlaying = androidAudioRepository.getAudioManager().isMusicActive
        // These three values are null when no route info is available, and the map then holds null
        // for those keys.
        val audioOutputDeviceType = audioRouteInfo?.deviceTypeName
        val audioOutputIsBluetooth = audioRouteInfo?.isBluetooth
        val audioOutputIsDeviceSpeaker = audioRouteInfo?.isDeviceSpeaker
        val volume = androidAudioRepository.getVolumeFraction()

        // The price is sent under both af_revenue and value, with the currency fixed to JPY in
        // both pairs.
        val endRideEventParams = mapOf(
            "port_id" to portId,
            "device_id" to deviceID,
            "af_revenue" to priceValue,
            "af_currency" to "JPY",
            "value" to priceValue,
            "currency" to "JPY",
            "ride_id" to rideId,
            "battery_level" to batteryLevel,
            "is_charging" to isChargingString,
            "appearance" to appearance,
            "appearance_setting" to appearanceSetting,
            "is_audio_playing" to isAudioPlaying,
            "audio_output_device_type" to audioOutputDeviceType,
            "audio_output_is_bluetooth" to audioOutputIsBluetooth,
            "audio_output_is_device_speaker" to audioOutputIsDeviceSpeaker,
            "volume" to volume
        )

        logService.logEvent(ScreenEvent(eventName = "ride_end", properties = endRideEventParams))
        // purchase repeats the first nine ride_end entries and leaves out the appearance and audio
        // fields.
        logService.logEvent(
            ScreenEvent(
                eventName = "purchase",
                properties = mapOf(
                    "port_id" to portId,
                    "device_id" to deviceID,
                    "af_revenue" to priceValue,
                    "af_currency" to "JPY",
                    "value" to priceValue,
                    "currency" to "JPY",
                    "ride_id" to rideId,
                    "battery_level" to batteryLevel,
                    "is_charging" to isChargingString,
                )
            )
        )
    }

    suspend fun submitEndRideReport(
        userId: UserId,
        rideId: RideId,
        reportData: FinishRideRequestData.EndRideReportData,
    ) = withContext(defaultDispatcher) {
        endRideRepository.reportEndRide(
            userId = userId,
            rideId = rideId,
            reportData = reportData,
        )
    }

}
