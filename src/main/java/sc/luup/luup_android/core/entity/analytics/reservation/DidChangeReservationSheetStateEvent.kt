/*
 * Reports a change of the reservation sheet's state to the three analytics services. The state is
 * the only parameter, held in a map and in a Bundle built from that map when the object is
 * created.
 */
package sc.luup.luup_android.core.entity.analytics.reservation

import android.os.Bundle
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEvent
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEventName
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEvent
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEventName
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEvent
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEventName

data class DidChangeReservationSheetStateEvent(
    private val isExpand: Boolean
): FirebaseAnalyticsEvent, AppsflyerEvent, AppEventsEvent {

    private val paramMap = hashMapOf<String, Any?>(
        "state" to if(this.isExpand) "half" else "quarter"
    )

    private val bundle = Bundle().apply { paramMap.forEach { putString(it.key, it.value.toString()) } }

    override fun buildParameters(): Bundle = bundle

    override fun buildParams(): Bundle = bundle

    /**
     * Returns the live map, so a caller's changes show up here but not in the bundle.
     */
    override fun buildProperties(): HashMap<String, Any?> = paramMap

    override val appEventsEventName: AppEventsEventName get() = AppEventsEventName.DID_CHANGE_RESERVATION_SHEET_STATE

    override val appsflyerEventName: AppsflyerEventName get() = AppsflyerEventName.DID_CHANGE_RESERVATION_SHEET_STATE

    override val firebaseAnalyticsEventName: FirebaseAnalyticsEventName get() = FirebaseAnalyticsEventName.DID_CHANGE_RESERVATION_SHEET_STATE
}
