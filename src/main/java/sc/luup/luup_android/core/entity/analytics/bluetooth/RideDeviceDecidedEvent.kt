/*
 * Describes the analytics event sent when a ride device is decided, carrying how it was decided
 * and which sheet it was decided on. Both values are already strings, so the map and its Bundle
 * copy, built once at construction, hold the same text.
 */
package sc.luup.luup_android.core.entity.analytics.bluetooth

import android.os.Bundle
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEvent
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEventName
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEvent
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEventName
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEvent
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEventName

data class RideDeviceDecidedEvent(
    private val decideMethod: DecideMethod,
    private val isOnBleSuccessSheet: Boolean,
) : FirebaseAnalyticsEvent, AppsflyerEvent, AppEventsEvent {

    /**
     * DecideMethod.QR with isOnBleSuccessSheet = false gives decide_method = "qr" and sheet_type =
     * "reservation_sheet"; neither value can be null.
     */
    private val paramMap = hashMapOf<String, Any?>(
        "decide_method" to decideMethod.value,
        "sheet_type" to if (isOnBleSuccessSheet) "ble_success_sheet" else "reservation_sheet"
    )
    private val bundle: Bundle = Bundle().apply {
        paramMap.forEach { (key, value) ->
            putString(key, value.toString())
        }
    }

    /**
     * Both Bundle builders return the one instance made above, and buildProperties returns the
     * live map, so a caller that edits either changes what later calls return.
     */
    override fun buildParameters(): Bundle = bundle
    override fun buildParams(): Bundle = bundle
    override fun buildProperties(): HashMap<String, Any?> = paramMap

    override val appEventsEventName: AppEventsEventName get() =
        AppEventsEventName.RIDE_DEVICE_DECIDED

    override val appsflyerEventName: AppsflyerEventName get() =
        AppsflyerEventName.RIDE_DEVICE_DECIDED

    override val firebaseAnalyticsEventName: FirebaseAnalyticsEventName get() =
        FirebaseAnalyticsEventName.RIDE_DEVICE_DECIDED
}
