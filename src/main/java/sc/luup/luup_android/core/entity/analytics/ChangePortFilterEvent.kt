/*
 * Reports a change of the port map filter to Firebase Analytics only, sending the chosen filter's
 * value under "filter_type".
 */
package sc.luup.luup_android.core.entity.analytics

import android.os.Bundle
import androidx.core.os.bundleOf
import sc.luup.luup_android.core.entity.PortFilterType
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEvent
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEventName

/**
 * ポートマップのフィルタ変更
 */
data class ChangePortFilterEvent(
    private val filterType: PortFilterType,
) : FirebaseAnalyticsEvent {
    override val firebaseAnalyticsEventName: FirebaseAnalyticsEventName
        get() = FirebaseAnalyticsEventName.CHANGE_PORT_FILTER

    /**
     * A new Bundle is built on every call, so each caller gets its own copy.
     */
    override fun buildParams(): Bundle = bundleOf(
        "filter_type" to filterType.value,
    )
}
