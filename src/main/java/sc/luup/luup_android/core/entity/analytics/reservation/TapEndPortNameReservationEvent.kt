/*
 * Reports a tap on the end port's name during a reservation. The port id is carried to the three
 * analytics services through a map and a Bundle, both built when the object is created.
 */
package sc.luup.luup_android.core.entity.analytics.reservation

import android.os.Bundle
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEvent
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEventName
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEvent
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEventName
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEvent
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEventName

/**
 * Equality covers only portId, since paramMap and bundle are derived from it.
 */
data class TapEndPortNameReservationEvent(
    private val portId: String?
): FirebaseAnalyticsEvent, AppsflyerEvent, AppEventsEvent {

    private val paramMap = hashMapOf<String, Any?>(
        "port_id" to this.portId
    )

    /**
     * A null port id is written as the text "null", and an id such as "p1" passes through
     * unchanged.
     */
    private val bundle = Bundle().apply { paramMap.forEach { putString(it.key, it.value.toString()) } }

    override fun buildParameters(): Bundle = bundle

    override fun buildParams(): Bundle = bundle

    override fun buildProperties(): HashMap<String, Any?> = paramMap

    override val appEventsEventName: AppEventsEventName get() = AppEventsEventName.TAP_END_PORT_NAME_RESERVATION

    override val appsflyerEventName: AppsflyerEventName get() = AppsflyerEventName.TAP_END_PORT_NAME_RESERVATION

    override val firebaseAnalyticsEventName: FirebaseAnalyticsEventName get() = FirebaseAnalyticsEventName.TAP_END_PORT_NAME_RESERVATION
}
