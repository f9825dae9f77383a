/*
 * Records a tap on the end button of the vehicle-search error dialog for Firebase, Appsflyer and
 * App Events. It carries only a fixed name per receiver and no parameters. Unlike the data-class
 * events, it is a plain class, so instances compare by identity.
 */
package sc.luup.luup_android.core.entity.analytics.reservation_support.dialog

import android.os.Bundle
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEvent
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEventName
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEvent
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEventName
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEvent
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEventName

// イベント: 【機体探索エラーダイアログ】終了ボタンを押した際に送信されるイベント
// 送信先: Apps Flyer Firebase, AppEvent
class TapCancelOnNotFoundEvent: FirebaseAnalyticsEvent, AppsflyerEvent, AppEventsEvent {
    override val appEventsEventName: AppEventsEventName = AppEventsEventName.TAP_CANCEL_ON_NOT_FOUND
    override val firebaseAnalyticsEventName: FirebaseAnalyticsEventName = FirebaseAnalyticsEventName.TAP_CANCEL_ON_NOT_FOUND
    override val appsflyerEventName: AppsflyerEventName = AppsflyerEventName.TAP_CANCEL_ON_NOT_FOUND

    /**
     * Stays empty, so buildProperties always returns an empty map.
     */
    private val paramMap = HashMap<String, Any?>()

    /**
     * Left empty; both Bundle builders return this single instance.
     */
    private val bundle = Bundle()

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
