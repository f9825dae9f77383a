/*
 * Records one tap on the guide's price-plan button for three analytics receivers: Firebase,
 * Appsflyer and App Events. Each receiver gets a fixed event name and a port_id parameter. The
 * constructor fills paramMap and then copies it into a Bundle once. Both Bundle builders hand out
 * that one snapshot, while buildProperties returns the map itself.
 */
package sc.luup.luup_android.core.entity.analytics.reservation_support

import android.os.Bundle
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEvent
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEventName
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEvent
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEventName
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEvent
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEventName

// イベント: 【利用ガイドボタン】料金プランを見るボタンを押した際に送信されるイベント
// 送信先: Firebase, Appsflyer, App Events
data class TapGuidePriceEvent(
    private val portId: String?
): FirebaseAnalyticsEvent, AppsflyerEvent, AppEventsEvent {
    override val appEventsEventName: AppEventsEventName = AppEventsEventName.TAP_GUIDE_PRICE
    override val firebaseAnalyticsEventName: FirebaseAnalyticsEventName = FirebaseAnalyticsEventName.TAP_GUIDE_PRICE
    override val appsflyerEventName: AppsflyerEventName = AppsflyerEventName.TAP_GUIDE_PRICE

    /**
     * Declared above bundle on purpose, because properties initialise top to bottom and the bundle
     * block reads this map.
     */
    private val paramMap = hashMapOf<String, Any?>(
        "port_id" to portId
    )

    // パラメータの設定
    private val bundle = Bundle().apply {
        paramMap.forEach {
            // A null portId stays null in the map but becomes the text "null" here, since toString
            // on a null reference yields that string.
            putString(it.key, it.value.toString())
        }
    }

    override fun buildParameters(): Bundle {
        return bundle
    }

    override fun buildParams(): Bundle {
        return bundle
    }

    override fun buildProperties(): HashMap<String, Any?> {
        return paramMap
    }
}
