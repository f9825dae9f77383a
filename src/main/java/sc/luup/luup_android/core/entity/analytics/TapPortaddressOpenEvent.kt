/*
 * Records opening a port's address for Firebase, with the port id and optional coordinates. The
 * constructor values are public. buildParams makes a fresh Bundle on each call, and a null
 * latitude or longitude is stored as a null entry, not dropped.
 */
package sc.luup.luup_android.core.entity.analytics

import android.os.Bundle

import androidx.core.os.bundleOf

import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEvent
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEventName

class TapPortaddressOpenEvent(
    val portId: String,
    val latitude: Double?,
    val longitude: Double?
) : FirebaseAnalyticsEvent {
    override val firebaseAnalyticsEventName: FirebaseAnalyticsEventName
        get() = FirebaseAnalyticsEventName.TAP_PORTADDRESS_OPEN

    override fun buildParams(): Bundle = bundleOf(
        "port_id" to this.portId,
        "latitude" to this.latitude,
        "longitude" to this.longitude
    )
}
