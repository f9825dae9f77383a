/*
 * Gives one port-link share tap a name in three analytics interfaces at once. Each getter returns
 * the TAP_SHARE_PORT_LINK constant from its own name enum, so the same tap is named once per
 * interface.
 */
package sc.luup.luup_android.core.entity.analytics

import sc.luup.luup_android.core.entity.analytics.base.AppEventsEvent
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEventName
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEvent
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEventName
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEvent
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEventName

/**
 * No parameter builder is overridden, so any parameters this event carries come from what the
 * three interfaces provide.
 */
class TapSharePortLinkEvent :
    FirebaseAnalyticsEvent,
    AppsflyerEvent,
    AppEventsEvent {

    override val firebaseAnalyticsEventName: FirebaseAnalyticsEventName
        get() = FirebaseAnalyticsEventName.TAP_SHARE_PORT_LINK

    override val appsflyerEventName: AppsflyerEventName
        get() = AppsflyerEventName.TAP_SHARE_PORT_LINK

    override val appEventsEventName: AppEventsEventName
        get() = AppEventsEventName.TAP_SHARE_PORT_LINK
}
