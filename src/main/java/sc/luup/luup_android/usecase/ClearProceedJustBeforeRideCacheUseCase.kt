/*
 * Exposes one injectable action that tells the proceed-just-before-ride repository to clear its
 * cache, and returns nothing.
 */
package sc.luup.luup_android.usecase

import javax.inject.Inject
import sc.luup.luup_android.data.repository.ProceedJustBeforeRideRepository

class ClearProceedJustBeforeRideCacheUseCase @Inject constructor(
    private val proceedJustBeforeRideRepository: ProceedJustBeforeRideRepository
) {
    operator fun invoke() {
        proceedJustBeforeRideRepository.clearCache()
    }
}
