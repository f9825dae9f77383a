/*
 * Marks a reservation cancel for three analytics sinks with no payload, each sink given its own
 * RESERVE_CANCEL name.
 */
package sc.luup.luup_android.core.entity.analytics

import android.os.Bundle
import androidx.core.os.bundleOf
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEvent
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEventName
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEvent
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEventName
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEvent
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEventName

class ReserveCancelEvent : AppsflyerEvent, FirebaseAnalyticsEvent, AppEventsEvent {
    override val appsflyerEventName: AppsflyerEventName
        get() = AppsflyerEventName.RESERVE_CANCEL
    override val firebaseAnalyticsEventName: FirebaseAnalyticsEventName
        get() = FirebaseAnalyticsEventName.RESERVE_CANCEL
    override val appEventsEventName: AppEventsEventName
        get() = AppEventsEventName.RESERVE_CANCEL

    /**
     * An empty Bundle sends the event name alone. buildProperties and buildParameters are not
     * overridden here, so whatever those return comes from the interfaces' own definitions.
     */
    override fun buildParams(): Bundle = bundleOf()
}
