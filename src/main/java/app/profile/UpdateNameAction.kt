/*
 * Stores the typed name, validates it, and keeps any status other than CorrectStatusAlt as
 * nameError, then refreshes the start button.
 */
package app.profile

import app.profile.validation.NameValidator
import app.profile2.CorrectStatusAlt
import kotlinx.coroutines.flow.update

class UpdateNameAction(
    private val viewModel: ProfileInputViewModel,
    private val name: String
) {
    operator fun invoke() {
        viewModel._uiState.update { it.copy(inputName = name) }
        val status = NameValidator.validate(viewModel._uiState.value.inputName).status
        val nameError = if (status == CorrectStatusAlt) null else status
        viewModel._uiState.update { it.copy(nameError = nameError) }
        // Has to come after the error update, because refreshSubmittable reads nameError from the
        // current state.
        viewModel.refreshSubmittable()
    }
}
