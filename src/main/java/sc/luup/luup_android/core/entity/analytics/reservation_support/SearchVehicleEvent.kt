/*
 * Records a vehicle search as one analytics event, pairing the device and port ids with the user's
 * position and the position reported for the found device. Six keys are fixed at construction into
 * a map and a Bundle of strings, and each of the three event-name getters returns the
 * SEARCH_VEHICLE constant of its own enum.
 */
package sc.luup.luup_android.core.entity.analytics.reservation_support

import android.os.Bundle
import sc.luup.luup_android.core.entity.IotLocation
import sc.luup.luup_android.core.entity.LuupLocationBase
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEvent
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEventName
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEvent
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEventName
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEvent
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEventName

data class SearchVehicleEvent(
    private val deviceId: String?,
    private val portId: String?,
    private val userLocation: LuupLocationBase?,
    private val foundDeviceLocation: IotLocation?
) : FirebaseAnalyticsEvent, AppsflyerEvent, AppEventsEvent {

    /**
     * All six keys are present even when inputs are null. A null userLocation leaves both "lat"
     * and "lng" mapped to null rather than absent.
     */
    private val paramMap: HashMap<String, Any?> = hashMapOf(
        "device_id" to deviceId,
        "port_id" to portId,
        "lat" to userLocation?.latitude,
        "lng" to userLocation?.longitude,
        "iot_location_lat" to foundDeviceLocation?.latitude,
        "iot_location_lng" to foundDeviceLocation?.longitude
    )

    /**
     * Each value becomes text, so a null coordinate is sent as "null". The Bundle is built once
     * and is not rebuilt later.
     */
    private val bundle: Bundle = Bundle().apply {
        paramMap.forEach {
            putString(it.key, it.value.toString())
        }
    }

    override fun buildParameters(): Bundle {
        return bundle
    }

    override fun buildParams(): Bundle {
        return bundle
    }

    override fun buildProperties(): HashMap<String, Any?> {
        return paramMap
    }

    override val firebaseAnalyticsEventName: FirebaseAnalyticsEventName get() {
        return FirebaseAnalyticsEventName.SEARCH_VEHICLE
    }

    override val appsflyerEventName: AppsflyerEventName get() {
        return AppsflyerEventName.SEARCH_VEHICLE
    }

    override val appEventsEventName: AppEventsEventName get() {
        return AppEventsEventName.SEARCH_VEHICLE
    }
}
