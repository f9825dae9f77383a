/*
 * Holds the verification-code screen state: the typed digits, phone number, six per-box strings,
 * focus mask, progress, dialog flags and resend wait. Every field has a default.
 */
package sc.luup.luup_android.ui.auth.compose.login_register.verification_code

data class VerificationCodeInputContentUiState(
    val inputDigits: String = "",
    val readablePhoneNumber: String = "",
    val digit1: String = "",
    val digit2: String = "",
    val digit3: String = "",
    val digit4: String = "",
    val digit5: String = "",
    val digit6: String = "",
    val focusFlagOnDigits: Int = 0b1,
    val authenticationProgressState: AuthenticationProgressState? = null,
    val shouldShowAuthenticationErrorDialog: Boolean = false,
    val shouldShowFirestoreErrorDialog: Boolean = false,
    val needToWaitForResend: Boolean = false
) {
    companion object {
        /**
         * Matches the six digit fields. In focusFlagOnDigits, bit i marks box i, so the default
         * 0b1 focuses only the first box.
         */
        const val DIGITS_COUNT = 6

        /**
         * Sample state for the previews: a phone number and the digits typed so far.
         */
        fun dummy(inputDigits: String = "") = VerificationCodeInputContentUiState(
            inputDigits = inputDigits,
            readablePhoneNumber = "+81 90-0000-0000",
        )
    }
}
