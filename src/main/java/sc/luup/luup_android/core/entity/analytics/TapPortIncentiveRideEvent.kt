/*
 * Builds a port incentive-ride event carrying a port id for the Firebase, Appsflyer and AppEvents
 * interfaces. A map keeps the raw value. The init block writes its string form into a single
 * Bundle that both Bundle methods return, while buildProperties hands out the map.
 */
package sc.luup.luup_android.core.entity.analytics

import android.os.Bundle
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEvent
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEventName
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEvent
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEventName
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEvent
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEventName

data class TapPortIncentiveRideEvent(
    private val portId: String?,
) : FirebaseAnalyticsEvent, AppsflyerEvent, AppEventsEvent {
    private val paramMap = hashMapOf<String, Any?>(
        "port_id" to portId,
    )

    private val bundle = Bundle()

    /**
     * Runs only after paramMap and bundle are assigned, because of declaration order. portId "p1"
     * is stored as "p1", and null becomes the text "null".
     */
    init {
        paramMap.forEach { (k, v) ->
            bundle.putString(k, v.toString())
        }
    }

    override fun buildParams(): Bundle = bundle

    /**
     * Returns the map itself, where a null portId stays null rather than turning into the text
     * "null".
     */
    override fun buildProperties(): HashMap<String, Any?> = paramMap

    override fun buildParameters(): Bundle = bundle

    override val firebaseAnalyticsEventName = FirebaseAnalyticsEventName.TAP_PORT_INCENTIVE_RIDE

    override val appsflyerEventName = AppsflyerEventName.TAP_PORT_INCENTIVE_RIDE

    override val appEventsEventName = AppEventsEventName.TAP_PORT_INCENTIVE_RIDE
}
