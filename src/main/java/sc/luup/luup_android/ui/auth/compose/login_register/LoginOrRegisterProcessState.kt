/*
 * The two steps of login or registration: phone-number entry and verification-code entry.
 */
package sc.luup.luup_android.ui.auth.compose.login_register

sealed class LoginOrRegisterProcessState {

    object PhoneNumberInput : LoginOrRegisterProcessState()

    object VerificationCodeInput : LoginOrRegisterProcessState()
}
