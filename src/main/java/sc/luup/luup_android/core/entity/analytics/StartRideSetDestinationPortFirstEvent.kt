/*
 * Defines an event with no parameters of its own, reported under the
 * START_RIDE_SET_DESTINATION_PORT_FIRST name of each of the three analytics interfaces.
 */
package sc.luup.luup_android.core.entity.analytics

import sc.luup.luup_android.core.entity.analytics.base.AppEventsEvent
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEventName
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEvent
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEventName
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEvent
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEventName

/**
 * No build method is overridden, so any parameters sent come from the interfaces' own defaults. To
 * add a parameter, override buildParams, buildParameters or buildProperties as the other events
 * here do.
 */
class StartRideSetDestinationPortFirstEvent : FirebaseAnalyticsEvent, AppsflyerEvent, AppEventsEvent {


    override val firebaseAnalyticsEventName: FirebaseAnalyticsEventName
        get() = FirebaseAnalyticsEventName.START_RIDE_SET_DESTINATION_PORT_FIRST
    override val appsflyerEventName: AppsflyerEventName
        get() = AppsflyerEventName.START_RIDE_SET_DESTINATION_PORT_FIRST
    override val appEventsEventName: AppEventsEventName
        get() = AppEventsEventName.START_RIDE_SET_DESTINATION_PORT_FIRST
}
