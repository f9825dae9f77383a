/*
 * Records a tap on a port pin for Firebase only, with the selection type, the filter type, a
 * green-pin flag and a count of the given devices. Unlike the map-backed events, it builds a new
 * Bundle on every buildParams call. The Bundle keeps the values' own types instead of turning them
 * into strings.
 */
package sc.luup.luup_android.core.entity.analytics

import android.os.Bundle

import androidx.core.os.bundleOf

import sc.luup.luup_android.core.entity.Device
import sc.luup.luup_android.core.entity.PortFilterType
import sc.luup.luup_android.core.entity.PortSelectType
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEvent
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEventName

class TapPortPinEvent(
    private val portId: String,
    private val portSelectType: PortSelectType,
    private val deviceList: List<Device>,
    private val filterType: PortFilterType,
    private val isGreenPin: Boolean,
) : FirebaseAnalyticsEvent {
    override val firebaseAnalyticsEventName: FirebaseAnalyticsEventName
        get() = FirebaseAnalyticsEventName.TAP_PORT_PIN

    /**
     * usable_bike is the size of the list, not its contents: a list of three devices gives 3. The
     * Int and the Boolean go in unconverted.
     */
    override fun buildParams(): Bundle = bundleOf(
        "port_id" to this.portId,
        "select_type" to this.portSelectType.value,
        "usable_bike" to this.deviceList.size,
        "filter_type" to this.filterType.value,
        "is_green_pin" to this.isGreenPin
    )
}
