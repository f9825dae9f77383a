/*
 * Names the tap that skips the sign-in credit card step for three analytics interfaces. The
 * Firebase, Appsflyer and App Events getters each return the TAP_SKIP_SIGNIN_CREDITCARD constant
 * from their own enum.
 */
package sc.luup.luup_android.core.entity.analytics

import sc.luup.luup_android.core.entity.analytics.base.AppEventsEvent
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEventName
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEvent
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEventName
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEvent
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEventName

/**
 * The class has no fields and overrides no builders, so any two instances are interchangeable and
 * only the event name is sent.
 */
class TapSkipSigninCreditcardEvent :
    FirebaseAnalyticsEvent,
    AppsflyerEvent,
    AppEventsEvent {

    override val firebaseAnalyticsEventName: FirebaseAnalyticsEventName
        get() = FirebaseAnalyticsEventName.TAP_SKIP_SIGNIN_CREDITCARD

    override val appsflyerEventName: AppsflyerEventName
        get() = AppsflyerEventName.TAP_SKIP_SIGNIN_CREDITCARD

    override val appEventsEventName: AppEventsEventName
        get() = AppEventsEventName.TAP_SKIP_SIGNIN_CREDITCARD
}
