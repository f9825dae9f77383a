/*
 * Marks that payment information was added and reports it to Firebase Analytics, AppsFlyer and App
 * Events, each under its own fixed name. It carries no data and overrides none of the parameter
 * builders that other events in this package override.
 */
package sc.luup.luup_android.core.entity.analytics

import sc.luup.luup_android.core.entity.analytics.base.AppEventsEvent
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEventName
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEvent
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEventName
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEvent
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEventName

/**
 * 決済情報追加イベント
 */
class AddPaymentInfoEvent: FirebaseAnalyticsEvent, AppsflyerEvent, AppEventsEvent {
    /**
     * Each name is a getter that returns a constant, so every instance reports the same event.
     */
    override val firebaseAnalyticsEventName: FirebaseAnalyticsEventName
        get() = FirebaseAnalyticsEventName.ADD_PAYMENT_INFO
    override val appsflyerEventName: AppsflyerEventName
        get() = AppsflyerEventName.ADD_PAYMENT_INFO

    override val appEventsEventName: AppEventsEventName
        get() = AppEventsEventName.ADD_PAYMENT_INFO
}
