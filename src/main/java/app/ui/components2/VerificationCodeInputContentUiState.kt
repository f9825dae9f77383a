/*
 * Holds the immutable screen state for six-digit code entry: the whole input and each digit
 * separately, focus, authentication progress, two error dialog flags and the resend wait flag.
 */
package app.ui.components2

import app.util2.AppHelpers

data class VerificationCodeInputContentUiState(
    val inputDigits: String = "",
    val readablePhoneNumber: String = "",
    val digit1: String = "",
    val digit2: String = "",
    val digit3: String = "",
    val digit4: String = "",
    val digit5: String = "",
    val digit6: String = "",
    val focusFlagOnDigits: Int = 1,
    val authenticationProgressState: AppHelpers? = null,
    val shouldShowAuthenticationErrorDialog: Boolean = false,
    val shouldShowFirestoreErrorDialog: Boolean = false,
    val needToWaitForResend: Boolean = false
)
