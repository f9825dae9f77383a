/*
 * Models a tap on lock under one matching event name for each of FirebaseAnalyticsEvent,
 * AppsflyerEvent and AppEventsEvent. The screen type parameter depends on where the tap happened,
 * and the device type is passed through. Both are fixed at construction into a map and a string
 * Bundle that the build methods return unchanged.
 */
package sc.luup.luup_android.core.entity.analytics

import android.os.Bundle
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEvent
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEventName
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEvent
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEventName
import sc.luup.luup_android.core.entity.analytics.base.EventDeviceType
import sc.luup.luup_android.core.entity.analytics.base.EventScreenType
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEvent
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEventName

data class TapLockEvent(
    // ダイアログ上でタップされた場合はtrue
    private val isFromDialog: Boolean,
    private val deviceType: EventDeviceType
) : FirebaseAnalyticsEvent, AppsflyerEvent, AppEventsEvent {

    /**
     * isFromDialog picks the screen: true gives DIALOG_LOCK's value, false gives
     * SUPPORT_SHEET_FOR_LOCK's value. A data class compares on isFromDialog and deviceType, so two
     * taps from the same place and device are equal.
     */
    private val paramMap: HashMap<String, Any?> = hashMapOf(
        "screen_type" to if (isFromDialog) EventScreenType.DIALOG_LOCK.value else EventScreenType.SUPPORT_SHEET_FOR_LOCK.value,
        "device_type" to deviceType.value
    )

    /**
     * Must stay after paramMap, since properties initialize in declaration order and this block
     * reads the map. Each value is stringified, and buildParams and buildParameters return this
     * same object.
     */
    private val bundle: Bundle = Bundle().apply {
        paramMap.forEach {
            putString(it.key, it.value.toString())
        }
    }

    override val firebaseAnalyticsEventName: FirebaseAnalyticsEventName = FirebaseAnalyticsEventName.TAP_LOCK

    override val appsflyerEventName: AppsflyerEventName = AppsflyerEventName.TAP_LOCK

    override val appEventsEventName: AppEventsEventName = AppEventsEventName.TAP_LOCK

    override fun buildParams(): Bundle = bundle

    override fun buildProperties(): HashMap<String, Any?> = paramMap

    override fun buildParameters(): Bundle = bundle
}
