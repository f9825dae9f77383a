/*
 * Clears the digit-input focus flag by emitting a copy of the owner's current SMS state.
 */
package app.beltevel

internal class ClearUiStateCoroutine(
    private val owner: SmsAuthViewModel
) {

    suspend operator fun invoke() {
        val stateFlow = owner.smsState
        val currentState = stateFlow.value
        stateFlow.emit(
            currentState.copy(
                focusFlagOnDigits = false
            )
        )
    }
}
