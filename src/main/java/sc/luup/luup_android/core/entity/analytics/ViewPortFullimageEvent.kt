/*
 * Records a full-image view of a port for Firebase Analytics and sends the port id and list number
 * as parameters.
 */
package sc.luup.luup_android.core.entity.analytics

import android.os.Bundle
import androidx.core.os.bundleOf
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEvent
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEventName

class ViewPortFullimageEvent(
    val portId: String,
    val listNo: Int
) : FirebaseAnalyticsEvent {

    /**
     * bundleOf keeps each value's type, so port_id is stored as a String and list_no as an Int. A
     * new Bundle is made on each call.
     */
    override fun buildParams(): Bundle = bundleOf(
        "port_id" to portId,
        "list_no" to listNo
    )

    override val firebaseAnalyticsEventName: FirebaseAnalyticsEventName
        get() = FirebaseAnalyticsEventName.VIEW_PORT_FULLIMAGE
}
