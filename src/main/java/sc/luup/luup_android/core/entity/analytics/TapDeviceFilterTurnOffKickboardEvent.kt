/*
 * Sends a Firebase Analytics event when a device filter is tapped, with only the filter type as
 * payload. No state is cached, so every call to the builder produces a new Bundle.
 */
package sc.luup.luup_android.core.entity.analytics

import android.os.Bundle
import androidx.core.os.bundleOf
import sc.luup.luup_android.core.entity.PortFilterType
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEvent
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEventName

data class TapDeviceFilterTurnOffKickboardEvent(private val filterType: PortFilterType) : FirebaseAnalyticsEvent {

    override val firebaseAnalyticsEventName = FirebaseAnalyticsEventName.TAP_DEVICE_FILTER_TURN_OFF_KICKBOARD
    /**
     * Each call builds a new Bundle with the single key filter_type, taken from filterType.value.
     */
    override fun buildParams(): Bundle {
        return bundleOf(
            "filter_type" to filterType.value
        )
    }
}
