/*
 * Contract for Appsflyer events: a name, plus an optional property map defaulting to null.
 */
package sc.luup.luup_android.core.entity.analytics.base

/**
 * Appseflyer向けのイベント定義
 */
interface AppsflyerEvent : AnalyticsEvent {
    val appsflyerEventName: AppsflyerEventName
    fun buildProperties(): HashMap<String, out Any?>? {
        return null
    }
}
