/*
 * Reports a named duration to Firebase by sending the raw start and end timestamps along with
 * their difference scaled to seconds.
 */
package sc.luup.luup_android.core.entity.analytics

import android.os.Bundle

import androidx.core.os.bundleOf

import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEvent
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEventName

@Deprecated("Firebase Performance Monitoring サービスを使う。")
class ProcessTimeEvent(
    private val name: String?,
    private val start: Long,
    private val end: Long
) : FirebaseAnalyticsEvent {
    override val firebaseAnalyticsEventName get() = FirebaseAnalyticsEventName.PROCESS_TIME
    /**
     * result divides the difference by 1e9, so with nanosecond timestamps start 1_000_000_000 and
     * end 3_500_000_000 it is 2.5; a null name is stored as null.
     */
    override fun buildParams(): Bundle = bundleOf(
        "name" to name,
        "start" to start,
        "end" to end,
        "result" to (end - start).toDouble() / 1_000_000_000.0
    )
}
