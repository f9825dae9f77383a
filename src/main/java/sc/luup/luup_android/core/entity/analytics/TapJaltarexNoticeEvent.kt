/*
 * Records a tap on a notice, with a port id, campaign text and style type, and names it for three
 * analytics interfaces. The constructor values are put into paramMap, which is then copied into a
 * Bundle of strings. Both are built once per instance. The map-based method and the two
 * Bundle-based methods return these same objects, so they always carry the same keys.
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
 * As a data class, equality and hashCode come from the three constructor values; the derived map
 * and Bundle are not part of them.
 */
data class TapJaltarexNoticeEvent(
    private val portId: String?,
    private val campaignText: String?,
    private val styleType: String?
) : FirebaseAnalyticsEvent, AppsflyerEvent, AppEventsEvent {

    /**
     * Keeps the raw values, so nulls stay null here. It must stay above bundle, because property
     * initializers run top to bottom and bundle reads this map.
     */
    private val paramMap: HashMap<String, Any?> = hashMapOf(
        "port_id" to this.portId,
        "campaign_text" to this.campaignText,
        "style_type" to this.styleType
    )

    /**
     * Every value is stored as text through toString, so a null campaignText becomes the string
     * "null" rather than a missing key.
     */
    private val bundle: Bundle = Bundle().also { bundle ->
        paramMap.forEach { (key: String, value: Any?) ->
            bundle.putString(key, value.toString())
        }
    }

    override val firebaseAnalyticsEventName: FirebaseAnalyticsEventName
        get() = FirebaseAnalyticsEventName.TAP_JALTAREX_NOTICE

    override fun buildParameters(): Bundle = bundle

    override val appsflyerEventName: AppsflyerEventName
        get() = AppsflyerEventName.TAP_JALTAREX_NOTICE

    override val appEventsEventName: AppEventsEventName
        get() = AppEventsEventName.TAP_JALTAREX_NOTICE

    /**
     * Returns the shared map itself, so a caller that changes it changes what later calls see; the
     * Bundle is not rebuilt to match.
     */
    override fun buildProperties(): HashMap<String, Any?> = paramMap

    override fun buildParams(): Bundle = bundle
}
