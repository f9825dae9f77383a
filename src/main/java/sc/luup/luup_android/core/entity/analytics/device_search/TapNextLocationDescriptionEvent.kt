/*
 * Builds the TAP_NEXT_LOCATION_DESCRIPTION event from a port id, a device id and the kickboard
 * flag, following the same map-then-Bundle pattern as the close events. The values are fixed at
 * construction, so later reads of the map or Bundle reflect the constructor arguments unless a
 * caller mutates the shared objects.
 */
package sc.luup.luup_android.core.entity.analytics.device_search

import android.os.Bundle
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEvent
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEventName
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEvent
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEventName
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEvent
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEventName

data class TapNextLocationDescriptionEvent(
    private val portId: String?,
    private val deviceId: String?,
    private val isKickboard: Boolean
) : FirebaseAnalyticsEvent, AppsflyerEvent, AppEventsEvent {

    /**
     * HashMap keeps no key order, so the Bundle is filled in whatever order the map iterates.
     */
    private val paramMap: HashMap<String, Any?> = hashMapOf(
        "port_id" to portId,
        "device_id" to deviceId,
        "device_fleet_type" to if (isKickboard) "kickboard"
        else "cycle",
    )

    private val bundle: Bundle = Bundle().also {
        for ((key, value) in paramMap.entries) {
            it.putString(key, value.toString())
        }
    }

    override fun buildParameters() = bundle

    override fun buildParams() = bundle

    /**
     * Returns the raw map, where nulls stay null, unlike the Bundle.
     */
    override fun buildProperties() = paramMap

    override val appEventsEventName = AppEventsEventName.TAP_NEXT_LOCATION_DESCRIPTION

    override val appsflyerEventName = AppsflyerEventName.TAP_NEXT_LOCATION_DESCRIPTION

    override val firebaseAnalyticsEventName: FirebaseAnalyticsEventName =
        FirebaseAnalyticsEventName.TAP_NEXT_LOCATION_DESCRIPTION
}
