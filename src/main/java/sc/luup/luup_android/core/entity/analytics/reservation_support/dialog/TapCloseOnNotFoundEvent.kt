/*
 * Records a tap on the vehicle-search error dialog's button that closes from the app, for
 * Firebase, Appsflyer and App Events. Each receiver gets a fixed event name and no parameters.
 * Being a plain class, two instances are equal only when they are the same object.
 */
package sc.luup.luup_android.core.entity.analytics.reservation_support.dialog

import android.os.Bundle
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEvent
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEventName
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEvent
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEventName
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEvent
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEventName

// イベント: 【機体探索エラーダイアログ】アプリから終了するボタンを押した際に送信されるイベント
// 送信先: Apps Flyer Firebase, AppEvent
class TapCloseOnNotFoundEvent: FirebaseAnalyticsEvent, AppsflyerEvent, AppEventsEvent {
    override val appEventsEventName: AppEventsEventName = AppEventsEventName.TAP_CLOSE_ON_NOT_FOUND
    override val firebaseAnalyticsEventName: FirebaseAnalyticsEventName = FirebaseAnalyticsEventName.TAP_CLOSE_ON_NOT_FOUND
    override val appsflyerEventName: AppsflyerEventName = AppsflyerEventName.TAP_CLOSE_ON_NOT_FOUND

    /**
     * Never filled, so the properties sent with this event are always empty.
     */
    private val paramMap = HashMap<String, Any?>()

    /**
     * No parameters are put in; buildParameters and buildParams share this one empty Bundle.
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
