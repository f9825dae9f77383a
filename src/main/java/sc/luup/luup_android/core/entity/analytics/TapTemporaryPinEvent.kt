/*
 * Records a tap on a temporary pin for Firebase Analytics and sends the tapped location as two
 * parameters.
 */
package sc.luup.luup_android.core.entity.analytics

import android.os.Bundle
import androidx.core.os.bundleOf
import sc.luup.luup_android.core.entity.LuupLocation
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEvent
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEventName

class TapTemporaryPinEvent(private val coordinate: LuupLocation) :
    FirebaseAnalyticsEvent {

    /**
     * The location is read and a new Bundle is built on each call, and bundleOf keeps each
     * coordinate value's own type.
     */
    override fun buildParams(): Bundle = bundleOf(
        "latitude" to coordinate.latitude,
        "longitude" to coordinate.longitude,
    )

    override val firebaseAnalyticsEventName: FirebaseAnalyticsEventName
        get() = FirebaseAnalyticsEventName.TAP_TEMPORARY_PIN
}
