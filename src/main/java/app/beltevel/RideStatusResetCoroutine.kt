/*
 * Starts a progress phase, the counterpart of RideStatusCoroutine: shows the verification progress
 * indicator and disables phone-number submission, emitting both states derived from current
 * values.
 */
package app.beltevel

internal class RideStatusResetCoroutine(
    private val owner: SmsAuthViewModel
) {

    suspend operator fun invoke() {
        val defaultState = owner.verificationState.value
        
        val newState = defaultState.copy(
            shouldShowProgress = true
        )

        val defaultInputState = owner.phoneInputState.value
        val updatedInputState = defaultInputState.withCanSubmit(false)

        owner.verificationState.emit(newState)
        owner.phoneInputState.emit(updatedInputState)
    }
}
