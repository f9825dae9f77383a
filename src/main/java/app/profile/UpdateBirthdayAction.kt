/*
 * Sends the raw birthday through formatBirthdayUseCase and stores the result. It then validates
 * the stored text, records any status other than CorrectStatus as birthdayError, and refreshes the
 * start button.
 */
package app.profile

import app.profile.validation.BirthdayValidator
import app.profile2.CorrectStatus
import input.BirthdayInput
import kotlinx.coroutines.flow.update

class UpdateBirthdayAction(
    private val viewModel: ProfileInputViewModel,
    private val birthday: String
) {
    suspend operator fun invoke() {
        // Read before the update below, so it holds the length of the text as it was before this
        // edit.
        val beforeStringLength = viewModel._uiState.value.inputBirthday.text.length
        val formattedBirthday = viewModel.formatBirthdayUseCase(birthday, beforeStringLength)
        viewModel._uiState.update { it.copy(inputBirthday = BirthdayInput(formattedBirthday)) }
        val status = BirthdayValidator.validateDate(viewModel._uiState.value.inputBirthday.text).status
        val birthdayError = if (status == CorrectStatus) null else status
        viewModel._uiState.update { it.copy(birthdayError = birthdayError) }
        viewModel.refreshSubmittable()
    }
}
