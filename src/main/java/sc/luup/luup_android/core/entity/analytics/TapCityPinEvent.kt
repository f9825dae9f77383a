/*
 * Records a tap on a city pin for Firebase Analytics, with the city id as its single parameter.
 */
package sc.luup.luup_android.core.entity.analytics

import android.os.Bundle

import androidx.core.os.bundleOf

import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEvent
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEventName

class TapCityPinEvent(private val cityId: String) : FirebaseAnalyticsEvent {
    /**
     * Builds a fresh Bundle on every call, holding only city_id.
     */
    override fun buildParams(): Bundle = bundleOf(
        "city_id" to cityId,
    )

    override val firebaseAnalyticsEventName: FirebaseAnalyticsEventName = FirebaseAnalyticsEventName.TAP_CITY_PIN
}
