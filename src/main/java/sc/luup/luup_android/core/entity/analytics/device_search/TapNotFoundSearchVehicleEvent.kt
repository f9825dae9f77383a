/*
 * Records a tap on the not-found action during vehicle search as one event for three analytics
 * sinks. At construction the six inputs are flattened into paramMap, and bundle is then filled
 * from that map, so both hold the same keys. The three name getters return the matching enum entry
 * for each sink, and the build methods hand back these prebuilt objects instead of building new
 * ones.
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

/**
 * 디바이스 미발견
 */
data class TapNotFoundSearchVehicleEvent(
    private val portId: String?,
    private val deviceId: String?,
    private val isKickboard: Boolean,
    private val userLocation: LuupLocationBase?,
    private val accuracyRadius: Float?,
    private val expirationSeconds: Long?
) : FirebaseAnalyticsEvent, AppsflyerEvent, AppEventsEvent {
    /**
     * Keys with null values stay in the map as nulls; isKickboard true gives "kickboard" and false
     * gives "cycle".
     */
    private val paramMap = hashMapOf<String, Any?>(
        "port_id" to portId,
        "device_id" to deviceId,
        "device_fleet_type" to if (isKickboard) "kickboard" else "cycle",
        "user_latitude" to userLocation?.latitude,
        "user_longitude" to userLocation?.longitude,
        "accuracy_radius" to accuracyRadius,
        "reservation_elapsed_time" to expirationSeconds,
    )

    /**
     * Must stay below paramMap, because property initializers run in declaration order. Each value
     * goes in as text through toString, so a null becomes the string "null" and an accuracyRadius
     * of 12.5f becomes "12.5".
     */
    private val bundle = Bundle().apply {
        paramMap.forEach {
            putString(it.key, it.value.toString())
        }
    }

    override val firebaseAnalyticsEventName: FirebaseAnalyticsEventName get() {
        return FirebaseAnalyticsEventName.TAP_NOT_FOUND_SEARCH_VEHICLE
    }

    override val appsflyerEventName: AppsflyerEventName get() {
        return AppsflyerEventName.TAP_NOT_FOUND_SEARCH_VEHICLE
    }

    override val appEventsEventName: AppEventsEventName get() {
        return AppEventsEventName.TAP_NOT_FOUND_SEARCH_VEHICLE
    }

    /**
     * Returns the same Bundle instance on every call, and buildParams returns that same instance
     * too.
     */
    override fun buildParameters(): Bundle {
        return bundle
    }

    override fun buildParams(): Bundle {
        return bundle
    }

    /**
     * Returns the map held by this event, not a copy.
     */
    override fun buildProperties(): HashMap<String, Any?> {
        return paramMap
    }
}
