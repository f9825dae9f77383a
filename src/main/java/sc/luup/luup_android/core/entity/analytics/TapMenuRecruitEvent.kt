/*
 * Marks a tap on the menu's recruit entry with one matching event name for each of
 * FirebaseAnalyticsEvent, AppsflyerEvent and AppEventsEvent. Unlike the parameterized events, it
 * overrides none of the build methods, so only the three names are defined here.
 */
package sc.luup.luup_android.core.entity.analytics

import sc.luup.luup_android.core.entity.analytics.base.AppEventsEvent
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEventName
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEvent
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEventName
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEvent
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEventName

class TapMenuRecruitEvent : FirebaseAnalyticsEvent, AppsflyerEvent, AppEventsEvent {

    override val firebaseAnalyticsEventName: FirebaseAnalyticsEventName = FirebaseAnalyticsEventName.TAP_MENU_RECRUIT

    override val appsflyerEventName: AppsflyerEventName = AppsflyerEventName.TAP_MENU_RECRUIT

    override val appEventsEventName: AppEventsEventName = AppEventsEventName.TAP_MENU_RECRUIT
}
