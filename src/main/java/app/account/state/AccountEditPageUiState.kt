/*
 * Immutable snapshot of the account edit form: the three inputs, an optional error value for each,
 * and whether saving is enabled.
 */
package app.account.state

import app.date.Birthday
import app.profile2.EmailValidationStatus
import app.profile2.FieldValue

data class AccountEditPageUiState(
    val inputName: String,
    val inputBirthday: Birthday,
    val inputEmail: String,
    val inputNameError: FieldValue?,
    val inputBirthdayError: FieldValue?,
    val inputEmailError: EmailValidationStatus?,
    val enableSaveButton: Boolean,
)
