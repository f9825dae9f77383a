/*
 * Records the app moving to the background, tagged with the current ride id when there is one. One
 * map built from the id feeds all three analytics sinks. The map itself goes to buildProperties,
 * and a Bundle copied from it at construction goes to both buildParameters and buildParams.
 */
package sc.luup.luup_android.core.entity.analytics

import android.os.Bundle
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEvent
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEventName
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEvent
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEventName
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEvent
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEventName

/**
 * アプリがバックグラウンドに入った時
 */
data class AppEnterBackgroundEvent(
    private val rideId: String?,
) : FirebaseAnalyticsEvent, AppsflyerEvent, AppEventsEvent {
    override val firebaseAnalyticsEventName: FirebaseAnalyticsEventName
        get() = FirebaseAnalyticsEventName.APP_ENTER_BACKGROUND
    override val appsflyerEventName: AppsflyerEventName
        get() = AppsflyerEventName.APP_ENTER_BACKGROUND

    override val appEventsEventName: AppEventsEventName
        get() = AppEventsEventName.APP_ENTER_BACKGROUND

    /**
     * buildParameters and buildParams return the same Bundle object, so a change one caller makes
     * to it is seen through the other.
     */
    override fun buildParameters(): Bundle = bundle

    override fun buildParams(): Bundle = bundle

    override fun buildProperties(): HashMap<String, Any?> = paramMap

    /**
     * The key "ride_id" stays in the map even when rideId is null, so buildProperties returns
     * {ride_id=null}. It must be declared before bundle, because property initializers run in
     * declaration order and bundle reads it.
     */
    private val paramMap: HashMap<String, Any?> = hashMapOf("ride_id" to rideId)

    /**
     * The Bundle is built once per instance and drops null values instead of storing them. With
     * rideId null it is empty; with rideId "r1" it holds ride_id="r1" as a string.
     */
    private val bundle: Bundle = Bundle().apply {
        paramMap.forEach { (key, value) ->
            if (value != null) {
                putString(key, value.toString())
            }
        }
    }
}
