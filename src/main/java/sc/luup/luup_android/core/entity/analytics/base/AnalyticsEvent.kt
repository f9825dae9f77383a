package sc.luup.luup_android.core.entity.analytics.base

/**
 * 各イベント定義の親
 */
interface AnalyticsEvent {
}
