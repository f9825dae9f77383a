/*
 * Models a tap on ending a ride with a report, under one matching event name for each of
 * FirebaseAnalyticsEvent, AppsflyerEvent and AppEventsEvent. Two parameters, the ride
 * support-sheet screen type and the device type, are built once at construction. Every build
 * method then returns that same map or Bundle.
 */
package sc.luup.luup_android.core.entity.analytics

import android.os.Bundle
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEvent
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEventName
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEvent
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEventName
import sc.luup.luup_android.core.entity.analytics.base.EventDeviceType
import sc.luup.luup_android.core.entity.analytics.base.EventScreenType
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEvent
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEventName

data class TapEndRideWithReportEvent(
    private val deviceType: EventDeviceType
) : FirebaseAnalyticsEvent, AppsflyerEvent, AppEventsEvent {

    /**
     * Declared before bundle because the bundle initializer reads it, and properties initialize in
     * order. Swapping them would iterate a map that has not been assigned yet.
     */
    private val paramMap: HashMap<String, Any?> = hashMapOf(
        "screen_type" to EventScreenType.SUPPORT_SHEET_FOR_RIDE.value,
        "device_type" to deviceType.value
    )

    /**
     * Each value goes in through toString, so the Bundle holds only strings. buildParams and
     * buildParameters hand out this one instance.
     */
    private val bundle: Bundle = Bundle().apply {
        paramMap.forEach {
            putString(it.key, it.value.toString())
        }
    }

    override val firebaseAnalyticsEventName: FirebaseAnalyticsEventName = FirebaseAnalyticsEventName.TAP_END_RIDE_WITH_REPORT

    override val appsflyerEventName: AppsflyerEventName = AppsflyerEventName.TAP_END_RIDE_WITH_REPORT

    override val appEventsEventName: AppEventsEventName = AppEventsEventName.TAP_END_RIDE_WITH_REPORT

    override fun buildParams(): Bundle = bundle

    override fun buildProperties(): HashMap<String, Any?> = paramMap

    override fun buildParameters(): Bundle = bundle
}
