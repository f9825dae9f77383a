/*
 * Reports an automatic map move to the current location to Firebase Analytics only, with its
 * coordinates.
 */
package sc.luup.luup_android.core.entity.analytics

import android.os.Bundle
import androidx.core.os.bundleOf
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEvent
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEventName

class MapAutoMovesToCurrentlocationEvent(
    private val latitude: Double?,
    private val longitude: Double?
) :
    FirebaseAnalyticsEvent {
    /**
     * Unlike the thanks-page event, null coordinates are not replaced, so these keys may carry
     * null.
     */
    override fun buildParams(): Bundle = bundleOf(
        "latitude" to latitude,
        "longitude" to longitude
    )

    override val firebaseAnalyticsEventName: FirebaseAnalyticsEventName get() =
        FirebaseAnalyticsEventName.MAP_AUTO_MOVES_TO_CURRENTLOCATION
}
