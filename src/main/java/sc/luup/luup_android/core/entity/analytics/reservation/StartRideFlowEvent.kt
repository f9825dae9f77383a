/*
 * Reports the start of a ride flow to Firebase Analytics, AppsFlyer and App Events. The Bluetooth
 * permission and ride id are collected once, when the object is created, into a map and a Bundle
 * of strings built from it.
 */
package sc.luup.luup_android.core.entity.analytics.reservation

import android.os.Bundle
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEvent
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEventName
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEvent
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEventName
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEvent
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEventName

data class StartRideFlowEvent(
    private val hasBLEPermission: Boolean,
    private val rideId: String?
): FirebaseAnalyticsEvent, AppsflyerEvent, AppEventsEvent {

    private val paramMap = hashMapOf<String, Any?>(
        "bluetooth_permission" to if(this.hasBLEPermission) "on" else "off",
        "ride_id" to this.rideId
    )

    /**
     * A null ride id becomes the text "null" in the bundle, while the map keeps the real null.
     */
    private val bundle = Bundle().apply { paramMap.forEach { putString(it.key, it.value.toString()) } }

    override fun buildParameters(): Bundle = bundle

    override fun buildParams(): Bundle = bundle

    override fun buildProperties(): HashMap<String, Any?> = paramMap

    override val appEventsEventName: AppEventsEventName get() = AppEventsEventName.START_RIDE_FLOW

    override val appsflyerEventName: AppsflyerEventName get() = AppsflyerEventName.START_RIDE_FLOW

    override val firebaseAnalyticsEventName: FirebaseAnalyticsEventName get() = FirebaseAnalyticsEventName.START_RIDE_FLOW
}
