/*
 * Records a tap on a device pin for Firebase, with the current location and two device
 * identifiers, all of them optional. buildParams builds a new Bundle on each call.
 */
package sc.luup.luup_android.core.entity.analytics

import android.os.Bundle

import androidx.core.os.bundleOf

import sc.luup.luup_android.core.entity.LuupLocation
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEvent
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEventName

class TapPortlessDevicePinEvent(
    private val currentLocation: LuupLocation?,
    private val deviceId: String?,
    private val serialNumber: String?
) : FirebaseAnalyticsEvent {
    override val firebaseAnalyticsEventName: FirebaseAnalyticsEventName
        get() = FirebaseAnalyticsEventName.TAP_PORTLESS_DEVICE_PIN

    /**
     * Both coordinates are read through safe calls, so a missing location gives null for latitude
     * and longitude together rather than throwing.
     */
    override fun buildParams(): Bundle = bundleOf(
        "latitude" to this.currentLocation?.latitude,
        "longitude" to this.currentLocation?.longitude,
        "device_id" to this.deviceId,
        "serial_number" to this.serialNumber
    )
}
