/*
 * Logs a port-image swipe to Firebase Analytics with the port id and listNo as parameters.
 */
package sc.luup.luup_android.core.entity.analytics

import android.os.Bundle
import androidx.core.os.bundleOf
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEvent
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEventName

class SwipePortImageEvent(
    val portId: String,
    val listNo: Int
) : FirebaseAnalyticsEvent {

    override val firebaseAnalyticsEventName: FirebaseAnalyticsEventName
        get() = FirebaseAnalyticsEventName.SWIPE_PORT_IMAGE

    override fun buildParams(): Bundle {
        // bundleOf stores listNo as an Int rather than as text, unlike the events here that build
        // string-only Bundles.
        return bundleOf(
            "port_id" to portId,
            "list_no" to listNo
        )
    }
}
