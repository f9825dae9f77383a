/*
 * Records a tap on a port's kickboard icon, with the port id and an available vehicle count, named
 * for three analytics interfaces. The values sit in one map that is copied once, at construction,
 * into a Bundle of strings. The build methods return those same two objects.
 */
package sc.luup.luup_android.core.entity.analytics

import android.os.Bundle

import sc.luup.luup_android.core.entity.analytics.base.AppEventsEvent
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEventName
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEvent
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEventName
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEvent
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEventName

data class TapPortKickboardIconEvent(
    private val portId: String?,
    private val availableVehicle: Int?
) : FirebaseAnalyticsEvent, AppsflyerEvent, AppEventsEvent {

    /**
     * Holds availableVehicle as an Int or null. It must stay above bundle, whose initializer reads
     * it.
     */
    private val paramMap: HashMap<String, Any?> = hashMapOf(
        "port_id" to this.portId,
        "available_vehicle" to this.availableVehicle
    )

    /**
     * Each value is converted with toString, so availableVehicle 5 is sent as "5" and null as
     * "null" in the Bundle, while the map keeps the Int.
     */
    private val bundle: Bundle = Bundle().also { bundle ->
        paramMap.forEach { (key: String, value: Any?) ->
            bundle.putString(key, value.toString())
        }
    }

    override val firebaseAnalyticsEventName: FirebaseAnalyticsEventName
        get() = FirebaseAnalyticsEventName.TAP_PORT_KICKBOARD_ICON

    override fun buildParameters(): Bundle = bundle

    override val appsflyerEventName: AppsflyerEventName
        get() = AppsflyerEventName.TAP_PORT_KICKBOARD_ICON

    override val appEventsEventName: AppEventsEventName
        get() = AppEventsEventName.TAP_PORT_KICKBOARD_ICON

    override fun buildProperties(): HashMap<String, Any?> = paramMap

    /**
     * This is the same Bundle instance that buildParameters returns, created once per event.
     */
    override fun buildParams(): Bundle = bundle
}
