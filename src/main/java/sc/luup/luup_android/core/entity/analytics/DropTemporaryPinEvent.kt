/*
 * Reports to Firebase Analytics that a temporary pin was dropped, along with that pin's
 * coordinate.
 */
package sc.luup.luup_android.core.entity.analytics

import android.os.Bundle
import androidx.core.os.bundleOf
import sc.luup.luup_android.core.entity.LuupLocation
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEvent
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEventName

/**
 * 一時ピンが落とされた時
 * @param coordinate 一時ピンの座標
 */
class DropTemporaryPinEvent(
    private val coordinate: LuupLocation,
) : FirebaseAnalyticsEvent {
    override val firebaseAnalyticsEventName: FirebaseAnalyticsEventName
        get() = FirebaseAnalyticsEventName.DROP_TEMPORARY_PIN

    /**
     * The coordinate is non-null, so a Bundle with latitude and longitude is always returned. It
     * is built anew on each call.
     */
    override fun buildParams(): Bundle = bundleOf(
        "latitude" to coordinate.latitude,
        "longitude" to coordinate.longitude,
    )
}
