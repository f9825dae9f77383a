/*
 * Records opening a map app for a port with optional coordinates, for Firebase Analytics only.
 */
package sc.luup.luup_android.core.entity.analytics

import android.os.Bundle
import androidx.core.os.bundleOf
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEvent
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEventName

class TapMapappOpenEvent(
    val portId: String,
    val latitude: Double?,
    val longitude: Double?
) : FirebaseAnalyticsEvent {

    /**
     * A new Bundle is built on every call, and the coordinates keep their Double type. A null
     * coordinate is put in as a null entry rather than left out.
     */
    override fun buildParams(): Bundle = bundleOf(
        "port_id" to portId,
        "latitude" to latitude,
        "longitude" to longitude
    )

    override val firebaseAnalyticsEventName: FirebaseAnalyticsEventName = FirebaseAnalyticsEventName.TAP_MAPAPP_OPEN
}
