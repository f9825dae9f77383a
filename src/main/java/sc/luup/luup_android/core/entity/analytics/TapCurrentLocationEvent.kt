/*
 * Records a tap on the current-location button for three analytics interfaces, carrying a position
 * that may be null. The map and its Bundle are built once, and every sender shares them.
 */
package sc.luup.luup_android.core.entity.analytics

import androidx.core.os.bundleOf
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEvent
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEventName
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEvent
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEventName
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEvent
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEventName

data class TapCurrentLocationEvent(val latitude: Double?, val longitude: Double?) :
    FirebaseAnalyticsEvent, AppsflyerEvent, AppEventsEvent{

    private val paramMap = hashMapOf<String, Any?>(
        "latitude" to latitude,
        "longitude" to longitude,
    )

    /**
     * Null coordinates stay in the Bundle as keys with null values.
     */
    private val bundle = bundleOf(*paramMap.toList().toTypedArray())

    override fun buildParameters() = bundle
    override fun buildParams() = bundle
    /**
     * Returns the same mutable map the Bundle was copied from, so changing it later does not
     * change the Bundle.
     */
    override fun buildProperties() = paramMap
    override val appsflyerEventName: AppsflyerEventName = AppsflyerEventName.TAP_CURRENT_LOCATION_BUTTON
    override val firebaseAnalyticsEventName: FirebaseAnalyticsEventName = FirebaseAnalyticsEventName.TAP_CURRENT_LOCATION_BUTTON
    override val appEventsEventName: AppEventsEventName = AppEventsEventName.TAP_CURRENT_LOCATION_BUTTON
}
