/*
 * Lowers the shared resend counter by one each second, starting one second after the call, for as
 * long as the given state says the user must wait to resend.
 */
package app.ui.components2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

private suspend fun CoroutineScope.ResendCountdown(
    uiState: VerificationCodeInputContentUiState,
    resendSecondsRemaining: MutableState<Int>
) {
    if (!uiState.needToWaitForResend) return
    delay(1000.milliseconds)
    while (uiState.needToWaitForResend) {
        // The counter stops at zero and never goes negative, but the loop keeps ticking while the
        // wait flag holds.
        if (resendSecondsRemaining.value > 0) {
            resendSecondsRemaining.value = resendSecondsRemaining.value - 1
        }
        if (!uiState.needToWaitForResend) break
        delay(1000.milliseconds)
    }
}
