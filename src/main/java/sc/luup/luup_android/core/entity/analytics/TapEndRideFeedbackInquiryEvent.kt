/*
 * Reports a tap on the inquiry form as one event through its three interfaces. The payload is
 * fixed: screen_type set to "after_riding_feedback", built once per instance as a map. That map is
 * returned as properties, and its string-valued Bundle is shared by both bundle builders.
 */
package sc.luup.luup_android.core.entity.analytics

import android.os.Bundle
import androidx.core.os.bundleOf
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEvent
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEventName
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEvent
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEventName
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEvent
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEventName

/**
 * A plain class, not a data class, so two instances are not equal under equals even though their
 * payloads are identical.
 */
class TapEndRideFeedbackInquiryEvent(
) : FirebaseAnalyticsEvent, AppsflyerEvent, AppEventsEvent {
    override val firebaseAnalyticsEventName = FirebaseAnalyticsEventName.TAP_INQUIRY_FORM
    override val appsflyerEventName = AppsflyerEventName.TAP_INQUIRY_FORM
    override val appEventsEventName = AppEventsEventName.TAP_INQUIRY_FORM
    /**
     * This is the only entry, and it never depends on input. It must stay declared above bundle,
     * which is built from it during construction.
     */
    private val paramMap: HashMap<String, Any?> = hashMapOf<String, Any?>(
        "screen_type" to "after_riding_feedback",
    )
    // Built once; every value is stored as its string form
    private val bundle: Bundle = bundleOf(*paramMap.map { it.key to "${it.value}" }.toTypedArray())
    override fun buildProperties(): HashMap<String, Any?> = paramMap
    override fun buildParams(): Bundle {
        return bundle
    }

    override fun buildParameters(): Bundle {
        return bundle
    }
}
