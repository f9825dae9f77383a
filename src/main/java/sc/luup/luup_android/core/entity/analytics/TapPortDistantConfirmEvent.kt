/*
 * Builds a distant-port confirm event keyed by ride id for the Firebase, Appsflyer and AppEvents
 * interfaces. The raw value sits in a map. The init block copies it as a string into one Bundle,
 * which buildParams and buildParameters both return.
 */
package sc.luup.luup_android.core.entity.analytics

import android.os.Bundle
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEvent
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEventName
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEvent
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEventName
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEvent
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEventName

/**
 * Equality and hashCode come only from rideId, since the map and bundle are body properties, not
 * constructor parameters.
 */
data class TapPortDistantConfirmEvent(
    private val rideId: String?,
) : FirebaseAnalyticsEvent, AppsflyerEvent, AppEventsEvent {
    private val paramMap = hashMapOf<String, Any?>(
        "ride_id" to rideId,
    )

    private val bundle = Bundle()

    /**
     * This depends on declaration order: paramMap and bundle must already be assigned. A null
     * rideId is stored as "null".
     */
    init {
        paramMap.forEach { (k, v) ->
            bundle.putString(k, v.toString())
        }
    }

    override fun buildParams(): Bundle = bundle

    override fun buildProperties(): HashMap<String, Any?> = paramMap

    override fun buildParameters(): Bundle = bundle


    override val firebaseAnalyticsEventName = FirebaseAnalyticsEventName.TAP_PORT_DISTANT_CONFIRM

    override val appsflyerEventName = AppsflyerEventName.TAP_PORT_DISTANT_CONFIRM

    override val appEventsEventName = AppEventsEventName.TAP_PORT_DISTANT_CONFIRM
}
