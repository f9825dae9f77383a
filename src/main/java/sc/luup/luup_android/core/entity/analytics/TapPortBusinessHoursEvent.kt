/*
 * Builds one event carrying a port id that can be logged through the Firebase, Appsflyer and
 * AppEvents interfaces. The parameters live in one map. The init block copies that map into a
 * Bundle as strings. Both Bundle methods hand back that same Bundle, while buildProperties returns
 * the map.
 */
package sc.luup.luup_android.core.entity.analytics

import android.os.Bundle
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEvent
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEventName
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEvent
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEventName
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEvent
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEventName

data class TapPortBusinessHoursEvent(
    private val portId: String?,
) : FirebaseAnalyticsEvent, AppsflyerEvent, AppEventsEvent {
    private val paramMap = hashMapOf<String, Any?>(
        "port_id" to portId,
    )

    private val bundle = Bundle()

    /**
     * Runs after paramMap and bundle exist, because Kotlin initializes properties and init blocks
     * in declaration order. A null portId is stored as the text "null", since toString on null
     * gives that string.
     */
    init {
        paramMap.forEach { (k, v) ->
            bundle.putString(k, v.toString())
        }
    }

    /**
     * Each call returns the single Bundle filled in init rather than a new one, so anything a
     * caller puts into it is seen by later calls.
     */
    override fun buildParams(): Bundle = bundle

    /**
     * Values keep their original types here, and null stays null, unlike the string-only Bundle.
     */
    override fun buildProperties(): HashMap<String, Any?> = paramMap

    override fun buildParameters(): Bundle = bundle

    override val firebaseAnalyticsEventName = FirebaseAnalyticsEventName.TAP_PORT_BUSINESS_HOURS

    override val appsflyerEventName = AppsflyerEventName.TAP_PORT_BUSINESS_HOURS

    override val appEventsEventName = AppEventsEventName.TAP_PORT_BUSINESS_HOURS
}
