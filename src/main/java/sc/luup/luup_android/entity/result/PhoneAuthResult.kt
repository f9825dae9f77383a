/*
 * Phone sign-in success, either as a new user carrying its id or as an existing user.
 */
package sc.luup.luup_android.entity.result

sealed class PhoneAuthResult {
    class SuccessAsNewUser(val userId: String) : PhoneAuthResult()
    data object SuccessAsExistingUser : PhoneAuthResult()
}
