/*
 * Records one tap on the guide's roadway-check button for Firebase, Appsflyer and App Events. Each
 * receiver gets a fixed event name, and the only parameter is port_id. Construction builds
 * paramMap first and then copies it into the Bundle. Later changes to the map therefore never
 * reach the Bundle, though buildProperties still exposes them.
 */
package sc.luup.luup_android.core.entity.analytics.reservation_support

import android.os.Bundle
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEvent
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEventName
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEvent
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEventName
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEvent
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEventName

// イベント: 【利用ガイドボタン】道路を確認するボタンを押した際に送信されるイベント
// 送信先: Apps Flyer Firebase, AppEvent
data class TapGuideRoadwaysEvent(
    private val portId: String?
): FirebaseAnalyticsEvent, AppsflyerEvent, AppEventsEvent {
    override val appEventsEventName: AppEventsEventName = AppEventsEventName.TAP_GUIDE_ROADWAYS
    override val firebaseAnalyticsEventName: FirebaseAnalyticsEventName = FirebaseAnalyticsEventName.TAP_GUIDE_ROADWAYS
    override val appsflyerEventName: AppsflyerEventName = AppsflyerEventName.TAP_GUIDE_ROADWAYS

    private val paramMap = hashMapOf<String, Any?>(
        "port_id" to portId
    )

    // パラメータの設定
    private val bundle = Bundle().apply {
        paramMap.forEach {
            // Every value is written as a String; a missing portId arrives as "null" rather than
            // being left out.
            putString(it.key, it.value.toString())
        }
    }

    /**
     * Both Bundle builders return the same instance on every call, so one receiver's edits are
     * visible to the other.
     */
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
