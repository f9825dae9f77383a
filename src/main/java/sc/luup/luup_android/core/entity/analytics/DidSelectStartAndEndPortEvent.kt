/*
 * Signals to Firebase Analytics that both a start port and an end port were chosen. It has no
 * fields, so it sends only its name.
 */
package sc.luup.luup_android.core.entity.analytics

import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEvent
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEventName

/**
 * 出発地と目的地のポートを選択した時
 */
class DidSelectStartAndEndPortEvent : FirebaseAnalyticsEvent {
    override val firebaseAnalyticsEventName: FirebaseAnalyticsEventName
        get() = FirebaseAnalyticsEventName.DID_SELECT_START_AND_END_PORT
}
