/*
 * Runs GdprValidationJob for the given owner inside traceSuspend under the ValidateGDPRUseCase
 * trace name.
 */
package app.ride

import app.ui.components3.traceSuspend
import sc.luup.luup_android.tracer.TraceName

class ValidateGdprTracedJob(private val owner: VerificationStep) {
    suspend operator fun invoke() {
        traceSuspend(
            traceName = TraceName.ValidateGDPRUseCase,
            block = {
                GdprValidationJob(owner).invoke()
            }
        )
    }
}
