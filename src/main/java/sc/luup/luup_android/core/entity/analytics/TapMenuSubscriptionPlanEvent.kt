/*
 * Defines the TAP_MENU_SUBSCRIPTION_PLAN event for the Firebase analytics interface, supplying
 * only the event name and no parameters of its own.
 */
package sc.luup.luup_android.core.entity.analytics

import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEvent
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEventName

class TapMenuSubscriptionPlanEvent : FirebaseAnalyticsEvent {
    override val firebaseAnalyticsEventName = FirebaseAnalyticsEventName.TAP_MENU_SUBSCRIPTION_PLAN
}
