/*
 * Builds the event for opening the top map with a known position, sending latitude, longitude and
 * a location-precision label to the Firebase, App Events and Appsflyer sinks. Each builder creates
 * a fresh container from the constructor values on every call, with the same three keys in each.
 */
package sc.luup.luup_android.core.entity.analytics

import android.os.Bundle

import androidx.core.os.bundleOf

import sc.luup.luup_android.core.entity.LuupLocation
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEvent
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEventName
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEvent
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEventName
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEvent
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEventName

class OpenTopMapWithLocationEvent(
    private val location: LuupLocation,
    private val accuracy: Accuracy,
) : FirebaseAnalyticsEvent, AppEventsEvent, AppsflyerEvent {
    override val firebaseAnalyticsEventName: FirebaseAnalyticsEventName
        get() = FirebaseAnalyticsEventName.OPEN_TOP_MAP_WITH_LOCATION
    override val appEventsEventName: AppEventsEventName
        get() = AppEventsEventName.OPEN_TOP_MAP_WITH_LOCATION
    override val appsflyerEventName: AppsflyerEventName
        get() = AppsflyerEventName.OPEN_TOP_MAP_WITH_LOCATION

    /**
     * Keys and values here must stay in step with buildParameters and buildProperties, which
     * repeat them for the other sinks.
     */
    override fun buildParams(): Bundle {
        return bundleOf(
            "latitude" to location.latitude,
            "longitude" to location.longitude,
            "accuracy" to accuracy.value
        )
    }

    override fun buildParameters(): Bundle {
        return bundleOf(
            "latitude" to location.latitude,
            "longitude" to location.longitude,
            "accuracy" to accuracy.value
        )
    }

    /**
     * Latitude and longitude go in as their numeric values, while accuracy goes in as the enum's
     * string label.
     */
    override fun buildProperties(): HashMap<String, Any> {
        return hashMapOf(
            "latitude" to location.latitude,
            "longitude" to location.longitude,
            "accuracy" to accuracy.value
        )
    }

    /**
     * The string value, not the enum name, is what gets sent, e.g. COARSE_LOCATION is reported as
     * "ambiguous".
     */
    enum class Accuracy(val value: String) {
        FINE_LOCATION("accurate"),
        COARSE_LOCATION("ambiguous")
    }
}
