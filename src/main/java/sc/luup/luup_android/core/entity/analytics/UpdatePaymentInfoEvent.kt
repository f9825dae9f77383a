/*
 * Names a payment-information update for three analytics interfaces. The Firebase, Appsflyer and
 * App Events getters each return the UPDATE_PAYMENT_INFO constant from their own enum.
 */
package sc.luup.luup_android.core.entity.analytics

import sc.luup.luup_android.core.entity.analytics.base.AppEventsEvent
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEventName
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEvent
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEventName
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEvent
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEventName

/**
 * The class has no fields and overrides no builders, so the event name is the only thing it
 * supplies, and all instances behave alike.
 */
class UpdatePaymentInfoEvent :
    FirebaseAnalyticsEvent,
    AppsflyerEvent,
    AppEventsEvent {

    override val firebaseAnalyticsEventName: FirebaseAnalyticsEventName
        get() = FirebaseAnalyticsEventName.UPDATE_PAYMENT_INFO

    override val appsflyerEventName: AppsflyerEventName
        get() = AppsflyerEventName.UPDATE_PAYMENT_INFO

    override val appEventsEventName: AppEventsEventName
        get() = AppEventsEventName.UPDATE_PAYMENT_INFO
}
