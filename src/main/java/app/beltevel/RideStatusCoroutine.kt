/*
 * Ends a progress phase by hiding the verification progress indicator and re-enabling phone-number
 * submission. When emitEvent is true, it also emits the default authentication UI state as an
 * event.
 */
package app.beltevel

import app.phoneauth.SmsAuthenticationUiState

internal class RideStatusCoroutine(
    private val owner: SmsAuthViewModel,
    private val emitEvent: Boolean
) {

    suspend operator fun invoke() {
        val currentState = owner.verificationState.value
        
        val loadingState = currentState.copy(
            shouldShowProgress = false
        )

        val currentInputState = owner.phoneInputState.value
        val newInputState = currentInputState.withCanSubmit(true)

        owner.verificationState.emit(loadingState)
        owner.phoneInputState.emit(newInputState)

        if (emitEvent) {
            owner.events.emit(SmsAuthenticationUiState.Default)
        }
    }
}
