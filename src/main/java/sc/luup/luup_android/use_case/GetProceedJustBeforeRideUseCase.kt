/*
 * Reads the stored ProceedJustBeforeRide from its repository synchronously, with no dispatcher
 * switch.
 */
package sc.luup.luup_android.use_case

import javax.inject.Inject
import sc.luup.luup_android.core.entity.ProceedJustBeforeRide
import sc.luup.luup_android.data.repository.ProceedJustBeforeRideRepository

class GetProceedJustBeforeRideUseCase @Inject constructor(
    private val proceedJustBeforeRideRepository: ProceedJustBeforeRideRepository,
) {

    /**
     * checkNotNull throws IllegalStateException when the repository holds null, so call this only
     * after the value has been stored.
     */
    operator fun invoke(): ProceedJustBeforeRide {
        return checkNotNull(proceedJustBeforeRideRepository.getProceedJustBeforeRide()) {
            "proceedJustBeforeRideRepository.proceedJustBeforeRide is null"
        }
    }
}
