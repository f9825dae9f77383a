/*
 * Describes an unlock tap for three analytics interfaces from two inputs: whether the tap came
 * from the dialog, and the device type. At construction the inputs become a map of two entries and
 * a Bundle of their string forms. The two Bundle builders return that Bundle, and the properties
 * builder returns the map.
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

/**
 * As a data class, equality and hashCode use only isFromDialog and deviceType.
 */
data class TapUnlockEvent(
    private val isFromDialog: Boolean,
    private val deviceType: EventDeviceType
) : FirebaseAnalyticsEvent, AppsflyerEvent, AppEventsEvent {

    /**
     * For example, if isFromDialog is true, screen_type holds DIALOG_UNLOCK.value, and if it is
     * false, it holds SUPPORT_SHEET_FOR_UNLOCK.value. device_type always holds deviceType.value.
     */
    private val paramMap: HashMap<String, Any> =
        hashMapOf(
            "screen_type" to if (isFromDialog) EventScreenType.DIALOG_UNLOCK.value else EventScreenType.SUPPORT_SHEET_FOR_UNLOCK.value,
            "device_type" to deviceType.value
        )

    /**
     * This must be declared after paramMap, because properties are initialised in order and this
     * block reads the map.
     */
    private val bundle: Bundle =
        Bundle().apply {
            // Each value goes in through a string template, so the Bundle holds text while the map
            // keeps the original values.
            paramMap.forEach { (key, value) -> putString(key, "$value") }
        }

    /**
     * buildParameters and buildParams hand out the same Bundle instance, so a change made through
     * one of them shows in later calls to either.
     */
    override fun buildParameters(): Bundle = bundle

    override fun buildParams(): Bundle = bundle

    override fun buildProperties(): HashMap<String, Any> = paramMap

    override val firebaseAnalyticsEventName: FirebaseAnalyticsEventName
        get() = FirebaseAnalyticsEventName.TAP_UNLOCK

    override val appsflyerEventName: AppsflyerEventName
        get() = AppsflyerEventName.TAP_UNLOCK

    override val appEventsEventName: AppEventsEventName
        get() = AppEventsEventName.TAP_UNLOCK
}
