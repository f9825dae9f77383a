/*
 * Names a tap on the check-rules control for Firebase Analytics only, with no parameters of its
 * own.
 */
package sc.luup.luup_android.core.entity.analytics

import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEvent
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEventName

class TapCheckRulesEvent : FirebaseAnalyticsEvent {
    override val firebaseAnalyticsEventName: FirebaseAnalyticsEventName = FirebaseAnalyticsEventName.TAP_CHECK_RULES
}
