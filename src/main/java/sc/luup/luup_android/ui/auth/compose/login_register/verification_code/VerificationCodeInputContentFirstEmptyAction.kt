/*
 * A stateless single-instance callback whose invoke has an empty body.
 */
package sc.luup.luup_android.ui.auth.compose.login_register.verification_code

private object VerificationCodeInputContentFirstEmptyAction: () -> Unit { override fun invoke() { } }
