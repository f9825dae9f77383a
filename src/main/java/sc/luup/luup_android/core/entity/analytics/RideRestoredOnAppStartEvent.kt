/*
 * Records that a ride was restored when the app started, for three analytics sinks. One map of
 * ride_id and is_reserving is built at construction and backs every builder, and init copies it
 * into a Bundle once.
 */
package sc.luup.luup_android.core.entity.analytics

import android.os.Bundle
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEvent
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEventName
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEvent
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEventName
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEvent
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEventName

class RideRestoredOnAppStartEvent(rideId: String, isReserving: Boolean) : AppsflyerEvent,
    FirebaseAnalyticsEvent, AppEventsEvent {
    override val appsflyerEventName: AppsflyerEventName
        get() = AppsflyerEventName.RIDE_RESTORED_ON_APP_START
    override val firebaseAnalyticsEventName: FirebaseAnalyticsEventName
        get() = FirebaseAnalyticsEventName.RIDE_RESTORED_ON_APP_START
    override val appEventsEventName: AppEventsEventName
        get() = AppEventsEventName.RIDE_RESTORED_ON_APP_START

    /**
     * isReserving is stored as text, so false goes out as the string false in both the map and the
     * Bundle.
     */
    private val paramMap = hashMapOf<String, Any>(
        "ride_id" to rideId,
        "is_reserving" to isReserving.toString()
    )

    private val bundle: Bundle = Bundle()

    init {
        // Works only because paramMap and bundle are declared above this block, since Kotlin runs
        // initializers in declaration order. Each entry goes in with putString.
        paramMap.forEach { bundle.putString(it.key, it.value.toString()) }
    }

    /**
     * The same Bundle instance is returned here and by buildParameters on every call, so a change
     * made by one caller shows in later calls.
     */
    override fun buildParams(): Bundle = bundle

    override fun buildProperties(): HashMap<String, Any> = paramMap

    override fun buildParameters(): Bundle = bundle
}
