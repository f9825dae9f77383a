/*
 * Merges two cold flows that start together when collected: one sends a verification code to the
 * given number through the user service, and the other runs DelayCancelCoroutine.
 */
package app.ride

import android.app.Activity
import app.payment.SendPhoneVerificationCode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge

// Builds phone verification code flow, cancelled after a timeout.
class PhoneVerificationFlow(
    private val repository: UserDeps,
    private val activity: Activity,
    private val phoneNumber: String
) {
    operator fun invoke(): Flow<VerificationResult?> = merge(
        flow {
            SendPhoneVerificationCode(
                repository.userService,
                activity,
                phoneNumber
            ).invoke()
        },
        flow {
            // Suspends for 60 seconds, then throws CancellationException without emitting.
            DelayCancelCoroutine().invoke()
        }
    )
}
