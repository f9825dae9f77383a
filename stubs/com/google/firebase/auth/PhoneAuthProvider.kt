// Stand-in for Firebase Authentication's phone provider (see FirebaseAuth.kt): the code that an SMS
// would carry is made and kept here (PhoneSignIn); tests read it with LocalBackend.smsCode.
package com.google.firebase.auth

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.google.firebase.FirebaseException
import java.security.SecureRandom
import java.util.UUID
import java.util.concurrent.TimeUnit

class PhoneAuthCredential internal constructor(val verificationId: String, val smsCode: String?) : AuthCredential()

class PhoneAuthProvider private constructor() {

    abstract class OnVerificationStateChangedCallbacks {
        open fun onCodeSent(verificationId: String, token: ForceResendingToken) = Unit
        open fun onCodeAutoRetrievalTimeOut(verificationId: String) = Unit
        abstract fun onVerificationCompleted(credential: PhoneAuthCredential)
        abstract fun onVerificationFailed(e: FirebaseException)
    }

    class ForceResendingToken internal constructor()

    companion object {
        /**
         * The callbacks only ever hear onCodeSent or onVerificationFailed, and then the timeout.
         * Unlike Firebase, no instant verification or auto-retrieval happens here, so
         * onVerificationCompleted is never called.
         */
        @JvmStatic
        fun verifyPhoneNumber(options: PhoneAuthOptions) {
            val handler = Handler(Looper.getMainLooper())
            val phoneNumber = options.phoneNumber
            if (phoneNumber == null || !PhoneSignIn.isValid(phoneNumber)) {
                handler.post {
                    options.callbacks?.onVerificationFailed(
                        FirebaseException("The format of the phone number provided is incorrect."),
                    )
                }
                return
            }
            val verificationId = PhoneSignIn.send(phoneNumber)
            handler.post { options.callbacks?.onCodeSent(verificationId, ForceResendingToken()) }
            handler.postDelayed(
                { options.callbacks?.onCodeAutoRetrievalTimeOut(verificationId) },
                options.timeoutMillis,
            )
        }

        @JvmStatic
        fun getCredential(verificationId: String, code: String): PhoneAuthCredential =
            PhoneAuthCredential(verificationId, code)
    }
}

class PhoneAuthOptions private constructor(
    internal val phoneNumber: String?,
    internal val timeoutMillis: Long,
    internal val callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks?,
) {
    class Builder internal constructor() {
        private var phoneNumber: String? = null
        private var timeoutMillis = TimeUnit.SECONDS.toMillis(60)
        private var callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks? = null

        fun setPhoneNumber(phoneNumber: String): Builder = apply { this.phoneNumber = phoneNumber }

        fun setTimeout(timeout: Long, unit: TimeUnit): Builder = apply { timeoutMillis = unit.toMillis(timeout) }

        /**
         * The activity is ignored in this stub, unlike Firebase, which scopes the callbacks to it.
         */
        fun setActivity(activity: Activity): Builder = this

        fun setCallbacks(callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks): Builder =
            apply { this.callbacks = callbacks }

        /** A resend makes a new code here as a first send does. */
        fun setForceResendingToken(token: PhoneAuthProvider.ForceResendingToken?): Builder = this

        fun build(): PhoneAuthOptions = PhoneAuthOptions(phoneNumber, timeoutMillis, callbacks)
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()

        /**
         * The FirebaseAuth passed in is ignored, because this stub has only the one shared
         * instance.
         */
        @JvmStatic
        fun newBuilder(auth: FirebaseAuth): Builder = Builder()
    }
}

/** The local side of phone sign-in: the codes sent, by verification id, and one user per phone number. */
internal object PhoneSignIn {
    private class Sent(val phoneNumber: String, val code: String)

    private val random = SecureRandom()
    private val sent = LinkedHashMap<String, Sent>()
    private val users = HashMap<String, FirebaseUser>()

    private fun normalize(phoneNumber: String) = phoneNumber.filterNot { it in " -()" }

    fun isValid(phoneNumber: String) = Regex("\\+[1-9][0-9]{6,14}").matches(normalize(phoneNumber))

    @Synchronized
    fun send(phoneNumber: String): String {
        val verificationId = UUID.randomUUID().toString()
        sent[verificationId] = Sent(normalize(phoneNumber), "%06d".format(random.nextInt(1_000_000)))
        return verificationId
    }

    /** The phone number when the credential's code is the one sent for its verification id. */
    @Synchronized
    fun check(credential: PhoneAuthCredential): String? =
        sent[credential.verificationId]?.takeIf { it.code == credential.smsCode }?.phoneNumber

    @Synchronized
    fun userFor(phoneNumber: String): FirebaseUser = normalize(phoneNumber).let { number ->
        users.getOrPut(number) { FirebaseUser(UUID.randomUUID().toString().replace("-", "").take(28), number) }
    }

    @Synchronized
    fun lastCode(phoneNumber: String): String? = sent.values.lastOrNull { it.phoneNumber == normalize(phoneNumber) }?.code

    @Synchronized
    fun reset() {
        sent.clear()
        users.clear()
        FirebaseAuth.getInstance().reset()
    }
}
