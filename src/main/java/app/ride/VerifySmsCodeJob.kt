package app.ride

import analytics.events.ActionEvent
import app.geohash.GeoHashPortsUseCase
import auth.phone.PhoneVerification

/**
 * Logs the SMS code verification event and signs in with [smsCode].
 */
class VerifySmsCodeJob(
    private val verification: GeoHashPortsUseCase,
    private val smsCode: PhoneVerification,
) {
    suspend fun run(): auth.phone.state.SignInResult {
        // The event is logged before sign-in, so it is recorded even when sign-in fails or throws.
        verification.analyticsTracker.logEvent(
            ActionEvent("verify_sms_code", 0),
        )
        return verification.userRepository.signIn(smsCode)
    }
}
