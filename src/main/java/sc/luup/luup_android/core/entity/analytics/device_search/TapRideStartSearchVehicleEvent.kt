/*
 * Records a tap on ride start after a vehicle is found during search, as one event for three
 * analytics sinks. The constructor inputs are turned once into paramMap, and bundle is derived
 * from that map right after. The name getters each select the TAP_RIDE_START_SEARCH_VEHICLE entry
 * for their sink. The build methods only return these two stored objects.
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
 * 디바이스 발견 - 운행 시작
 */
data class TapRideStartSearchVehicleEvent(
    private val portId: String?,
    private val deviceId: String?,
    private val isKickboard: Boolean,
    private val userLocation: LuupLocationBase?,
    private val accuracyRadius: Float?,
    private val expirationSeconds: Long?
) : FirebaseAnalyticsEvent, AppsflyerEvent, AppEventsEvent {
    /**
     * A null portId, deviceId, userLocation, accuracyRadius or expirationSeconds leaves its key
     * present with a null value; a missing userLocation nulls both coordinate keys.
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
     * Declared after paramMap so the map already exists when this runs. Every value is stored with
     * putString after toString, so a Long expirationSeconds of 90 becomes "90" and a null becomes
     * "null".
     */
    private val bundle = Bundle().apply {
        paramMap.forEach {
            putString(it.key, it.value.toString())
        }
    }

    override val firebaseAnalyticsEventName: FirebaseAnalyticsEventName get() {
        return FirebaseAnalyticsEventName.TAP_RIDE_START_SEARCH_VEHICLE
    }

    override val appsflyerEventName: AppsflyerEventName get() {
        return AppsflyerEventName.TAP_RIDE_START_SEARCH_VEHICLE
    }

    override val appEventsEventName: AppEventsEventName get() {
        return AppEventsEventName.TAP_RIDE_START_SEARCH_VEHICLE
    }

    /**
     * Gives back the stored bundle, so repeated calls share one instance with buildParams.
     */
    override fun buildParameters(): Bundle {
        return bundle
    }

    override fun buildParams(): Bundle {
        return bundle
    }

    /**
     * Hands out the stored HashMap itself, not a copy.
     */
    override fun buildProperties(): HashMap<String, Any?> {
        return paramMap
    }
}
