/*
 * Publishes a ride's elapsed-time text through a StateFlow, recomputing it on the default
 * dispatcher about once per second. Each pass rereads the riding ride from the shared UI state, so
 * changes to it appear on the next tick. The loop never ends by itself, so callers must cancel the
 * coroutine to stop it.
 */
package sc.luup.luup_android.ui.map2

import javax.inject.Inject
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import sc.luup.luup_android.core.util.DateUtil
import sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault
import sc.luup.luup_android.ui.map2.compose.MutableMap2UiState

class DetermineRideTime @Inject constructor(
    @CoroutineDispatcherDefault private val defaultDispatcher: CoroutineDispatcher,
) {
    private val _convertMinuteToElapsedTimeText: MutableStateFlow<String?> = MutableStateFlow(value = null)
    val convertMinuteToElapsedTimeTextFlow: StateFlow<String?> = _convertMinuteToElapsedTimeText.asStateFlow()

    // Refreshes the elapsed ride time text once per second until cancelled.
    suspend operator fun invoke(uiState: MutableMap2UiState): Unit = withContext(defaultDispatcher) {
        // Clears the text left from an earlier run, so collectors see null instead of a stale
        // value until the first tick.
        _convertMinuteToElapsedTimeText.value = null

        while (true) {
            val ridingRide = uiState.ridingRide
            // With no riding ride or no start time, start and end are both about now, so the
            // elapsed span is near zero.
            val startedAt = ridingRide?.startedAt?.toDate()
                ?: DateUtil.getExactTimeDate()
            val startDate = startedAt
            val endDate = DateUtil.getExactTimeDate()
            val elapsedTimeByMinute = DateUtil.calculateElapsedTimeByMinute(
                start = startDate,
                end = endDate,
            )
            _convertMinuteToElapsedTimeText.value =
                DateUtil.convertMinuteToElapsedTimeText(
                    minute = elapsedTimeByMinute
                )

            // This delay is the loop's only suspension point, so cancellation takes effect here.
            delay(duration = 1000.milliseconds)
        }
    }
}
