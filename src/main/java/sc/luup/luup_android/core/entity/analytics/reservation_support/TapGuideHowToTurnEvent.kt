/*
 * Captures a tap on the how-to-turn guide for a port as one analytics event with a single port_id
 * parameter. Construction fills a map and then a string Bundle from it, and later calls only
 * return these stored objects.
 */
package sc.luup.luup_android.core.entity.analytics.reservation_support

import android.os.Bundle
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEvent
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEventName
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEvent
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEventName
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEvent
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEventName

data class TapGuideHowToTurnEvent(
    private val portId: String?
) : FirebaseAnalyticsEvent, AppsflyerEvent, AppEventsEvent {

    private val paramMap: HashMap<String, Any?> = hashMapOf(
        "port_id" to portId
    )

    /**
     * For example, with portId "P1" the Bundle holds port_id = "P1", and with a null portId it
     * holds port_id = "null".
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

    /**
     * Returns the live map, not a copy, so changes made by a caller show up in later calls here
     * but never in the Bundle built earlier.
     */
    override fun buildProperties(): HashMap<String, Any?> {
        return paramMap
    }

    override val firebaseAnalyticsEventName: FirebaseAnalyticsEventName get() {
        return FirebaseAnalyticsEventName.TAP_GUIDE_HOW_TO_TURN
    }

    override val appsflyerEventName: AppsflyerEventName get() {
        return AppsflyerEventName.TAP_GUIDE_HOW_TO_TURN
    }

    override val appEventsEventName: AppEventsEventName get() {
        return AppEventsEventName.TAP_GUIDE_HOW_TO_TURN
    }
}
