/*
 * Marks a tap to resend the SMS code for three analytics interfaces, with no parameters. Each
 * getter returns the TAP_RESEND_SMS_CODE constant of its own enum, so the three names stay
 * aligned. The class holds no state, and two instances are equal only if they are the same object.
 */
package sc.luup.luup_android.core.entity.analytics

import sc.luup.luup_android.core.entity.analytics.base.AppEventsEvent
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEventName
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEvent
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEventName
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEvent
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEventName

class TapResendSmsCodeEvent :
    FirebaseAnalyticsEvent, AppsflyerEvent, AppEventsEvent {
    override val firebaseAnalyticsEventName: FirebaseAnalyticsEventName
        get() = FirebaseAnalyticsEventName.TAP_RESEND_SMS_CODE

    override val appsflyerEventName: AppsflyerEventName
        get() = AppsflyerEventName.TAP_RESEND_SMS_CODE

    override val appEventsEventName: AppEventsEventName
        get() = AppEventsEventName.TAP_RESEND_SMS_CODE
}
