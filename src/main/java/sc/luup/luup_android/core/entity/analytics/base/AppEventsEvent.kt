/*
 * Contract for App Events events: a name, plus optional params defaulting to null.
 */
package sc.luup.luup_android.core.entity.analytics.base

import android.os.Bundle

/**
 * App Events向けのイベント定義
 */
interface AppEventsEvent : AnalyticsEvent {
    val appEventsEventName: AppEventsEventName
    fun buildParameters(): Bundle? {
        return null
    }
}
