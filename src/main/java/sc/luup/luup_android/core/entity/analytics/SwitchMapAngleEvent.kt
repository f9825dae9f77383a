/*
 * Records a change of map angle during a ride as one event for the Firebase, Appsflyer and
 * AppEvents interfaces. The constructor values go into one map and are copied once into a Bundle
 * of strings. Both Bundle getters share that one instance, and buildProperties returns the map, so
 * the two views hold the same data in different types.
 */
package sc.luup.luup_android.core.entity.analytics

import android.os.Bundle
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEvent
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEventName
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEvent
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEventName
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEvent
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEventName

data class SwitchMapAngleEvent(
    private val rideId: String,
    private val mapMode: EventMapNavigationMode,
    private val from_angle: Int,
    private val to_angle: Int,
    private val latitude: Double?,
    private val longitude: Double?
) : FirebaseAnalyticsEvent, AppsflyerEvent, AppEventsEvent {

    /**
     * The map is typed Any? because the coordinates may be null.
     */
    private val paramMap = hashMapOf<String, Any?>(
        "from_angle" to from_angle,
        "to_angle" to to_angle,
        "map_mode" to mapMode.value,
        "ride_id" to rideId,
        "latitude" to latitude,
        "longitude" to longitude
    )

    private val bundle = Bundle().apply {
        paramMap.forEach {
            // A null latitude or longitude becomes the text null here, while buildProperties still
            // returns the real null. Numbers become text, so a from_angle of 90 is stored as the
            // string 90.
            putString(it.key, it.value.toString())
        }
    }

    override fun buildParams(): Bundle = bundle
    override fun buildParameters(): Bundle = bundle
    override fun buildProperties(): HashMap<String, Any?> = paramMap

    override val firebaseAnalyticsEventName: FirebaseAnalyticsEventName
        get() = FirebaseAnalyticsEventName.SWITCH_MAP_ANGLE
    override val appsflyerEventName: AppsflyerEventName
        get() = AppsflyerEventName.SWITCH_MAP_ANGLE
    override val appEventsEventName: AppEventsEventName
        get() = AppEventsEventName.SWITCH_MAP_ANGLE
}
