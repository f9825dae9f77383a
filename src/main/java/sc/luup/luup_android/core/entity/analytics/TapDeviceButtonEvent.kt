/*
 * Reports a tap on a device button as one analytics event, sent under the same event name through
 * the three event interfaces it implements. The nullable constructor values are flattened once,
 * when the object is built, into a parameter map. The property builder hands out that map itself.
 * Both bundle builders share one Bundle made from the same map, with every value turned into a
 * string.
 */
package sc.luup.luup_android.core.entity.analytics

import android.os.Bundle
import androidx.core.os.bundleOf
import sc.luup.luup_android.core.entity.Device
import sc.luup.luup_android.core.entity.PortSelectType
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEvent
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEventName
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEvent
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEventName
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEvent
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEventName

data class TapDeviceButtonEvent(
    private val device: Device?,
    private val portSelectType: PortSelectType?,
    private val availableDevicesNum: Int?,
    private val fleetType: FleetType?,
    private val order: Int?
) : FirebaseAnalyticsEvent, AppsflyerEvent, AppEventsEvent {
    override val firebaseAnalyticsEventName = FirebaseAnalyticsEventName.TAP_DEVICE_BUTTON
    override val appsflyerEventName = AppsflyerEventName.TAP_DEVICE_BUTTON
    override val appEventsEventName = AppEventsEventName.TAP_DEVICE_BUTTON

    enum class FleetType {
        KICKBOARD, CYCLE
    }

    /**
     * Every key is always present, even when its source is null. The map keeps the null, but the
     * bundle turns it into text, so a null device gives "device_id" = "null". fleet_type sends the
     * lowercased enum name, so CYCLE becomes "cycle". This property must stay declared above
     * bundle, because initializers run in order and bundle reads it.
     */
    private val paramMap: HashMap<String, Any?> = hashMapOf<String, Any?>(
        "device_id" to device?.documentId,
        "bike_power" to device?.bikePower,
        "select_type" to portSelectType?.value,
        "available_devices_num" to availableDevicesNum,
        "fleet_type" to fleetType?.name?.lowercase(),
        "order" to order
    )

    // Built once; every value is stored as its string form
    private val bundle: Bundle = bundleOf(*paramMap.map { it.key to "${it.value}" }.toTypedArray())


    override fun buildParams(): Bundle {
        return bundle
    }

    /**
     * Returns the same map instance on every call, not a copy.
     */
    override fun buildProperties(): HashMap<String, Any?> = paramMap

    override fun buildParameters(): Bundle {
        return bundle
    }
}
