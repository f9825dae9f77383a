/*
 * Records a switch between map modes for three analytics interfaces. The trigger supplies the
 * source mode, the target mode and its own label, and the event adds the ride id and an optional
 * position. One parameter map is built at construction and converted once into a Bundle, so every
 * sender gets the same values.
 */
package sc.luup.luup_android.core.entity.analytics

import androidx.core.os.bundleOf
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEvent
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEventName
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEvent
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEventName
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEvent
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEventName

data class SwitchMapModeEvent(private val rideId: String, private val trigger: EventSwitchTrigger, private val latitude: Double?, private val longitude: Double?) :
    FirebaseAnalyticsEvent, AppsflyerEvent, AppEventsEvent {

    private val paramMap = hashMapOf<String, Any?>(
        "from_mode" to trigger.fromMode.value,
        "to_mode" to trigger.toMode.value,
        "trigger" to trigger.value,
        "ride_id" to rideId,
        "latitude" to latitude,
        "longitude" to longitude,
    )

    /**
     * Spreads the map's pairs into bundleOf, so a null latitude or longitude stays as a key with a
     * null value. The Bundle is copied once, so later edits to the map returned by buildProperties
     * never reach it.
     */
    private val bundle = bundleOf(*paramMap.toList().toTypedArray())

    override fun buildParameters() = bundle
    override fun buildParams() = bundle
    override fun buildProperties() = paramMap
    override val appsflyerEventName: AppsflyerEventName = AppsflyerEventName.SWITCH_MAP_MODE
    override val firebaseAnalyticsEventName: FirebaseAnalyticsEventName = FirebaseAnalyticsEventName.SWITCH_MAP_MODE
    override val appEventsEventName: AppEventsEventName = AppEventsEventName.SWITCH_MAP_MODE
}
