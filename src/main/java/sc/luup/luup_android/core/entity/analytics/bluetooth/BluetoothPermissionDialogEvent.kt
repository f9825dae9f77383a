/*
 * Describes the analytics event sent for the Bluetooth permission dialog, recording whether
 * permission was granted. The constructor builds one parameter map and one Bundle copy of it, and
 * the build methods hand out these same objects along with each service's event name.
 */
package sc.luup.luup_android.core.entity.analytics.bluetooth

import android.os.Bundle
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEvent
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEventName
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEvent
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEventName
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEvent
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEventName

data class BluetoothPermissionDialogEvent(
    private val isGranted: Boolean
) : FirebaseAnalyticsEvent, AppsflyerEvent, AppEventsEvent {

    /**
     * There is a single key: true becomes "on" and false becomes "off", so the value is never
     * null.
     */
    private val paramMap = hashMapOf<String, Any?>(
        "bluetooth_permission" to if (isGranted) "on" else "off"
    )
    /**
     * Must stay below paramMap, because property initializers run in declaration order and this
     * block reads the map; each entry is copied as a string.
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
        AppEventsEventName.BLUETOOTH_PERMISSION_DIALOG_EVENT

    override val appsflyerEventName: AppsflyerEventName get() =
        AppsflyerEventName.BLUETOOTH_PERMISSION_DIALOG_EVENT

    override val firebaseAnalyticsEventName: FirebaseAnalyticsEventName get() =
        FirebaseAnalyticsEventName.BLUETOOTH_PERMISSION_DIALOG_EVENT
}
