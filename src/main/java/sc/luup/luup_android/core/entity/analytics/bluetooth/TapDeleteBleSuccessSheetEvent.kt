/*
 * Describes the analytics event for tapping delete on the BLE success sheet; it carries no
 * parameters and only names the event for each of the three services.
 */
package sc.luup.luup_android.core.entity.analytics.bluetooth

import sc.luup.luup_android.core.entity.analytics.base.AppEventsEvent
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEventName
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEvent
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEventName
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEvent
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEventName

/**
 * This is a plain class rather than a data class, so two instances compare equal only when they
 * are the same object; no build method is overridden here.
 */
class TapDeleteBleSuccessSheetEvent : FirebaseAnalyticsEvent, AppsflyerEvent, AppEventsEvent {
    override val appEventsEventName: AppEventsEventName get() =
        AppEventsEventName.TAP_DELETE_BLE_SUCCESS_SHEET


    override val appsflyerEventName: AppsflyerEventName get() =
        AppsflyerEventName.TAP_DELETE_BLE_SUCCESS_SHEET

    override val firebaseAnalyticsEventName: FirebaseAnalyticsEventName get() =
        FirebaseAnalyticsEventName.TAP_DELETE_BLE_SUCCESS_SHEET
}
