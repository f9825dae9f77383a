/*
 * Reports a map banner impression with the banner id and its order to Firebase Analytics,
 * AppsFlyer and App Events. Parameters are built once at construction: paramMap holds the raw
 * values and is what buildProperties returns, and bundle is derived from it and returned by both
 * Bundle builders.
 */
package sc.luup.luup_android.core.entity.analytics

import android.os.Bundle
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEvent
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEventName
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEvent
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEventName
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEvent
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEventName

data class ImpMapBannerEvent(
    private val bannerId: String, private val order: Int
) : FirebaseAnalyticsEvent, AppsflyerEvent, AppEventsEvent {

    private val paramMap: HashMap<String, Any> = hashMapOf(
        "banner_id" to bannerId,
        "order" to order
    )

    /**
     * Must stay declared after paramMap, because property initializers run in declaration order
     * and paramMap would not be set yet otherwise. Every value is stored as a string, so order 3
     * becomes "3" here while paramMap keeps the Int 3.
     */
    private val bundle: Bundle = Bundle().apply {
        paramMap.forEach {
            this.putString(it.key, it.value.toString())
        }
    }

    override fun buildParams(): Bundle = bundle

    override val firebaseAnalyticsEventName: FirebaseAnalyticsEventName get() =
        FirebaseAnalyticsEventName.IMP_MAP_BANNER

    override fun buildProperties(): HashMap<String, Any> = paramMap

    override val appsflyerEventName: AppsflyerEventName get() =
        AppsflyerEventName.IMP_MAP_BANNER

    override val appEventsEventName: AppEventsEventName get() =
        AppEventsEventName.IMP_MAP_BANNER

    override fun buildParameters(): Bundle = bundle
}
