/*
 * Reports a banner tap as one event under the thanks-page banner name across the three interfaces
 * it implements. The ride id, banner id and optional URL are gathered once into a map when the
 * object is built. That map is returned as properties, and a single string-valued Bundle made from
 * it serves both bundle builders.
 */
package sc.luup.luup_android.core.entity.analytics

import android.os.Bundle
import androidx.core.os.bundleOf
import sc.luup.luup_android.core.entity.RideId
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEvent
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEventName
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEvent
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEventName
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEvent
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEventName

data class TapEndRideBannerEvent(
    private val rideId: RideId,
    private val bannerId: String?,
    private val bannerUrl: String?
) : FirebaseAnalyticsEvent, AppsflyerEvent, AppEventsEvent {
    override val firebaseAnalyticsEventName = FirebaseAnalyticsEventName.TAP_THANKS_PAGE_BANNER
    override val appsflyerEventName = AppsflyerEventName.TAP_THANKS_PAGE_BANNER
    override val appEventsEventName = AppEventsEventName.TAP_THANKS_PAGE_BANNER
    /**
     * ride_id and banner_id are always sent, so a null bannerId shows up as "null" in the bundle.
     * banner_url is only added when the URL is non-null, so a missing URL leaves the key out
     * entirely. For example, a null id and a null URL give ride_id plus banner_id = "null", and no
     * banner_url. Keep this above bundle, which reads it during construction.
     */
    private val paramMap: HashMap<String, Any?> = hashMapOf<String, Any?>(
        "ride_id" to rideId.rawValue,
        "banner_id" to bannerId
    ).apply {
        if (bannerUrl != null) {
            this["banner_url"] = bannerUrl
        }
    }
    // Built once; every value is stored as its string form
    private val bundle: Bundle = bundleOf(*paramMap.map { it.key to "${it.value}" }.toTypedArray())
    override fun buildProperties(): HashMap<String, Any?> = paramMap
    override fun buildParams(): Bundle {
        return bundle
    }

    override fun buildParameters(): Bundle {
        return bundle
    }

}
