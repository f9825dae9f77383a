/*
 * Marks opening of the top map for the Firebase, App Events and Appsflyer sinks with only an event
 * name. Because this concrete class overrides no parameter builders, those interface members must
 * have default implementations, and those defaults are what get sent.
 */
package sc.luup.luup_android.core.entity.analytics

import sc.luup.luup_android.core.entity.analytics.base.AppEventsEvent
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEventName
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEvent
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEventName
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEvent
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEventName

class OpenTopMapEvent : FirebaseAnalyticsEvent, AppEventsEvent, AppsflyerEvent {
    override val firebaseAnalyticsEventName get() = FirebaseAnalyticsEventName.OPEN_TOP_MAP
    override val appEventsEventName: AppEventsEventName get() = AppEventsEventName.OPEN_TOP_MAP
    override val appsflyerEventName: AppsflyerEventName get() = AppsflyerEventName.OPEN_TOP_MAP
}
