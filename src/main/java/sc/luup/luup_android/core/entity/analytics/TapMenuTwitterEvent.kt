/*
 * Defines the TAP_MENU_TWITTER event for the Firebase analytics interface, supplying only its
 * event name and no parameters.
 */
package sc.luup.luup_android.core.entity.analytics

import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEvent
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEventName

class TapMenuTwitterEvent : FirebaseAnalyticsEvent {
    override val firebaseAnalyticsEventName = FirebaseAnalyticsEventName.TAP_MENU_TWITTER
}
