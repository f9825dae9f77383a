/*
 * Records the app returning to the foreground, tagged with the current ride id when there is one.
 * A single map of parameters is built from that id. buildProperties returns the map directly, and
 * a Bundle derived from the map at construction is shared by buildParameters and buildParams.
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
 * アプリがフォアグランドに入った時
 */
data class AppEnterForegroundEvent(
    private val rideId: String?,
) : FirebaseAnalyticsEvent, AppsflyerEvent, AppEventsEvent {
    override val firebaseAnalyticsEventName: FirebaseAnalyticsEventName
        get() = FirebaseAnalyticsEventName.APP_ENTER_FOREGROUND
    override val appsflyerEventName: AppsflyerEventName
        get() = AppsflyerEventName.APP_ENTER_FOREGROUND

    override val appEventsEventName: AppEventsEventName
        get() = AppEventsEventName.APP_ENTER_FOREGROUND

    /**
     * Both Bundle builders hand out the one instance created below rather than a fresh copy per
     * call.
     */
    override fun buildParameters(): Bundle = bundle

    override fun buildParams(): Bundle = bundle

    override fun buildProperties(): HashMap<String, Any?> = paramMap

    /**
     * A null rideId still leaves the "ride_id" key present, with a null value, in what
     * buildProperties returns. The map is declared ahead of bundle so that it is already set when
     * bundle's initializer reads it.
     */
    private val paramMap: HashMap<String, Any?> = hashMapOf("ride_id" to rideId)

    /**
     * Only non-null values are copied, each turned into a string. For example, rideId "r1" gives
     * ride_id="r1", and rideId null gives an empty Bundle.
     */
    private val bundle: Bundle = Bundle().apply {
        (paramMap).forEach { (key, value) ->
            if (value != null) {
                putString(key, value.toString())
            }
        }
    }
}
