/*
 * Reports a tap on a port image to the Firebase interface with the port id and its position in the
 * list. Unlike the string-only bundles of the other port events, bundleOf keeps listNo as an Int.
 */
package sc.luup.luup_android.core.entity.analytics

import android.os.Bundle
import androidx.core.os.bundleOf
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEvent
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEventName

class TapPortImageEvent(val portId: String, val listNo: Int) : FirebaseAnalyticsEvent {
    /**
     * A new Bundle is built on each call, so changes to one result do not reach the next.
     */
    override fun buildParams(): Bundle = bundleOf("port_id" to portId, "list_no" to listNo)
    override val firebaseAnalyticsEventName = FirebaseAnalyticsEventName.TAP_PORT_IMAGE
}
