/*
 * Records the display of the vehicle-search error dialog for Firebase, Appsflyer and App Events.
 * Two parameters are sent: the error reason's value and the port id. The constructor fills
 * paramMap and immediately copies it into one Bundle that both Bundle builders return.
 * buildProperties hands out the map itself, so the Bundle and the map can drift apart only if the
 * map is edited later.
 */
package sc.luup.luup_android.core.entity.analytics.reservation_support.dialog

import android.os.Bundle
import sc.luup.luup_android.core.entity.DeviceSearchResult
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEvent
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEventName
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEvent
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEventName
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEvent
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEventName

// イベント: 機体探索エラーダイアログ表示イベント
// 送信先: Apps Flyer Firebase, AppEvent
data class ImpNotFoundVehicleEvent(
    private val errorReason: DeviceSearchResult.ErrorReason,
    private val portId: String?
): FirebaseAnalyticsEvent, AppsflyerEvent, AppEventsEvent {
    override val appEventsEventName: AppEventsEventName = AppEventsEventName.IMP_NOT_FOUND_VEHICLE
    override val firebaseAnalyticsEventName: FirebaseAnalyticsEventName = FirebaseAnalyticsEventName.IMP_NOT_FOUND_VEHICLE
    override val appsflyerEventName: AppsflyerEventName = AppsflyerEventName.IMP_NOT_FOUND_VEHICLE

    /**
     * HashMap keeps no insertion order, so the order of error_reason and port_id in the Bundle is
     * not fixed.
     */
    private val paramMap = hashMapOf<String, Any?>(
        "error_reason" to errorReason.value,
        "port_id" to portId,
    )

    // パラメータの設定
    private val bundle = Bundle().apply {
        paramMap.forEach {
            // Both entries go in as Strings via toString, so a null portId is sent as "null".
            putString(it.key, it.value.toString())
        }
    }

    /**
     * The same Bundle object comes back on every call, shared with buildParams.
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
