/*
 * Sends the receipt request for the form's ride, name and email, and tracks progress in the form's
 * state. A success also saves the name and email to the settings repository.
 */
package app.nfc

import app.dialog2.toUiState
import app.prefs.ReceiptEmailKey
import app.prefs.ReceiptNameKey
import nn.Logger2

class SubmitContactAction(
    private val owner: ReceiptViewModel,
) {
    suspend fun execute() {
        val state = owner.formState
        state.state.value = SubmitState.IN_PROGRESS
        // The values are read once before the call, so the saved name and email match the ones
        // that were sent.
        val rideId = state.rideId.value
        val name = state.name.value
        val email = state.email.value

        owner.issueRideReceiptUseCase.callService(rideId, name, email)
            .onSuccess {
                owner.receiptRepository.put(ReceiptNameKey.instance, name)
                owner.receiptRepository.put(ReceiptEmailKey.instance, email)
                state.state.value = SubmitState.COMPLETE
            }
            .onFailure {
                Logger2.d(it)
                // A failure clears the state to null and shows an error dialog built from the
                // exception.
                state.state.value = null
                owner.errorEvents.showDialog(it.toUiState())
            }
    }
}
