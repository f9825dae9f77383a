/*
 * Immutable snapshot that the profile form renders from: the entered values, a nullable error for
 * each field, and flags for the start button, progress overlay and campaign mail.
 */
package app.profile

import app.input.BirthdayInput
import app.profile2.EmailValidationStatus
import app.profile2.FieldValue

data class ProfileInputPageUiState(
    val inputName: String,
    val inputBirthday: BirthdayInput,
    val inputEmail: String,
    val nameError: FieldValue?,
    val birthdayError: FieldValue?,
    val emailError: EmailValidationStatus?,
    val enableStartButton: Boolean,
    val shouldShowProgress: Boolean,
    val enabledCampaignMail: Boolean,
)
