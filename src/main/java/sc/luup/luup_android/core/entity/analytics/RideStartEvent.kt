/*
 * Reports a ride start to Firebase Analytics, AppsFlyer and app events, all under RIDE_START
 * names. Only buildParams is defined here. Any other builder comes from the interfaces themselves.
 */
package sc.luup.luup_android.core.entity.analytics

import android.os.Bundle
import androidx.core.os.bundleOf
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEvent
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEventName
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEvent
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEventName
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEvent
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEventName

class RideStartEvent(
    private val deviceId: String,
    private val startPortId: String,
    private val reservedPortId: String,
    private val batteryLevel: Float,
    private val batteryTemperature: Float?,
    private val ambientTemperature: Float?,
    private val isCharging: Boolean,
    private val rideId: String?,
    private val isDarkThemeEnabled: Boolean
) : FirebaseAnalyticsEvent, AppsflyerEvent, AppEventsEvent {
    override val firebaseAnalyticsEventName: FirebaseAnalyticsEventName
        get() = FirebaseAnalyticsEventName.RIDE_START
    override val appsflyerEventName: AppsflyerEventName
        get() = AppsflyerEventName.RIDE_START
    override val appEventsEventName: AppEventsEventName
        get() = AppEventsEventName.RIDE_START

    /**
     * Types vary per key. batteryLevel goes in as a float and isCharging as the text true or
     * false. The nullable temperatures and rideId become null entries when absent. port_id is the
     * start port and reserved_port_id the reserved one. appearance is dark when isDarkThemeEnabled
     * is true, otherwise light.
     */
    override fun buildParams(): Bundle = bundleOf(
        "deviceId" to deviceId,
        "port_id" to startPortId,
        "reserved_port_id" to reservedPortId,
        "battery_level" to batteryLevel,
        "battery_temperature" to batteryTemperature,
        "ambient_temperature" to ambientTemperature,
        "is_charging" to isCharging.toString(),
        "ride_id" to rideId,
        "appearance" to if (isDarkThemeEnabled) "dark" else "light"
    )
}
