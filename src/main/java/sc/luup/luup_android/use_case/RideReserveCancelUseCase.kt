/*
 * Cancels the current ride reservation and then logs a cancel analytics event, with both steps on
 * the default dispatcher inside one named trace.
 */
package sc.luup.luup_android.use_case

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import sc.luup.luup_android.core.entity.analytics.ReserveCancelEvent
import sc.luup.luup_android.coroutine.LogService
import sc.luup.luup_android.data.repository.ReserveRepository
import sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault
import sc.luup.luup_android.tracer.TraceName
import sc.luup.luup_android.tracer.withTrace

class RideReserveCancelUseCase @Inject constructor(
    private val reserveRepository: ReserveRepository,
    private val logService: LogService,
    @CoroutineDispatcherDefault private val defaultDispatcher: CoroutineDispatcher,
) {

    suspend operator fun invoke() {
        withContext(defaultDispatcher) {
            withTrace(TraceName.RideReserveCancelUseCase) {
                // The cancel runs before the logging, so if it throws, no event is logged and the
                // exception reaches the caller.
                reserveRepository.cancel()
                val event = ReserveCancelEvent()
                logService.logEvent(analyticsEvent = event)
            }
        }
    }
}
