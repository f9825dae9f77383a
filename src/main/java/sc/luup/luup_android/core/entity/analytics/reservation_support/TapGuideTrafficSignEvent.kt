/*
 * Records a tap on the guide's traffic-sign button for Firebase, Appsflyer and App Events, with a
 * fixed name per receiver. The only parameter is port_id. The map is built first and copied once
 * into a Bundle. Because it is a data class with portId as its sole constructor value, two events
 * with the same portId compare equal.
 */
package sc.luup.luup_android.core.entity.analytics.reservation_support

import android.os.Bundle
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEvent
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEventName
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEvent
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEventName
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEvent
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEventName

// イベント: 【利用ガイドボタン】交通標識ボタンを押した際に送信されるイベント
// 送信先: Firebase, Appsflyer, App Events
data class TapGuideTrafficSignEvent(
    private val portId: String?
): FirebaseAnalyticsEvent, AppsflyerEvent, AppEventsEvent {
    override val appEventsEventName: AppEventsEventName = AppEventsEventName.TAP_GUIDE_TRAFFIC_SIGN
    override val firebaseAnalyticsEventName: FirebaseAnalyticsEventName = FirebaseAnalyticsEventName.TAP_GUIDE_TRAFFIC_SIGN
    override val appsflyerEventName: AppsflyerEventName = AppsflyerEventName.TAP_GUIDE_TRAFFIC_SIGN

    private val paramMap = hashMapOf<String, Any?>(
        "port_id" to portId
    )

    // パラメータの設定
    private val bundle = Bundle().apply {
        // The value is stringified, so a null portId is sent as the string "null" instead of being
        // omitted.
        paramMap.forEach {
            putString(it.key, it.value.toString())
        }
    }

    override fun buildParameters(): Bundle {
        return bundle
    }

    override fun buildParams(): Bundle {
        return bundle
    }

    /**
     * Returns the live map, not a copy; entries added here after construction do not appear in the
     * already-built Bundle.
     */
    override fun buildProperties(): HashMap<String, Any?> {
        return paramMap
    }
}
