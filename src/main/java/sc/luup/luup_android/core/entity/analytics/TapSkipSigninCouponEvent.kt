/*
 * Names the tap that skips the sign-in coupon step for three analytics interfaces. Each getter
 * returns the TAP_SKIP_SIGNIN_COUPON constant from its own enum, so the constant must exist in all
 * three enums.
 */
package sc.luup.luup_android.core.entity.analytics

import sc.luup.luup_android.core.entity.analytics.base.AppEventsEvent
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEventName
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEvent
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEventName
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEvent
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEventName

/**
 * The class holds no state, so every instance reports the same names, and the event carries no
 * parameters of its own.
 */
class TapSkipSigninCouponEvent :
    FirebaseAnalyticsEvent,
    AppsflyerEvent,
    AppEventsEvent {

    override val firebaseAnalyticsEventName: FirebaseAnalyticsEventName
        get() = FirebaseAnalyticsEventName.TAP_SKIP_SIGNIN_COUPON

    override val appsflyerEventName: AppsflyerEventName
        get() = AppsflyerEventName.TAP_SKIP_SIGNIN_COUPON

    override val appEventsEventName: AppEventsEventName
        get() = AppEventsEventName.TAP_SKIP_SIGNIN_COUPON
}
