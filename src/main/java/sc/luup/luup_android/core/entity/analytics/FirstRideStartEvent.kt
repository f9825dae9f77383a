/*
 * Reports the FIRST_RIDE_START event to both Firebase Analytics and AppsFlyer, each through its
 * own name constant, with a Bundle holding one device id and two port ids.
 */
package sc.luup.luup_android.core.entity.analytics

import android.os.Bundle
import androidx.core.os.bundleOf
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEvent
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEventName
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEvent
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEventName

class FirstRideStartEvent(
    private val deviceId: String,
    private val startPortId: String,
    private val reservedPortId: String
) :
    FirebaseAnalyticsEvent, AppsflyerEvent {
    /**
     * Builds a new Bundle on each call, and startPortId goes out under the key port_id rather than
     * a start-specific key.
     */
    override fun buildParams(): Bundle =
        bundleOf(
            "deviceId" to deviceId,
            "port_id" to startPortId,
            "reserved_port_id" to reservedPortId
        )

    override val appsflyerEventName: AppsflyerEventName get() =
        AppsflyerEventName.FIRST_RIDE_START

    override val firebaseAnalyticsEventName: FirebaseAnalyticsEventName get() =
        FirebaseAnalyticsEventName.FIRST_RIDE_START
}
