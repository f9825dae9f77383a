/*
 * Publishes the time elapsed since the ride started as a full-format string to stateFlow every
 * second, after first clearing it to null. The loop never exits on its own and stops only when the
 * coroutine is cancelled.
 */
package app.location

import app.di.DateTime
import app.map.MapState
import kotlinx.coroutines.delay
import schedule.DurationFormat
import schedule.TimeUtils
import kotlin.time.Duration.Companion.milliseconds

internal suspend fun CoroutineHolder.periodicDateUpdateTask(
    mapState: MapState,
) {
    stateFlow.value = null
    while (true) {
        // With no ride, the start time falls back to the current time, so the shown duration is
        // about zero.
        val startDate = mapState.getRide()?.startedAt?.toDate() ?: DateTime.now().toDate()
        val now = DateTime.now().toDate()
        val duration = TimeUtils.durationBetween(startDate, now)
        stateFlow.value = TimeUtils.formatDuration(duration, DurationFormat.FULL)
        delay(1000.milliseconds)
    }
}
