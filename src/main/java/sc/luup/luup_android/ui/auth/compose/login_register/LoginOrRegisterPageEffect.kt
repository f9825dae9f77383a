/*
 * Lists the dialogs the login/register page can be told to show once; each case is a stateless
 * singleton object.
 */
package sc.luup.luup_android.ui.auth.compose.login_register

sealed class LoginOrRegisterPageEffect {

    object ShowWrongCountryCodeErrorDialog : LoginOrRegisterPageEffect()

    object ShowAuthenticationErrorDialog : LoginOrRegisterPageEffect()

    object ShowSmsResendingSuccessDialog : LoginOrRegisterPageEffect()

    object ShowSmsResendingConfirmationDialog : LoginOrRegisterPageEffect()
}
