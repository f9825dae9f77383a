/*
 * Builds a distant-port alert event keyed by ride id for the Firebase, Appsflyer and AppEvents
 * interfaces. A one-entry map holds the raw value. The init block copies it as a string into a
 * Bundle that both Bundle methods share, while buildProperties exposes the map directly.
 */
package sc.luup.luup_android.core.entity.analytics

import android.os.Bundle
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEvent
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEventName
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEvent
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEventName
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEvent
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEventName

/**
 * As a data class, equals and hashCode compare only rideId, because paramMap and bundle are
 * declared in the body.
 */
data class TapPortDistantAlertEvent(
    private val rideId: String?,
) : FirebaseAnalyticsEvent, AppsflyerEvent, AppEventsEvent {
    private val paramMap = hashMapOf<String, Any?>(
        "ride_id" to rideId,
    )

    private val bundle = Bundle()

    /**
     * A null rideId is written as the string "null", because Kotlin's toString on a null receiver
     * returns that text.
     */
    init {
        paramMap.forEach { (k, v) ->
            bundle.putString(k, v.toString())
        }
    }

    override fun buildParams(): Bundle = bundle

    override fun buildProperties(): HashMap<String, Any?> = paramMap

    override fun buildParameters(): Bundle = bundle

    override val firebaseAnalyticsEventName = FirebaseAnalyticsEventName.TAP_PORT_DISTANT_ALERT

    override val appsflyerEventName = AppsflyerEventName.TAP_PORT_DISTANT_ALERT

    override val appEventsEventName = AppEventsEventName.TAP_PORT_DISTANT_ALERT
}
