/*
 * Marks a tap on the invitation code for Firebase Analytics only, defining nothing besides the
 * event name.
 */
package sc.luup.luup_android.core.entity.analytics

import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEvent
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEventName

class TapInvitationCodeEvent : FirebaseAnalyticsEvent {
    override val firebaseAnalyticsEventName: FirebaseAnalyticsEventName = FirebaseAnalyticsEventName.TAP_INVITATION_CODE
}
