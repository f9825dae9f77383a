/*
 * Wraps any Firebase event and reports it under ACTIVITY_LOG, keeping the inner event's params and
 * adding the inner event's name under the event_name key.
 */
package sc.luup.luup_android.core.entity.analytics.base

import android.os.Bundle
import androidx.core.os.bundleOf

// 元イベントのパラメータに event_name を加えて ACTIVITY_LOG として送る
class ActivityLogEvent(
    private val firebaseAnalyticsEvent: FirebaseAnalyticsEvent
) :
    FirebaseAnalyticsEvent {
    companion object {
        private const val PARAMETER_KEY_EVENT_NAME = "event_name"
    }

    override val firebaseAnalyticsEventName: FirebaseAnalyticsEventName
        get() = FirebaseAnalyticsEventName.ACTIVITY_LOG

    override fun buildParams(): Bundle {
        // If the inner params are null, a new one-entry Bundle is returned; otherwise the Bundle
        // the inner event returns is written to directly, not copied.
        return firebaseAnalyticsEvent.buildParams()?.also {
            it.putString(PARAMETER_KEY_EVENT_NAME, firebaseAnalyticsEvent.firebaseAnalyticsEventName.eventName)
        } ?: bundleOf(
            PARAMETER_KEY_EVENT_NAME to firebaseAnalyticsEvent.firebaseAnalyticsEventName.eventName
        )
    }
}
