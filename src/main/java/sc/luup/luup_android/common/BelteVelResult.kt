/*
 * Sealed phone sign-in outcome: a verification ID string, or a Firebase phone credential.
 */
package sc.luup.luup_android.common

import com.google.firebase.auth.PhoneAuthCredential

sealed class BelteVelResult {

    data class VerificationId(val value: String) : BelteVelResult()

    data class Credential(val value: PhoneAuthCredential) : BelteVelResult()
}
