/*
 * Immutable screen state for login/register: the active step plus progress, dialog and toast
 * flags, defaulting to the phone-number step.
 */
package sc.luup.luup_android.ui.auth.compose.login_register

data class LoginOrRegisterPageUiState(
    val processState: LoginOrRegisterProcessState = LoginOrRegisterProcessState.PhoneNumberInput,
    val shouldShowProgress: Boolean = false,
    val shouldShowBelteVelErrorDialog: Boolean = false,
    val shouldShowClipboardNotificationToast: Boolean = false,
) {
  /**
   * Being a body property, it is left out of equals and copy, but every construction recomputes it
   * from processState.
   */
  val isPhoneNumberInput: Boolean = processState == LoginOrRegisterProcessState.PhoneNumberInput
}
