/*
 * Holds the immutable state of the account edit screen: the entered name, birthday and email, an
 * optional error for each field, and whether saving is enabled.
 */
package sc.luup.luup_android.ui.account.compose.edit

import sc.luup.luup_android.ui.auth.compose.profile_input.ProfileInputPageUiState
import sc.luup.luup_android.ui.auth.compose.profile_input.error.ProfileBirthdayError
import sc.luup.luup_android.ui.auth.compose.profile_input.error.ProfileEmailError
import sc.luup.luup_android.ui.auth.compose.profile_input.error.ProfileNameError

/**
 * The defaults give an empty form with no errors and a disabled save button; as a data class, it
 * is updated with copy, which keeps every field not named.
 */
data class AccountEditPageUiState(
    val inputName: String = "",
    val inputBirthday: ProfileInputPageUiState.BirthdayValue = ProfileInputPageUiState.BirthdayValue(),
    val inputEmail: String = "",
    val inputNameError: ProfileNameError? = null,
    val inputBirthdayError: ProfileBirthdayError? = null,
    val inputEmailError: ProfileEmailError? = null,
    val enableSaveButton: Boolean = false,
)
