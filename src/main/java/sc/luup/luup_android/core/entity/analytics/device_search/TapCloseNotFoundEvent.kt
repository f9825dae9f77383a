/*
 * Builds the TAP_CLOSE_NOT_FOUND event with the same three parameters and the same map and Bundle
 * layout as the other events in this package. Both forms are filled once when the object is
 * created and are never rebuilt.
 */
package sc.luup.luup_android.core.entity.analytics.device_search

import android.os.Bundle
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEvent
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEventName
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEvent
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEventName
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEvent
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEventName

/**
 * Equality and hashCode come only from the three constructor values, so two events with the same
 * port, device and kickboard flag compare equal.
 */
data class TapCloseNotFoundEvent(
    private val portId: String?,
    private val deviceId: String?,
    private val isKickboard: Boolean
) : FirebaseAnalyticsEvent, AppsflyerEvent, AppEventsEvent {
    private val paramMap: HashMap<String, Any?> = hashMapOf(
        "port_id" to portId,
        "device_id" to deviceId,
        "device_fleet_type" to if (isKickboard) "kickboard"
        else "cycle"
    )

    private val bundle: Bundle = Bundle().also {
        for ((key, value) in paramMap.entries) {
            it.putString(key, value.toString())
        }
    }

    /**
     * Both bundle overrides return the same instance, so a change made through one is seen through
     * the other.
     */
    override fun buildParameters() = bundle

    override fun buildParams() = bundle

    override fun buildProperties() = paramMap

    override val appEventsEventName = AppEventsEventName.TAP_CLOSE_NOT_FOUND

    override val appsflyerEventName = AppsflyerEventName.TAP_CLOSE_NOT_FOUND

    override val firebaseAnalyticsEventName: FirebaseAnalyticsEventName = FirebaseAnalyticsEventName.TAP_CLOSE_NOT_FOUND
}
