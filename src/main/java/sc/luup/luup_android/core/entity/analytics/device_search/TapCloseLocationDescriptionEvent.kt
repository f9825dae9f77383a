/*
 * Describes the tap that closes the location description as one event sent under matching names to
 * three analytics interfaces. At construction the arguments become a key-value map, which is then
 * copied into a Bundle of strings; the overrides return those stored objects, so callers share
 * them.
 */
package sc.luup.luup_android.core.entity.analytics.device_search

import android.os.Bundle
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEvent
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEventName
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEvent
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEventName
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEvent
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEventName

data class TapCloseLocationDescriptionEvent(
    private val portId: String?,
    private val deviceId: String?,
    private val isKickboard: Boolean,
) : FirebaseAnalyticsEvent, AppsflyerEvent, AppEventsEvent {

    private val paramMap: HashMap<String, Any?> = hashMapOf(
        "port_id" to portId,
        "device_id" to deviceId,
        "device_fleet_type" to if (isKickboard) "kickboard"
        else "cycle",
    )

    /**
     * Must stay below paramMap, since initializers run in order; toString turns a null id into the
     * text "null", while the fleet type is always "kickboard" or "cycle".
     */
    private val bundle: Bundle = Bundle().also {
        for ((key, value) in paramMap.entries) {
            it.putString(key, value.toString())
        }
    }

    override fun buildParameters() = bundle

    override fun buildParams() = bundle

    override fun buildProperties() = paramMap

    override val appEventsEventName = AppEventsEventName.TAP_CLOSE_LOCATION_DESCRIPTION

    override val appsflyerEventName = AppsflyerEventName.TAP_CLOSE_LOCATION_DESCRIPTION

    override val firebaseAnalyticsEventName: FirebaseAnalyticsEventName =
        FirebaseAnalyticsEventName.TAP_CLOSE_LOCATION_DESCRIPTION
}
