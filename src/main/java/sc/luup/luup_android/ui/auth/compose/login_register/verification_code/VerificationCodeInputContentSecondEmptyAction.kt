/*
 * Another stateless single-instance callback that does nothing when it is invoked.
 */
package sc.luup.luup_android.ui.auth.compose.login_register.verification_code

private object VerificationCodeInputContentSecondEmptyAction: () -> Unit { override fun invoke() { } }
