/*
 * Builds the TAP_CLOSE_SEARCH_VEHICLE event, which adds the user's coordinates and an accuracy
 * radius to the port, device and fleet type that the sibling events send. The map keeps these as
 * nullable raw values, while the Bundle holds their text forms.
 */
package sc.luup.luup_android.core.entity.analytics.device_search

import android.os.Bundle
import sc.luup.luup_android.core.entity.LuupLocationBase
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEvent
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEventName
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEvent
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEventName
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEvent
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEventName

data class TapCloseSearchVehicleEvent(
    private val portId: String?,
    private val deviceId: String?,
    private val isKickboard: Boolean,
    private val userLocation: LuupLocationBase?,
    private val accuracyRadius: Float?,
) : FirebaseAnalyticsEvent, AppsflyerEvent, AppEventsEvent {

    /**
     * A null userLocation sets both user_latitude and user_longitude to null instead of leaving
     * those keys out.
     */
    private val paramMap: HashMap<String, Any?> = hashMapOf(
        "port_id" to portId,
        "device_id" to deviceId,
        "device_fleet_type" to if (isKickboard) "kickboard"
        else "cycle",
        "user_latitude" to userLocation?.latitude,
        "user_longitude" to userLocation?.longitude,
        "accuracy_radius" to accuracyRadius,
    )

    /**
     * Every value, numbers included, is stored with putString; for example, an accuracyRadius of
     * 12.5f becomes "12.5" and a null one becomes "null".
     */
    private val bundle: Bundle = Bundle().also {
        for ((key, value) in paramMap.entries) {
            it.putString(key, value.toString())
        }
    }

    override fun buildParameters() = bundle

    override fun buildParams() = bundle

    override fun buildProperties() = paramMap

    override val appEventsEventName = AppEventsEventName.TAP_CLOSE_SEARCH_VEHICLE

    override val appsflyerEventName = AppsflyerEventName.TAP_CLOSE_SEARCH_VEHICLE

    override val firebaseAnalyticsEventName: FirebaseAnalyticsEventName =
        FirebaseAnalyticsEventName.TAP_CLOSE_SEARCH_VEHICLE
}
