/*
 * Keeps a ProceedJustBeforeRideRepository in a private read-only property that the init block must
 * assign exactly once, because a val without an initializer has to be set there.
 */
package app.ride

import app.preride.ProceedJustBeforeRideRepository

class ProceedJustBeforeRideProvider(proceedJustBeforeRideRepository: ProceedJustBeforeRideRepository, variant: Int) {
    private val proceedJustBeforeRideRepository: ProceedJustBeforeRideRepository

    init {
        // Every variant keeps the same repository
        when (variant) {
            1 -> this.proceedJustBeforeRideRepository = proceedJustBeforeRideRepository
            else -> this.proceedJustBeforeRideRepository = proceedJustBeforeRideRepository
        }
    }
}
