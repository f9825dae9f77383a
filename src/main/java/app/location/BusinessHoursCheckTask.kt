/*
 * Polls once per second whether the selected port is open now and publishes the result to
 * forceLockFlow. The flow is null before the first check, true while the port is open, and false
 * once it is closed. The loop ends at the first closed check, or as soon as today's hours read as
 * round-the-clock, so nothing is published after that.
 */
package app.location

import app.usecase.ForceLockDeviceUseCase
import app.di.ComposeUtils
import app.map.MapState
import kotlinx.coroutines.delay
import app.logging.Logger2
import schedule.TimeUtils
import kotlin.time.Duration.Companion.milliseconds

internal suspend fun ForceLockDeviceUseCase.businessHoursCheckTask(
    mapState: MapState
) {
    // Gets today's opening time from the selected port's openAtRaw through weekdayMapOrDefault
    // with a "00:00" default, and also returns "00:00" when no port is selected.
    fun todayOpen(): String =
        mapState.mapState.owner.getSelectedPort()
            ?.let { TimeUtils.getTodayValue(ComposeUtils.weekdayMapOrDefault("00:00", it.openAtRaw)) }
            ?: "00:00"

    // Treats the port as open all day when it opens at "00:00" and openHours is "23:59" or
    // missing. With no port selected, this is true.
    fun is24Hours(): Boolean =
        todayOpen() == "00:00" && (mapState.mapState.owner.getSelectedPort()?.openHours ?: "23:59") == "23:59"


    Logger2.instance.log("DetermineBusinessHours | start.")

    // Reset to null so observers see an undetermined state until the first result.
    forceLockFlow.value = null
    if (is24Hours().not()) {
        delay(1000.milliseconds)
        while (true) {
            val isInBusinessHours = TimeUtils.isOpenNow(
                openAt = todayOpen(),
                openHours = mapState.mapState.owner.getSelectedPort()?.openHours ?: "23:59",
                closeHours = mapState.mapState.owner.getSelectedPort()?.closeHours ?: "23:59",
                asJst = false,
            )
            // A closed result publishes false and stops polling for good.
            if (!isInBusinessHours) {
                Logger2.instance.log("DetermineBusinessHours | isInBusinessHours is false (break)")
                forceLockFlow.value = false
                break
            }
            Logger2.instance.log("DetermineBusinessHours | isInBusinessHours is true (continue)")
            forceLockFlow.value = true
            // Checked on every pass because the selected port is read again each time.
            if (is24Hours() == true) {
                Logger2.instance.log("DetermineBusinessHours | is24Hours is true (break)")
                forceLockFlow.value = true
                break
            }
            delay(1000.milliseconds)
        }
        return
    } else {
        Logger2.instance.log("DetermineBusinessHours | is24Hours is true (break)")
        forceLockFlow.value = true
        return
    }

}
