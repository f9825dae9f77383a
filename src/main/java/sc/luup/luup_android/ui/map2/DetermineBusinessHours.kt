/*
 * Polls the business-hours checker from the map UI state once a second on the default dispatcher.
 * It publishes the result through a StateFlow in which null means undetermined. A 24-hour checker
 * settles the flow to true at once. Otherwise the loop keeps emitting true while inside hours and
 * ends on false once outside hours, or on true if the checker becomes 24-hour.
 */
package sc.luup.luup_android.ui.map2

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault
import sc.luup.luup_android.ui.map2.compose.MutableMap2UiState
import timber.log.Timber

class DetermineBusinessHours @Inject constructor(
    @CoroutineDispatcherDefault
    private val defaultDispatcher: CoroutineDispatcher
) {

    private val _isInBusinessHours = MutableStateFlow<Boolean?>(null)
    val isInBusinessHoursFlow = _isInBusinessHours.asStateFlow()

    suspend operator fun invoke(
        uiState: MutableMap2UiState
    ) = withContext(defaultDispatcher) {
        Timber.d("DetermineBusinessHours | start.")
        // Resets the flow to null so collectors see each run as undetermined until the first check
        // completes.
        _isInBusinessHours.value = null
        if (uiState.businessHoursChecker.is24Hours()) {
            Timber.d("DetermineBusinessHours | is24Hours is true (break)")
            _isInBusinessHours.value = true
            return@withContext
        }

        delay(1.toDuration(DurationUnit.SECONDS))

        // The call returns only at a break, so while hours stay open it keeps suspending.
        // Cancelling the caller's coroutine ends it at the next delay.
        while (true) {
            if (uiState.businessHoursChecker.isInBusinessHours()) {
                Timber.d("DetermineBusinessHours | isInBusinessHours is true (continue)")
                _isInBusinessHours.value = true
            } else {
                Timber.d("DetermineBusinessHours | isInBusinessHours is false (break)")
                _isInBusinessHours.value = false
                break
            }

            if (uiState.businessHoursChecker.is24Hours()) {
                Timber.d("DetermineBusinessHours | is24Hours is true (break)")
                _isInBusinessHours.value = true
                break
            }

            delay(1.toDuration(DurationUnit.SECONDS))
        }
    }
}
