/*
 * Sends the step taken just before a ride, for a serial number and end port, to the repository on
 * the default dispatcher. The work runs inside a trace named for this use case, and completion is
 * reported as a Result.
 */
package sc.luup.luup_android.use_case

import android.location.Location
import javax.inject.Inject
import kotlin.Result
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import sc.luup.luup_android.data.repository.ProceedJustBeforeRideRepository
import sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault
import sc.luup.luup_android.tracer.TraceName
import sc.luup.luup_android.tracer.withTrace

class DownloadProceedJustBeforeRideUseCase @Inject constructor(
    private val proceedJustBeforeRideRepository: ProceedJustBeforeRideRepository,
    @CoroutineDispatcherDefault private val defaultDispatcher: CoroutineDispatcher
) {
    suspend operator fun invoke(
        serialNumber: String,
        endPortId: String,
        location: Location,
        skipLocationCheck: Boolean
    ): Result<Unit> = withContext(defaultDispatcher) {
        withTrace(TraceName.ProceedJustBeforeRideUseCase) {
            // skipLocationCheck is passed through as given, so any decision about checking the
            // location happens beyond this method.
            proceedJustBeforeRideRepository.download(
                serialNumber,
                endPortId,
                location,
                skipLocationCheck
            )
            // This method only ever builds a success Result. A failure thrown by download does not
            // become Result.failure here unless withTrace turns it into one.
            Result.success(Unit)
        }
    }
}
