/*
 * Marks a tap that deselects a reservation, sending only an event name to Firebase Analytics,
 * AppsFlyer and App Events. No constructor arguments or build methods are defined here.
 */
package sc.luup.luup_android.core.entity.analytics.reservation

import sc.luup.luup_android.core.entity.analytics.base.AppEventsEvent
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEventName
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEvent
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEventName
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEvent
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEventName

/**
 * Holds no fields, so every instance reports the same event. Equality is by identity.
 */
class TapDeselectReservationEvent: FirebaseAnalyticsEvent, AppsflyerEvent, AppEventsEvent {

    override val appEventsEventName: AppEventsEventName get() = AppEventsEventName.TAP_DESELECT_RESERVATION

    override val appsflyerEventName: AppsflyerEventName get() = AppsflyerEventName.TAP_DESELECT_RESERVATION

    override val firebaseAnalyticsEventName: FirebaseAnalyticsEventName get() = FirebaseAnalyticsEventName.TAP_DESELECT_RESERVATION
}
