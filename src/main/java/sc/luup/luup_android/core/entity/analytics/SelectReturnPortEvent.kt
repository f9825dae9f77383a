/*
 * Reports the choice of a return port to three analytics sinks under SELECT_RETURN_PORT names. All
 * three constructor values may be null, and each builder sends the same three keys whether or not
 * a value is present.
 */
package sc.luup.luup_android.core.entity.analytics

import android.os.Bundle
import androidx.core.os.bundleOf
import sc.luup.luup_android.core.entity.PortFilterType
import sc.luup.luup_android.core.entity.PortSelectType
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEvent
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEventName
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEvent
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEventName
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEvent
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEventName

/**
 * @param portId　選択したポートのID
 * @param portSelectType　選択したポートの種類
 * @param filterType　フィルターの種類
 */
class SelectReturnPortEvent(
    private val portId: String?,
    private val portSelectType: PortSelectType?,
    private val filterType: PortFilterType?,
) : AppsflyerEvent, FirebaseAnalyticsEvent, AppEventsEvent {
    override val appsflyerEventName: AppsflyerEventName
        get() = AppsflyerEventName.SELECT_RETURN_PORT
    override val firebaseAnalyticsEventName: FirebaseAnalyticsEventName
        get() = FirebaseAnalyticsEventName.SELECT_RETURN_PORT
    override val appEventsEventName: AppEventsEventName
        get() = AppEventsEventName.SELECT_RETURN_PORT

    /**
     * The ?. reads yield null when a type is absent, so the key is still present with a null value
     * rather than left out. Otherwise the type's value field is sent.
     */
    override fun buildParams(): Bundle = bundleOf(
        "port_id" to portId,
        "select_type" to portSelectType?.value,
        "filter_type" to filterType?.value
    )

    /**
     * Unlike the property maps of the other events, this one is typed to allow null values,
     * matching the nullable inputs.
     */
    override fun buildProperties(): HashMap<String, Any?> = hashMapOf(
        "port_id" to portId,
        "select_type" to portSelectType?.value,
        "filter_type" to filterType?.value
    )

    override fun buildParameters(): Bundle = bundleOf(
        "port_id" to portId,
        "select_type" to portSelectType?.value,
        "filter_type" to filterType?.value
    )
}
