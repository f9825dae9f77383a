/*
 * Names the photo-taking action on the finish-ride screen, started from the on-screen button, for
 * Firebase Analytics, AppsFlyer and App Events.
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
class TakePhotoFinishRideScreenButtonEvent : FirebaseAnalyticsEvent, AppsflyerEvent, AppEventsEvent {
    override val appsflyerEventName: AppsflyerEventName = AppsflyerEventName.TAKE_PHOTO_FINISH_RIDE_SCREEN_BUTTON
    override val firebaseAnalyticsEventName: FirebaseAnalyticsEventName = FirebaseAnalyticsEventName.TAKE_PHOTO_FINISH_RIDE_SCREEN_BUTTON
    override val appEventsEventName: AppEventsEventName = AppEventsEventName.TAKE_PHOTO_FINISH_RIDE_SCREEN_BUTTON
}
