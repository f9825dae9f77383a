/*
 * Records a tap on a port's problem report for three analytics interfaces, and carries only the
 * port id. The id sits in a one-entry map that is copied at construction into a Bundle of strings.
 * Every build method hands back one of these two shared objects.
 */
package sc.luup.luup_android.core.entity.analytics

import android.os.Bundle

import sc.luup.luup_android.core.entity.analytics.base.AppEventsEvent
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEventName
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEvent
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEventName
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEvent
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEventName

data class TapPortProblemReportEvent(
    private val portId: String?
) : FirebaseAnalyticsEvent, AppsflyerEvent, AppEventsEvent {

    /**
     * Listed before bundle because the Bundle initializer iterates this map; if the order were
     * swapped, it would read the map before it is set.
     */
    private val paramMap: HashMap<String, Any?> = hashMapOf(
        "port_id" to this.portId
    )

    /**
     * A null portId is written as the text "null", while buildProperties still reports a real
     * null.
     */
    private val bundle: Bundle = Bundle().also { bundle ->
        paramMap.forEach { (key: String, value: Any?) ->
            bundle.putString(key, value.toString())
        }
    }

    override val firebaseAnalyticsEventName: FirebaseAnalyticsEventName
        get() = FirebaseAnalyticsEventName.TAP_PORT_PROBLEM_REPORT

    override fun buildParameters(): Bundle = bundle

    override val appsflyerEventName: AppsflyerEventName
        get() = AppsflyerEventName.TAP_PORT_PROBLEM_REPORT

    override val appEventsEventName: AppEventsEventName
        get() = AppEventsEventName.TAP_PORT_PROBLEM_REPORT

    override fun buildProperties(): HashMap<String, Any?> = paramMap

    override fun buildParams(): Bundle = bundle
}
