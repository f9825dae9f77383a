/*
 * Compares the device clock, and the GNSS clock when one can be read, with a time from the server
 * and logs an analytics event when either differs by more than five minutes. If no server time
 * comes back, it logs a separate event instead and stops. Both events carry the request's
 * situation, so each report can be tied to where the check ran.
 */
package app.ride

import android.os.SystemClock
import analytics.events.AndroidLogEvent
import app.data.remote.ServerTimeProvider
import app.payment.AnalyticsTracker
import app.ui.dispatch.EventParams
import com.google.firebase.Timestamp
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.minutes
import kotlin.time.DurationUnit

class SystemClockDriftChecker(
    private val logService: AnalyticsTracker,
    private val trustedTimeRepository: ServerTimeProvider
) {
    suspend fun checkClockDrift(request: ClockCheckRequest) {
        val trustedServerTime =
            trustedTimeRepository.fetchServerTime()
        val gnssClockMillis =
            runCatching { SystemClock.currentGnssTimeClock()
                .millis() }.getOrNull()
        val localClock =
            Timestamp.now().toDate()
        val liquid =
            request.situation
        if (trustedServerTime ==
            null
        ) {
            val paramsData: Map<String?, Any?>? =
                EventParams.singleEntry(
                    request.situation,
                    "situation",
                    "situation",
                    liquid
                )
            logService.logEvent(
                AndroidLogEvent(
                    "trusted_time_cannot_get",
                    paramsData
                )
            )
            return
        }
        val serverMillis: Long =
            trustedServerTime.time
        // Local drift always comes first, and GNSS drift follows only when a reading exists, so
        // the list holds one or two entries; for example, local 10:07 against server 10:00 gives
        // +7 minutes.
        val diffs =
            listOf(
                (localClock.time
                        -
                        serverMillis).milliseconds,
                gnssClockMillis?.minus(
                    serverMillis
                )?.milliseconds
            ).filterNotNull()
        // A drift of exactly five minutes does not log, because the comparison is strict.
        if (diffs.none {
                it.absoluteValue > 5.minutes
            }
        ) {
            return
        }
        val map: Map<String, Any?> =
            mapOf(
                "trust_time" to trustedServerTime.time,
                "local_clock" to localClock.time,
                "gnss_clock" to gnssClockMillis,
                "drift_local_minutes" to diffs[0].toLong(
                    DurationUnit.MINUTES
                ).toInt(),
                "drift_gnss_minutes" to diffs.getOrNull(
                    1
                )?.toLong(DurationUnit.MINUTES)?.toInt(),
                "situation" to liquid
            )
        logService.logEvent(
            AndroidLogEvent(
                "system_clock_drift",
                map
            )
        )
    }
}
