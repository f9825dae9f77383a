/*
 * Builds the event for a completed ride reservation, which is sent to Firebase Analytics,
 * AppsFlyer and App Events. Its parameters are collected once into a map when the object is
 * created, then copied into a Bundle of strings that both bundle builders return.
 */
package sc.luup.luup_android.core.entity.analytics.reservation

import android.os.Bundle
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEvent
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEventName
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEvent
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEventName
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEvent
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEventName

data class CompleteRideReservationEvent(
    private val hasBLEPermission: Boolean,
    private val userLatitude: Double?,
    private val userLongitude: Double?,
    private val rideId: String?,
): FirebaseAnalyticsEvent, AppsflyerEvent, AppEventsEvent {

    /**
     * Permission is stored as "on" or "off". The coordinates and the ride id may be null.
     */
    private val paramMap = hashMapOf<String, Any?>(
        "bluetooth_permission" to if(this.hasBLEPermission) "on" else "off",
        "latitude" to this.userLatitude,
        "longitude" to this.userLongitude,
        "ride_id" to this.rideId,
    )

    /**
     * toString turns a null ride id into the text "null" and a latitude of 35.5 into "35.5". The
     * bundle is built only once, so later edits to paramMap never reach it.
     */
    private val bundle = Bundle().apply { paramMap.forEach { putString(it.key, it.value.toString()) } }

    /**
     * Both bundle builders return this same Bundle instance, not a fresh one.
     */
    override fun buildParameters(): Bundle = bundle

    override fun buildParams(): Bundle = bundle

    override fun buildProperties(): HashMap<String, Any?> = paramMap

    override val appEventsEventName: AppEventsEventName get() = AppEventsEventName.COMPLETE_RIDE_RESERVATION

    override val appsflyerEventName: AppsflyerEventName get() = AppsflyerEventName.COMPLETE_RIDE_RESERVATION

    override val firebaseAnalyticsEventName: FirebaseAnalyticsEventName get() = FirebaseAnalyticsEventName.COMPLETE_RIDE_RESERVATION
}
