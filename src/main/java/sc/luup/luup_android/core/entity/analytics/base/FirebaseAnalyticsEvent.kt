/*
 * Contract for Firebase events: a name and an optional params Bundle, null unless overridden.
 */
package sc.luup.luup_android.core.entity.analytics.base

import android.os.Bundle

/**
 * Firebase向けのイベント定義
 */
interface FirebaseAnalyticsEvent : AnalyticsEvent {
    val firebaseAnalyticsEventName: FirebaseAnalyticsEventName
    fun buildParams(): Bundle? {
        return null
    }
}
