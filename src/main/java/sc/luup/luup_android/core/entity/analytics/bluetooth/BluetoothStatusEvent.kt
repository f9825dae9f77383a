/*
 * Describes the analytics event reporting Bluetooth state: whether BLE permission is held, and
 * whether the Bluetooth switch is on, off or unknown. Parameters are built once at construction
 * into a map and a string-only Bundle, and every build call returns these unchanged with the
 * BLUETOOTH_STATUS name for each service.
 */
package sc.luup.luup_android.core.entity.analytics.bluetooth

import android.os.Bundle
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEvent
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEventName
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEvent
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEventName
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEvent
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEventName

data class BluetoothStatusEvent(
    private val hasBLEPermission: Boolean,
    private val isBluetoothEnabled: Boolean?
) : FirebaseAnalyticsEvent, AppsflyerEvent, AppEventsEvent {

    private val paramMap = hashMapOf<String, Any?>(
        "bluetooth_permission" to if (hasBLEPermission) "on" else "off",
        "bluetooth_switch" to when (isBluetoothEnabled) {
            true -> "on"
            false -> "off"
            else -> null
        }
    )
    /**
     * Calling toString on a null value yields "null". For example, isBluetoothEnabled = null puts
     * bluetooth_switch = "null" in the Bundle, while buildProperties still holds null.
     */
    private val bundle = Bundle().apply {
        paramMap.forEach { (key, value) ->
            putString(key, value.toString())
        }
    }

    override fun buildParameters(): Bundle = bundle
    override fun buildParams(): Bundle = bundle
    override fun buildProperties(): HashMap<String, Any?> = paramMap

    override val appEventsEventName: AppEventsEventName get() =
        AppEventsEventName.BLUETOOTH_STATUS

    override val appsflyerEventName: AppsflyerEventName get() =
        AppsflyerEventName.BLUETOOTH_STATUS

    override val firebaseAnalyticsEventName: FirebaseAnalyticsEventName get() =
        FirebaseAnalyticsEventName.BLUETOOTH_STATUS
}
