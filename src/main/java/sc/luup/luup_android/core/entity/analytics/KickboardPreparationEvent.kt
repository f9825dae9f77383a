/*
 * Marks the kickboard preparation step for Firebase Analytics, AppsFlyer and App Events as an
 * event with no parameters. The class overrides only the three name properties, so nothing here
 * supplies parameters.
 */
package sc.luup.luup_android.core.entity.analytics

import sc.luup.luup_android.core.entity.analytics.base.AppEventsEvent
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEventName
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEvent
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEventName
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEvent
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEventName

class KickboardPreparationEvent :
    FirebaseAnalyticsEvent,
    AppsflyerEvent,
    AppEventsEvent {
    /**
     * These getters infer their enum types from the constants instead of stating them, as the
     * other events do.
     */
    override val firebaseAnalyticsEventName get() = FirebaseAnalyticsEventName.KICKBOARD_PREPARATION
    override val appsflyerEventName get() = AppsflyerEventName.KICKBOARD_PREPARATION
    override val appEventsEventName get() = AppEventsEventName.KICKBOARD_PREPARATION
}
