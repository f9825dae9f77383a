/*
 * Builds a port cycle-icon event with a port id and a vehicle count for the Firebase, Appsflyer
 * and AppEvents interfaces. The map holds the typed values. The init block turns each value into a
 * string inside one shared Bundle, which both Bundle methods return.
 */
package sc.luup.luup_android.core.entity.analytics

import android.os.Bundle
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEvent
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEventName
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEvent
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEventName
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEvent
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEventName

data class TapPortCycleIconEvent(
    private val portId: String?,
    private val availableVehicle: Int?,
) : FirebaseAnalyticsEvent, AppsflyerEvent, AppEventsEvent {
    private val paramMap = hashMapOf<String, Any?>(
        "port_id" to portId,
        "available_vehicle" to availableVehicle,
    )

    private val bundle = Bundle()

    /**
     * Must follow the paramMap and bundle declarations. For example, availableVehicle 3 is stored
     * as the string "3", and null becomes "null".
     */
    init {
        paramMap.forEach { (k, v) ->
            bundle.putString(k, v.toString())
        }
    }

    override fun buildParams(): Bundle = bundle

    /**
     * Returns the map with the original types, so availableVehicle 3 stays the Int 3 here.
     */
    override fun buildProperties(): HashMap<String, Any?> = paramMap

    /**
     * Returns the same Bundle object as buildParams.
     */
    override fun buildParameters(): Bundle = bundle

    override val firebaseAnalyticsEventName = FirebaseAnalyticsEventName.TAP_PORT_CYCLE_ICON

    override val appsflyerEventName = AppsflyerEventName.TAP_PORT_CYCLE_ICON

    override val appEventsEventName = AppEventsEventName.TAP_PORT_CYCLE_ICON
}
