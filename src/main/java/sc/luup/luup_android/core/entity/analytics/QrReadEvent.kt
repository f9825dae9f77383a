/*
 * Builds the QR-read event for the Firebase, Appsflyer and App Events sinks, describing how the
 * code was entered, the device and start port, the fleet type, the user position and the ride. One
 * nullable map is built at construction and then flattened into a string Bundle, and the builders
 * return those cached instances.
 */
package sc.luup.luup_android.core.entity.analytics

import android.os.Bundle

import sc.luup.luup_android.core.entity.analytics.base.AppEventsEvent
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEventName
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEvent
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEventName
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEvent
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEventName

data class QrReadEvent(
    private val isQrCodeScanned: Boolean,
    private val deviceId: String?,
    private val startPortId: String?,
    private val isKickboard: Boolean,
    private val userLatitude: Double?,
    private val userLongitude: Double?,
    private val rideId: String?
) : FirebaseAnalyticsEvent, AppsflyerEvent, AppEventsEvent {

    override val firebaseAnalyticsEventName: FirebaseAnalyticsEventName
        get() = FirebaseAnalyticsEventName.QR_READ

    override val appEventsEventName: AppEventsEventName
        get() = AppEventsEventName.QR_READ

    override val appsflyerEventName: AppsflyerEventName
        get() = AppsflyerEventName.QR_READ

    /**
     * The booleans become labels: a scanned code gives "camera", otherwise "keyboard", and
     * isKickboard false gives "cycle".
     */
    private val paramMap = hashMapOf<String, Any?>(
        "read_from" to (if (isQrCodeScanned) "camera" else "keyboard"),
        "device_id" to deviceId,
        "port_id" to startPortId,
        "device_fleet_type" to (if (isKickboard) "kickboard" else "cycle"),
        "latitude" to userLatitude,
        "longitude" to userLongitude,
        "ride_id" to rideId
    )

    private val bundle: Bundle = Bundle().apply {
        // Calling toString on a null value yields the text "null", so absent ids or coordinates
        // arrive in the Bundle as that string, while the map keeps a real null.
        paramMap.forEach { putString(it.key, it.value.toString()) }
    }

    /**
     * The same instances are returned on every call, so mutating them affects later calls.
     */
    override fun buildParameters(): Bundle = bundle
    override fun buildProperties(): HashMap<String, Any?> = paramMap
    override fun buildParams(): Bundle = bundle
}
