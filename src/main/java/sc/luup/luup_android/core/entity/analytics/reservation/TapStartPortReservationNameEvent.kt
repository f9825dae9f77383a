/*
 * Describes one analytics event carrying a single port id, reported under the same event name to
 * three tracking interfaces. The constructor builds a parameter map and then a string-only Bundle
 * copied from it, and every getter afterwards returns those same two objects rather than fresh
 * copies.
 */
package sc.luup.luup_android.core.entity.analytics.reservation

import android.os.Bundle
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEvent
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEventName
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEvent
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEventName
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEvent
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEventName

data class TapStartPortReservationNameEvent(
    private val portId: String?
) : FirebaseAnalyticsEvent, AppsflyerEvent, AppEventsEvent {

    private val paramMap: HashMap<String, Any?> = hashMapOf(
        "port_id" to portId
    )

    /**
     * This must stay below paramMap because initializers run in declaration order. A null portId
     * is stored as the text "null", since Any?.toString() yields that for null.
     */
    private val bundle: Bundle = Bundle().apply {
        paramMap.forEach {
            putString(it.key, it.value.toString())
        }
    }

    override fun buildParameters(): Bundle {
        return bundle
    }

    override fun buildParams(): Bundle {
        return bundle
    }

    override fun buildProperties(): HashMap<String, Any?> {
        return paramMap
    }

    override val firebaseAnalyticsEventName: FirebaseAnalyticsEventName get() {
        return FirebaseAnalyticsEventName.TAP_START_PORT_NAME_RESERVATION
    }

    override val appsflyerEventName: AppsflyerEventName get() {
        return AppsflyerEventName.TAP_START_PORT_NAME_RESERVATION
    }

    override val appEventsEventName: AppEventsEventName get() {
        return AppEventsEventName.TAP_START_PORT_NAME_RESERVATION
    }
}
