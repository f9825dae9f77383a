/*
 * Holds the profile input page's immutable state: the typed name, birthday and email, an optional
 * error for each field, and flags for the start button, the progress indicator and campaign mail.
 */
package sc.luup.luup_android.ui.auth.compose.profile_input

import sc.luup.luup_android.ui.auth.compose.profile_input.error.ProfileBirthdayError
import sc.luup.luup_android.ui.auth.compose.profile_input.error.ProfileEmailError
import sc.luup.luup_android.ui.auth.compose.profile_input.error.ProfileNameError

data class ProfileInputPageUiState(
  val inputName: String = "",
  val inputBirthday: BirthdayValue = BirthdayValue(),
  val inputEmail: String = "",
  val nameError: ProfileNameError? = null,
  val birthdayError: ProfileBirthdayError? = null,
  val emailError: ProfileEmailError? = null,
  val enableStartButton: Boolean = false,
  val shouldShowProgress: Boolean = false,
  val enabledCampaignMail: Boolean = true
) {
  /**
   * This is a plain class, so it compares by identity: two states holding separate
   * BirthdayValue("x") instances are not equal under the data class equals.
   */
  class BirthdayValue(val value: String = "")
}
