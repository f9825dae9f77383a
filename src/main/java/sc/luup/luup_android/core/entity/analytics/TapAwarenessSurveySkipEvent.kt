/*
 * Names a skip of the awareness survey for Firebase Analytics, AppsFlyer and App Events.
 */
package sc.luup.luup_android.core.entity.analytics

import sc.luup.luup_android.core.entity.analytics.base.AppEventsEvent
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEventName
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEvent
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEventName
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEvent
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEventName

/**
 * Carries no data: it sets only the three event names, all from one matching constant, and leaves
 * any parameter builders to the interfaces' own definitions.
 */
class TapAwarenessSurveySkipEvent : FirebaseAnalyticsEvent, AppsflyerEvent, AppEventsEvent {
    override val appsflyerEventName: AppsflyerEventName = AppsflyerEventName.TAP_AWARENESS_SURVEY_SKIP
    override val firebaseAnalyticsEventName: FirebaseAnalyticsEventName = FirebaseAnalyticsEventName.TAP_AWARENESS_SURVEY_SKIP
    override val appEventsEventName: AppEventsEventName = AppEventsEventName.TAP_AWARENESS_SURVEY_SKIP
}
