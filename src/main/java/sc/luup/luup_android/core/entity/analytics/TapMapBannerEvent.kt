/*
 * Models a tap on a map banner under one matching event name for each of FirebaseAnalyticsEvent,
 * AppsflyerEvent and AppEventsEvent. The parameters are the banner's id and its order. Both may be
 * absent and are captured once into a map and a string Bundle.
 */
package sc.luup.luup_android.core.entity.analytics

import android.os.Bundle
import sc.luup.luup_android.core.entity.BannerMessage
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEvent
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEventName
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEvent
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEventName
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEvent
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEventName

data class TapMapBannerEvent(
    private val bannerMessage: BannerMessage?,
    private val order: Int?
) : FirebaseAnalyticsEvent, AppsflyerEvent, AppEventsEvent {

    /**
     * A null bannerMessage yields a null banner_id, and order may itself be null. The map keeps
     * such values as real nulls.
     */
    private val paramMap: HashMap<String, Any?> = hashMapOf(
        "banner_id" to bannerMessage?.id,
        "order" to order
    )

    /**
     * toString on a null value yields the text "null", so the Bundle always gets a string; for
     * example, order = 2 becomes "2" and a null order becomes "null".
     */
    private val bundle: Bundle = Bundle().apply {
        paramMap.forEach {
            putString(it.key, it.value.toString())
        }
    }

    override val firebaseAnalyticsEventName: FirebaseAnalyticsEventName = FirebaseAnalyticsEventName.TAP_MAP_BANNER

    override val appsflyerEventName: AppsflyerEventName = AppsflyerEventName.TAP_MAP_BANNER

    override val appEventsEventName: AppEventsEventName = AppEventsEventName.TAP_MAP_BANNER

    override fun buildParams(): Bundle = bundle

    override fun buildProperties(): HashMap<String, Any?> = paramMap

    override fun buildParameters(): Bundle = bundle
}
