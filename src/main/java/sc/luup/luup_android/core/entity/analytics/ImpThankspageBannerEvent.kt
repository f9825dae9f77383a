/*
 * Reports a thanks-page banner impression to Firebase Analytics only, with the ride id, banner id
 * and banner URL.
 */
package sc.luup.luup_android.core.entity.analytics

import android.os.Bundle
import androidx.core.os.bundleOf
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEvent
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEventName

class ImpThankspageBannerEvent(
    private val rideId: String?, private val bannerId: String?, private val bannerUrl: String?
) : FirebaseAnalyticsEvent {
    /**
     * Each null argument is sent as an empty string, so all three keys are always present as
     * strings.
     */
    override fun buildParams(): Bundle = bundleOf(
        "ride_id" to (rideId ?: ""),
        "banner_id" to (bannerId ?: ""),
        "banner_url" to (bannerUrl ?: "")
    )

    override val firebaseAnalyticsEventName: FirebaseAnalyticsEventName get() =
        FirebaseAnalyticsEventName.IMP_THANKSPAGE_BANNER
}
