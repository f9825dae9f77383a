/*
 * Stores the typed email, validates it, and keeps any status other than ValidEmailStatus as
 * emailError before refreshing the start button.
 */
package app.profile

import app.profile.validation.EmailValidator
import app.profile2.ValidEmailStatus
import kotlinx.coroutines.flow.update

class UpdateEmailAction(
    private val viewModel: ProfileInputViewModel,
    private val email: String
) {
    operator fun invoke() {
        viewModel._uiState.update { it.copy(inputEmail = email) }
        val result = EmailValidator.validateEmailAddress(viewModel._uiState.value.inputEmail)
        // A valid status maps to null, so refreshSubmittable treats the field as free of errors.
        val emailError = if (result.status == ValidEmailStatus) null else result.status
        viewModel._uiState.update { it.copy(emailError = emailError) }
        viewModel.refreshSubmittable()
    }
}
