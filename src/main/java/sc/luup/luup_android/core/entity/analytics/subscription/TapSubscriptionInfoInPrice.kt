/*
 * Mirrors the IMP event with the TAP_SUBSCRIPTION_INFO_IN_PRICE constants. The Firebase Analytics,
 * AppsFlyer and App Events name properties are each set once, and the class holds no parameters or
 * state. Any instance can therefore stand for the event.
 */
package sc.luup.luup_android.core.entity.analytics.subscription

import sc.luup.luup_android.core.entity.analytics.base.AppEventsEvent
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEventName
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEvent
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEventName
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEvent
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEventName

class TapSubscriptionInfoInPrice : FirebaseAnalyticsEvent, AppsflyerEvent, AppEventsEvent {

    /**
     * The three constants share a spelling but belong to separate types, so each is chosen
     * independently.
     */
    override val firebaseAnalyticsEventName = FirebaseAnalyticsEventName.TAP_SUBSCRIPTION_INFO_IN_PRICE
    override val appEventsEventName = AppEventsEventName.TAP_SUBSCRIPTION_INFO_IN_PRICE
    override val appsflyerEventName = AppsflyerEventName.TAP_SUBSCRIPTION_INFO_IN_PRICE
}
