/*
 * Reports a tap on the device guide for one port, under the same event name for each of its three
 * analytics interfaces. The map and the string Bundle are both built once when the object is
 * created and handed out unchanged by the build methods.
 */
package sc.luup.luup_android.core.entity.analytics.reservation_support

import android.os.Bundle
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEvent
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEventName
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEvent
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEventName
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEvent
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEventName

data class TapGuideDeviceEvent(
    private val portId: String?
) : FirebaseAnalyticsEvent, AppsflyerEvent, AppEventsEvent {

    private val paramMap: HashMap<String, Any?> = hashMapOf(
        "port_id" to portId
    )

    /**
     * This is declared after paramMap because reading paramMap earlier during construction would
     * hit an uninitialized field. A portId of null is written as the string "null".
     */
    private val bundle: Bundle = Bundle().apply {
        paramMap.forEach {
            putString(it.key, it.value.toString())
        }
    }

    override fun buildParameters(): Bundle {
        return bundle
    }

    override fun buildParams(): Bundle {
        return bundle
    }

    override fun buildProperties(): HashMap<String, Any?> {
        return paramMap
    }

    override val firebaseAnalyticsEventName: FirebaseAnalyticsEventName get() {
        return FirebaseAnalyticsEventName.TAP_GUIDE_DEVICE
    }

    override val appsflyerEventName: AppsflyerEventName get() {
        return AppsflyerEventName.TAP_GUIDE_DEVICE
    }

    override val appEventsEventName: AppEventsEventName get() {
        return AppEventsEventName.TAP_GUIDE_DEVICE
    }
}
