/*
 * Represents a tap on the how-to-use guide for a port, sent as one event carrying port_id. Because
 * this is a data class, equality and hashCode depend only on portId, so two taps on the same port
 * compare equal. The parameter map and Bundle are fixed at construction and shared across calls.
 */
package sc.luup.luup_android.core.entity.analytics.reservation_support

import android.os.Bundle
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEvent
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEventName
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEvent
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEventName
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEvent
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEventName

data class TapGuideHowToUseEvent(
    private val portId: String?
) : FirebaseAnalyticsEvent, AppsflyerEvent, AppEventsEvent {

    private val paramMap: HashMap<String, Any?> = hashMapOf(
        "port_id" to portId
    )

    private val bundle: Bundle = Bundle().apply {
        paramMap.forEach {
            putString(it.key, it.value.toString())
        }
    }

    /**
     * Returns the same Bundle instance that buildParams returns, so both callers see identical
     * string values.
     */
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
        return FirebaseAnalyticsEventName.TAP_GUIDE_HOW_TO_USE
    }

    override val appsflyerEventName: AppsflyerEventName get() {
        return AppsflyerEventName.TAP_GUIDE_HOW_TO_USE
    }

    override val appEventsEventName: AppEventsEventName get() {
        return AppEventsEventName.TAP_GUIDE_HOW_TO_USE
    }
}
