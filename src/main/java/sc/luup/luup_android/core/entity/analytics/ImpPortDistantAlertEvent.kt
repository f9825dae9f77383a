/*
 * Reports the port-distant alert impression to Firebase Analytics, AppsFlyer and App Events, keyed
 * by an optional ride id. One map and one Bundle are built at construction, and the same Bundle
 * instance is handed out by both Bundle builders.
 */
package sc.luup.luup_android.core.entity.analytics

import android.os.Bundle
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEvent
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEventName
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEvent
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEventName
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEvent
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEventName

data class ImpPortDistantAlertEvent(private val rideId: String?) :
    FirebaseAnalyticsEvent, AppsflyerEvent, AppEventsEvent {

    private val paramMap: HashMap<String, Any?> = hashMapOf(
        "ride_id" to rideId
    )

    /**
     * Declared after paramMap so the map already exists when this runs. A null rideId becomes the
     * text "null" here, through toString on a nullable value, while buildProperties still returns
     * the real null.
     */
    private val bundle: Bundle = Bundle().apply {
        paramMap.forEach {
            this.putString(it.key, it.value.toString())
        }
    }

    override fun buildParams(): Bundle = bundle

    override fun buildProperties(): HashMap<String, Any?> = paramMap

    override fun buildParameters(): Bundle = bundle

    override val firebaseAnalyticsEventName: FirebaseAnalyticsEventName get() =
        FirebaseAnalyticsEventName.IMP_PORT_DISTANT_ALERT

    override val appEventsEventName: AppEventsEventName get() =
        AppEventsEventName.IMP_PORT_DISTANT_ALERT

    override val appsflyerEventName: AppsflyerEventName get() =
        AppsflyerEventName.IMP_PORT_DISTANT_ALERT
}
