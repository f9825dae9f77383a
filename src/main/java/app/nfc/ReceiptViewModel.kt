/*
 * Holds the receipt form and checks it. validateForm sets the email status and whether submit is
 * allowed, and SubmitContactAction later reads the same form state.
 */
package app.nfc

import androidx.lifecycle.ViewModel
import app.data.remote.LocalSettingsRepository
import app.feedback.EmptyPlaceholder
import app.profile2.EmailEmpty
import app.profile2.EmailInvalid
import od.isValidEmail
import ride.ChipController

class ReceiptViewModel(
    val issueRideReceiptUseCase: FieldKey,
    val receiptRepository: LocalSettingsRepository,
) : ViewModel() {
    val formState: ChipController = ChipController(3)

    /**
     * form refers to the same instance as formState.
     */
    val form: ChipController = formState

    val errorEvents = EmptyPlaceholder()

    fun validateForm( ) {
        val emailStatus = when {
            formState.email.value.isEmpty() -> EmailEmpty
            !formState.email.value.isValidEmail() -> EmailInvalid
            else -> null
        }
        formState.emailStatus.value = emailStatus
        // Submit needs a valid email and a non-empty name, so a valid email with an empty name
        // stays disabled.
        formState.submitEnabled.value = emailStatus == null && formState.name.value.isNotEmpty()
    }
}
