/*
 * Two states of phone authentication progress: InProgress carries no data, and Success holds the
 * resulting PhoneAuthResult.
 */
package sc.luup.luup_android.ui.auth.compose.login_register.verification_code

import sc.luup.luup_android.entity.result.PhoneAuthResult

sealed class AuthenticationProgressState {

    object InProgress: AuthenticationProgressState()

    data class Success(
        val phoneAuthResult: PhoneAuthResult
    ): AuthenticationProgressState()
}
