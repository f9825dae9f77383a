// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth is not served by Maven
// Central): a local phone sign-in on this machine. verifyPhoneNumber makes a 6-digit code and keeps
// it (PhoneSignIn), signInWithCredential checks it; each phone number has one user with a uid made
// here. No SMS is sent and nothing goes over the network.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase
import com.google.firebase.FirebaseException

class FirebaseAuth private constructor() {

    @Volatile
    var currentUser: FirebaseUser? = null
        private set

    val uid: String? get() = currentUser?.uid

    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> {
        val phoneNumber = (credential as? PhoneAuthCredential)?.let { PhoneSignIn.check(it) }
            ?: return Tasks.forException(
                FirebaseException("The sms verification code used to create the phone auth credential is invalid."),
            )
        val user = PhoneSignIn.userFor(phoneNumber)
        currentUser = user
        return Tasks.forResult(AuthResult(user))
    }

    fun signOut() {
        currentUser = null
    }

    /** Every request is served on this machine, so there is no emulator to point at. */
    fun useEmulator(host: String, port: Int) = Unit

    internal fun reset() {
        currentUser = null
    }

    internal fun signInAs(user: FirebaseUser) {
        currentUser = user
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}

val Firebase.auth: FirebaseAuth
    get() = FirebaseAuth.getInstance()

/** Signs the phone number's user in without the code step (for tests); returns the uid. */
internal fun signInLocally(phoneNumber: String): String =
    PhoneSignIn.userFor(phoneNumber).also { FirebaseAuth.getInstance().signInAs(it) }.uid

class AuthResult internal constructor(val user: FirebaseUser?)


open class AuthCredential internal constructor()
