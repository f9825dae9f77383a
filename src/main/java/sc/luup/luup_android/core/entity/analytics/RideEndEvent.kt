/*
 * Reports the end of a ride to Firebase Analytics and AppsFlyer. Firebase gets a Bundle of ride,
 * port, device and battery details, while AppsFlyer gets only the payment amount as revenue in
 * yen.
 */
package sc.luup.luup_android.core.entity.analytics

import android.os.Bundle
import androidx.core.os.bundleOf
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEvent
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEventName
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEvent
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEventName

class RideEndEvent(
    private val paymentAmount: Int,
    private val endPortId: String,
    private val deviceId: String,
    private val batteryLevel: Float?,
    private val batteryTemperature: Float?,
    private val isCharging: Boolean?,
    private val rideId: String,
) : FirebaseAnalyticsEvent, AppsflyerEvent {
    override val firebaseAnalyticsEventName: FirebaseAnalyticsEventName
        get() = FirebaseAnalyticsEventName.RIDE_END
    override val appsflyerEventName: AppsflyerEventName
        get() = AppsflyerEventName.RIDE_END

    /**
     * Null battery readings go in as null entries. isCharging is turned into text first, so true
     * sends true and a null sends the string null. The port_id key holds the end port, and
     * deviceId keeps its camelCase key, unlike the rest.
     */
    override fun buildParams(): Bundle = bundleOf(
        "deviceId" to deviceId,
        "port_id" to endPortId,
        "price" to paymentAmount,
        "battery_level" to batteryLevel,
        "battery_temperature" to batteryTemperature,
        "is_charging" to isCharging.toString(),
        "ride_id" to rideId
    )

    override fun buildProperties(): HashMap<String, Any> = hashMapOf(
        "af_revenue" to paymentAmount,
        "af_currency" to "JPY"
    )
}
