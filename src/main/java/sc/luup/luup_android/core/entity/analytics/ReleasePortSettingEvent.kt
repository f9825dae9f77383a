/*
 * Packages a release of port settings as one event for three analytics sinks, named
 * RELEASE_PORT_SETTINGS in each name enum. The three builders emit the same three snake_case keys
 * from the constructor ids, so every sink receives identical data. A key added to one builder has
 * to be added to the other two to keep them aligned.
 */
package sc.luup.luup_android.core.entity.analytics

import android.os.Bundle
import androidx.core.os.bundleOf
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEvent
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEventName
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEvent
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEventName
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEvent
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEventName

class ReleasePortSettingEvent(
    private val startPortId: String,
    private val endPortId: String,
    private val deviceId: String,
) : AppsflyerEvent, FirebaseAnalyticsEvent, AppEventsEvent {

    override val appsflyerEventName: AppsflyerEventName
        get() = AppsflyerEventName.RELEASE_PORT_SETTINGS
    override val firebaseAnalyticsEventName: FirebaseAnalyticsEventName
        get() = FirebaseAnalyticsEventName.RELEASE_PORT_SETTINGS
    override val appEventsEventName: AppEventsEventName
        get() = AppEventsEventName.RELEASE_PORT_SETTINGS

    override fun buildParams(): Bundle = bundleOf(
        "start_port_id" to startPortId,
        "end_port_id" to endPortId,
        "device_id" to deviceId
    )

    /**
     * Holds the same keys as the two Bundle builders, but as a new mutable HashMap of non-null
     * values on each call.
     */
    override fun buildProperties(): HashMap<String, Any> = hashMapOf(
        "start_port_id" to startPortId,
        "end_port_id" to endPortId,
        "device_id" to deviceId
    )

    override fun buildParameters(): Bundle = bundleOf(
        "start_port_id" to startPortId,
        "end_port_id" to endPortId,
        "device_id" to deviceId
    )
}
