/*
 * Starts Firebase phone number verification for the given number and suspends the producer until
 * its channel closes. Results reach the caller through PhoneVerificationCallback, which receives
 * this ProducerScope and the userRepository, and the repository's stored forceResendingToken is
 * passed so a repeated request can reuse it.
 */
package app.payment

import android.app.Activity
import auth.phone.PhoneVerificationCallback
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import java.util.concurrent.TimeUnit

suspend fun ProducerScope<*>.sendPhoneVerificationCode(userRepository: UserRepository, activity: Activity, phoneNumber: String) {
    PhoneAuthProvider.verifyPhoneNumber(
        PhoneAuthOptions.newBuilder(FirebaseAuth.getInstance())
            .setActivity(activity)
            .setPhoneNumber(phoneNumber)
            .setTimeout(60L, TimeUnit.SECONDS)
            .setForceResendingToken(userRepository.forceResendingToken)
            .setCallbacks(
                PhoneVerificationCallback(
                    scope = this,
                    userRepository = userRepository,
                )
            )
            .build()
    )
    // キャンセルされるまでは以降の処理へ進ませない
    awaitClose { }
}
